/*
 * Drives the main menu through MainActivity with the helpers inherited from AppTest. Each test
 * logs in and enters a national code in the dashboard's search dialog. The known code 0012345678
 * opens the menu with the child's name, and each menu item is opened and left in turn. With the
 * server made unreachable, each failed request shows its error once. An unknown code leads to the
 * registration form with that code filled in.
 */
package ir.fenrivio.app.main_menu

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import ir.fenrivio.app.AppTest
import org.junit.Test

/** The child's main menu, reached through the dashboard's find-a-child dialog. */
class MainMenuTest : AppTest() {

    @Test
    fun opensWithChildAndEachItemOpensItsScreen() {
        logIn()
        enterNationalCode("جستجوی کودک", "0012345678")
        waitForText("علی رضایی")
        waitForText("0012345678")
        listOf(
            "ارزیابی وضعیت رشد" to "رشد کودک",
            "مشاهده سوابق آزمون ها" to "نتایج آزمون",
            "آموزش ها" to "تغذیه کودک",
            "مشاهده اطلاعات کودک" to "اطلاعات کودک",
        ).forEach { (item, screen) ->
            click(item)
            waitForText(screen)
            // Back is sent through the activity's dispatcher on the UI thread, so the item's
            // screen closes and the next round starts from the menu with the child's name shown.
            composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
            waitForText("علی رضایی")
        }
    }

    @Test
    fun errorsAreShownOnceEach() {
        logIn()
        serverDown()
        enterNationalCode("جستجوی کودک", "0012345678")
        waitForText(NO_SERVER)
        click("ارزیابی وضعیت تکامل")
        // Advancing the main clock 5 seconds lets the first snackbar time out before the second
        // one is waited for.
        composeRule.mainClock.advanceTimeBy(5_000)
        // The child's info failed first; the test info's failure is queued behind it.
        waitForText(NO_SERVER)
        assertGoneAfterSnackbar(NO_SERVER)
    }

    @Test
    fun unknownCodeGoesToRegisterForm() {
        logIn()
        enterNationalCode("جستجوی کودک", "0000000003")
        waitForText("اطلاعات کودک")
        // The code must sit in an editable field of the form, not only as plain text on screen.
        composeRule.onNode(hasSetTextAction() and hasText("0000000003")).assertExists()
    }
}
