/*
 * Takes questionnaire 2 in MainActivity for a newly registered child. askForTestOfNewChild posts a
 * child born two years ago through postAsNurse, logs in, finds the child and asks for its
 * developmental test, which offers the 18-month questionnaire. The tests answer the groups tab by
 * tab and finish, then check the saved scores and the answers kept for the test. Others check
 * which unanswered question Finish points to, the retry after the questions fail to load, and the
 * message for a child with no test for its age.
 */
package ir.fenrivio.app.test

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import ir.fenrivio.app.AppTest
import java.time.LocalDate
import org.junit.Test
import org.robolectric.annotation.Config

/** The developmental test of a two-year-old child (questionnaire 2): answer it, check it, save it. */
@Config(qualifiers = "h1600dp")
class TakeTestTest : AppTest() {

    /** Registers a child born two years ago at the stand-in, and asks for its test from its main menu. */
    private fun askForTestOfNewChild() {
        // The code is 7 followed by the last nine digits of System.nanoTime, padded with zeros:
        // for example 123456789012 % 1_000_000_000 = 456789012 gives 7456789012, so each run is
        // unlikely to reuse a code that is already registered.
        val code = "7" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
        // The birthdate is today minus two years, posted as year-month-day without zero padding,
        // an age for which the app offers the 18-month questionnaire waited for below.
        val born = LocalDate.now().minusYears(2)
        postAsNurse("child/register_child.php", """{"codeMelli":"$code","fname":"سهراب","lname":"رستمی","gender":1,""" +
            """"birthdate":"${born.year}-${born.monthValue}-${born.dayOfMonth}","hafteBardari":40,"bimari":"ندارد"}""")
        logIn()
        enterNationalCode("جستجوی کودک", code)
        waitForText("ارزیابی وضعیت تکامل")
        click("ارزیابی وضعیت تکامل")
        waitForText("باید آزمون پرسشنامه ۱۸ ماهگی را بدهید", substring = true)
    }

    /** Asks for the test of a new child and opens it. */
    private fun openTestOfNewChild() {
        askForTestOfNewChild()
        click("بله")
        waitForText("1- آیا کودک دست کم سه کلمه", substring = true)
    }

    /** Scrolls the row of group tabs to [tab] and opens it. */
    private fun openTab(tab: String) {
        composeRule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(tab))
        click(tab)
    }

    /** Picks [label] in the [index]th card of the shown group. */
    private fun answer(index: Int, label: String) {
        // The index counts matches of the label across the cards shown, so with one option of each
        // label per card it is the card's position in the group.
        composeRule.onAllNodes(hasClickAction() and hasText(label))[index].performClick()
    }

    /** Answers every question, group by group, with the given labels. */
    private fun answerQuestions(vararg groups: Pair<String, List<String>>) = groups.forEach { (tab, labels) ->
        openTab(tab)
        labels.forEachIndexed { i, label -> answer(i, label) }
    }

    @Test
    fun answersAndSavesTheTestThenShowsItsScores() {
        openTestOfNewChild()
        answerQuestions(
            "ارتباطات" to listOf("بله", "گاهی"), "حرکات درشت" to listOf("هنوز نه", "هنوز نه"),
            "حرکات ظریف" to listOf("بله", "بله"), "حل مسئله" to listOf("گاهی", "هنوز نه"),
            "شخصی-اجتماعی" to listOf("بله", "هنوز نه"), "کلیات" to listOf("خیر", "بله"),
        )
        // Index 1 picks the second editable field in the tree, whose text is read back after
        // saving as the general note.
        composeRule.onAllNodes(hasSetTextAction())[1].performTextReplacement("عینک دارد")
        click("پایان")
        // Only the dialog's yes button is clicked, because answer options with the same label stay
        // on the cards behind it.
        composeRule.onNode(hasClickAction() and hasText("بله") and hasAnyAncestor(isDialog())).performClick()
        waitForText("نتایج آزمون")
        waitForText("1- پرسشنامه ۱۸ ماهگی")
        // The group scores follow from 10 for each yes, 5 for each sometimes and 0 for each not
        // yet: 10+5=15, 0+0=0, 10+10=20, 5+0=5 and 10+0=10.
        listOf("15.0", "0.0", "20.0", "5.0", "10.0").forEach { waitForText(it) }
        // the answers are kept under the test's start time
        composeRule.onNode(hasContentDescription("View Result")).performClick()
        openTab("کلیات")
        waitForText("توضیح: عینک دارد")
    }

    @Test
    fun finishPointsAtTheFirstUnansweredQuestionThenTheFirstUnansweredGeneralQuestion() {
        openTestOfNewChild()
        answerQuestions("ارتباطات" to listOf("بله", "بله"))
        click("پایان")
        // With only the first group answered, Finish names the first unanswered question and shows
        // its group, whose second question must then be on screen.
        waitForText("لطفاً به سوال آیا کودک بدون کمک راه می‌رود؟ پاسخ دهید.")
        waitForText("2- آیا کودک با گرفتن دست از پله بالا می‌رود؟")
        click("باشه")
        // Answering the four remaining groups leaves only the general questions unanswered, so the
        // next Finish names the first of those.
        answerQuestions(*listOf("حرکات درشت", "حرکات ظریف", "حل مسئله", "شخصی-اجتماعی").map { it to listOf("بله", "بله") }.toTypedArray())
        click("پایان")
        waitForText("لطفاً به سوال آیا کودک به نام خود پاسخ می‌دهد؟ پاسخ دهید.")
        waitForText("1- آیا کودک به نام خود پاسخ می‌دهد؟")
    }

    @Test
    fun questionsThatFailToLoadAreRetriedFromOneMessage() {
        askForTestOfNewChild()
        serverDown()
        // The server goes down only after the test has been found and offered, so the request that
        // fails is the one loading its questions.
        click("بله")
        waitForText(NO_SERVER)
        openTab("کلیات")
        // The general tab is opened before the retry, so the retry must also fill that tab's
        // questions.
        retryWithServerBack("آیا کودک به نام خود پاسخ می‌دهد؟")
    }

    @Test
    fun aChildWithNoTestForItsAgeIsToldSo() {
        logIn()
        // 0087654321 is a seeded child for whom the app reports no questionnaire, unlike the new
        // two-year-old.
        enterNationalCode("جستجوی کودک", "0087654321")
        waitForText("ارزیابی وضعیت تکامل")
        click("ارزیابی وضعیت تکامل")
        waitForText("آزمونی برای این کاربر وجود ندارد!")
    }
}
