/*
 * Covers registering and editing a child end to end: each test logs in, opens the dashboard's
 * national-code dialog by one of its buttons, fills or changes the form through tap and type, and
 * confirms the save. After a save, storedChild reads the record back with a nurse's token through
 * postAsNurse, so the asserts check what the server keeps rather than what the screen shows.
 * Validation is checked one rule at a time, each fix bringing up the next message.
 */
package ir.fenrivio.app.register_child

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import ir.fenrivio.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Registering a child, and viewing and editing one from the main menu. */
class RegisterChildTest : AppTest() {

    @Test
    fun registersChildWithPersianBirthDate() {
        logIn()
        enterNationalCode("ثبت کودک جدید", "0011223344")
        waitForText("اطلاعات کودک")
        type("نام", "نگار")
        type("نام خانوادگی", "کاظمی")
        tap("دختر")
        tap("تاریخ تولد")
        // Down to the picker's floor: 1 Farvardin 1390, which is 21 March 2011.
        listOf(0 to 20, 1 to 12, 2 to 31).forEach { (part, times) ->
            repeat(times) { composeRule.onAllNodes(hasText("-") and hasClickAction())[part].performClick() }
        }
        // The picker's confirm button; the form then shows the chosen date as 1390/1/1,
        // year/month/day without zero padding.
        click("تایید")
        waitForText("1390/1/1")
        tap("هفته بارداری")
        click("30")
        tap("بیماری")
        click("صرع")
        type("در صورتی که بیماری در لیست موجود نیست بنویسید", "حساسیت")
        tap("ثبت")
        click("بله")
        waitForText("با موفقیت انجام شد")
        // Advancing 5 seconds lets the success message time out before the dashboard is waited
        // for.
        composeRule.mainClock.advanceTimeBy(5_000)
        waitForText("جستجوی کودک")

        // The expected birthdate 2011-3-21 is the Gregorian form of 1390/1/1 without zero padding,
        // the girl option is stored as gender 0, and the free-text illness lands in
        // bimari_text_other.
        val child = storedChild("0011223344")
        assertEquals(
            listOf("0011223344", "نگار", "کاظمی", "0", "2011-3-21", "30", "صرع", "حساسیت"),
            listOf("national_code", "fname", "lname", "gender", "birthdate", "hafte_bardari", "bimari", "bimari_text_other")
                .map { child[it].asString }
        )
    }

    @Test
    fun aLookupThatFailsIsShownOnceAndTheFormStaysOpen() {
        logIn()
        serverDown()
        enterNationalCode("ثبت کودک جدید", "0011223355")
        waitForText(NO_SERVER)
        type("نام", "نگار")
        type("نام خانوادگی", "کاظمی")
        // assertGoneAfterSnackbar checks that the error goes away once its snackbar has passed,
        // while the names just typed show that the failed lookup left the form open.
        assertGoneAfterSnackbar(NO_SERVER)
    }

    @Test
    fun validationMessagesInOrder() {
        logIn()
        enterNationalCode("ثبت کودک جدید", "0000000002")
        waitForText("اطلاعات کودک")
        // Nine digits make the national code the first rule to fail; each later step fixes one
        // field and brings up the next message, ending with the confirmation dialog once every
        // rule passes.
        type("کد ملی", "000000000")
        listOf(
            {} to "کد ملی باید 10 رقم باشد",
            { type("کد ملی", "0000000002") } to "نام حداقل باید سه کاراکتر باشد!",
            { type("نام", "سام") } to "نام خانوادگی حداقل باید سه کاراکتر باشد!",
            { type("نام خانوادگی", "راد") } to "تاریخ تولد را تایید کنید",
            { tap("تاریخ تولد"); click("تایید") } to "آیا از انجام این عملیات اطمینان دارید؟",
        ).forEach { (fix, message) ->
            fix()
            // Save is pressed again each round, so the message reflects the fields as fixed so
            // far.
            tap("ثبت")
            waitForText(message)
            // Lets the snackbar's few seconds pass before the next try.
            composeRule.mainClock.advanceTimeBy(5_000)
        }
    }

    @Test
    fun viewsAndEditsChild() {
        logIn()
        enterNationalCode("جستجوی کودک", "0087654321")
        waitForText("مشاهده اطلاعات کودک")
        click("مشاهده اطلاعات کودک")
        // Born 1 May 2020: 12 Ordibehesht 1399.
        waitForText("1399/2/12")
        waitForText("سارا")
        // Only the free-text field changes, and the read-back below shows that the edit reached
        // the record of the existing code.
        type("در صورتی که بیماری در لیست موجود نیست بنویسید", "آلرژی")
        tap("ثبت")
        click("بله")
        waitForText("با موفقیت انجام شد")
        composeRule.mainClock.advanceTimeBy(5_000)
        waitForText("مشاهده اطلاعات کودک")
        assertEquals("آلرژی", storedChild("0087654321")["bimari_text_other"].asString)
    }

    /** Scrolls the form to [text] and clicks it, as a user does on a small screen. */
    private fun tap(text: String) {
        // onFirst takes the first clickable node with this text, and performScrollTo brings it
        // into view before the click.
        composeRule.onAllNodes(hasClickAction() and hasText(text)).onFirst().performScrollTo().performClick()
    }

    /** The child as the stand-in holds it, fetched with a nurse's token. */
    private fun storedChild(code: String) = postAsNurse("child/get_user_info.php?national_code=$code", "")
}
