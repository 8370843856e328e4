/*
 * Checks the saved-results screen for the seeded child 0012345678 inside MainActivity, on a screen
 * 1600dp high. openResults logs in, finds the child and opens its list of saved tests. The tests
 * then read the child's details and group marks, or open the first saved test to see which answers
 * are selected. One of them makes the server unreachable to check a single error message and the
 * retry.
 */
package ir.fenrivio.app.result

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import ir.fenrivio.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The saved result of the seeded child 0012345678 (questionnaire 1), and its answers. */
@Config(qualifiers = "h1600dp")
class ResultsTest : AppTest() {

    private fun openResults() {
        logIn()
        enterNationalCode("جستجوی کودک", "0012345678")
        waitForText("مشاهده سوابق آزمون ها")
        click("مشاهده سوابق آزمون ها")
        waitForText("1- پرسشنامه ۶ ماهگی")
    }

    /** Which radio buttons of the shown cards are selected, in order. */
    private fun selected() = composeRule.onAllNodes(isSelectable()).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Selected] }

    @Test
    fun showsTheChildAndTheMarksOfEachSavedTest() {
        openResults()
        // Each value is waited for separately, so content that arrives after the list has appeared
        // is still found; 15.0 is checked only once although both ertebatat and masale show it.
        listOf("0012345678", "پسر", "علی", "رضایی", "طبیعی", "منطقه پایش", "نیازمند ارجاع").forEach { waitForText(it) }
        // ertebatat 15, dorosht 20, zarif 5, masale 15, shakhsi 0
        listOf("ارتباطات:", "15.0", "20.0", "5.0", "0.0").forEach { waitForText(it) }
    }

    @Test
    fun answersThatFailToLoadAreRetriedFromOneMessage() {
        openResults()
        serverDown()
        // The server goes down only after the list has loaded, so the request that fails is the
        // one for the answers of the first card's View Result.
        composeRule.onAllNodes(hasContentDescription("View Result")).onFirst().performClick()
        waitForText(NO_SERVER)
        // The first node that can scroll to a child is scrolled until the general tab is in view,
        // so that it can be clicked.
        composeRule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("کلیات"))
        click("کلیات")
        // The text given to retryWithServerBack is the general tab's note, which can only appear
        // once the answers load after the retry.
        retryWithServerBack("توضیح: گاهی بی‌قرار است")
    }

    @Test
    fun opensATestWithTheAnswersGiven() {
        openResults()
        composeRule.onAllNodes(hasContentDescription("View Result")).onFirst().performClick()
        waitForText("آزمون پرسشنامه ۶ ماهگی")
        waitForText("1- آیا کودک با شنیدن صدای شما", substring = true)
        // 101 yes, 102 sometimes
        assertEquals(listOf(true, false, false, false, true, false), selected())
        composeRule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("کلیات"))
        click("کلیات")
        // selected() reads only the cards shown, so after switching to this tab it returns two
        // options for each general question.
        waitForText("توضیح: گاهی بی‌قرار است")
        // koliat 1 no, koliat 2 yes
        assertEquals(listOf(false, true, true, false), selected())
    }
}
