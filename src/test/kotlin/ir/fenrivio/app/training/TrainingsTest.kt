package ir.fenrivio.app.training

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onChildren
import ir.fenrivio.app.AppTest
import org.junit.Test

/** The trainings list and one training, reached from a child's main menu. */
class TrainingsTest : AppTest() {

    private fun openTrainings() {
        logIn()
        enterNationalCode("جستجوی کودک", "0012345678")
        waitForText("علی رضایی")
        click("آموزش ها")
        waitForText("مراقبت از دندان کودک")
    }

    @Test
    fun browsesTrainingsAndViewsOne() {
        openTrainings()
        click("تغذیه کودک")
        waitForText("آموزش")
        // One card for each of the training's two images.
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty()
        }
        composeRule.onNode(hasScrollAction()).onChildren().assertCountEquals(2)
    }

    @Test
    fun trainingWithoutItemsSaysSo() {
        openTrainings()
        click("مراقبت از دندان کودک")
        waitForText("آیتمی پیدا نشد!")
    }
}
