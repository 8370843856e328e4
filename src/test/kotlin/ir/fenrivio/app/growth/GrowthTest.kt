/*
 * Runs the growth screens end to end against StubServer. It registers a new child through the
 * server's API, logs in, finds the child, drives sliders, icon buttons and dialogs, and then reads
 * back the table rows and the chart's plotted data. Rows are checked by counting texts on screen.
 * The chart is checked by finding the LineChart view in the window and comparing its data sets
 * with lists built from GrowthChartRepositoryImpl's tables. The tall-screen qualifier gives the
 * screens room to lay out more of their content at once.
 */
package ir.fenrivio.app.growth

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.github.mikephil.charting.charts.LineChart
import ir.fenrivio.app.AppTest
import ir.fenrivio.app.data.repository.GrowthChartRepositoryImpl
import ir.fenrivio.app.domain.model.chart.GrowthChartData
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Growth measurements (add, list, edit, delete) of a child registered here, and the growth charts. */
@Config(qualifiers = "h1600dp")
class GrowthTest : AppTest() {

    /** Opens the growth screen of [code] from its main menu. */
    private fun openGrowth(code: String) {
        enterNationalCode("جستجوی کودک", code)
        waitForText("ارزیابی وضعیت رشد")
        click("ارزیابی وضعیت رشد")
        waitUntilShown("مشاهده اطلاعات")
    }

    /** Registers a boy born today at the stand-in, and opens his growth screen. */
    private fun openGrowthOfNewChild() {
        // Builds a 10-digit national code: 8 followed by the last nine digits of the nano clock.
        // For example, nanoTime ending in 000123456 gives 8000123456. This keeps children from
        // different tests apart, because the server keeps its state for the whole run.
        val code = "8" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
        val today = LocalDate.now()
        // The child is registered directly with the server using the nurse's token, before the app
        // logs in. The birthdate is today, so the measurement age is 0 months, the first cell that
        // assertRow checks.
        postAsNurse("child/register_child.php", """{"codeMelli":"$code","fname":"رستم","lname":"دستان","gender":1,""" +
            """"birthdate":"${today.year}-${today.monthValue}-${today.dayOfMonth}","hafteBardari":40,"bimari":"ندارد"}""")
        logIn()
        openGrowth(code)
    }

    /** Slides the [index]th slider (height, weight, head circumference) to [value]. */
    private fun slide(index: Int, value: Float) {
        // Sliders are found by their SetProgress action and picked by position in semantics order.
        // The action sets the value directly, without dragging.
        composeRule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[index]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(value) }
    }

    /** Clicks the [index]th button with only an icon: the screen's in order, then the toolbar's back. */
    private fun clickIcon(index: Int) {
        // Every text contains the empty string, so hasText("", substring = true) matches any node
        // with text. Its negation leaves clickable nodes with no text, which here are the icon
        // buttons.
        composeRule.onAllNodes(hasClickAction() and !hasText("", substring = true))[index].performClick()
    }

    private fun add() {
        // Confirms the add dialog, then waits for the success message and for the growth screen to
        // be usable again.
        click("افزودن")
        click("بله")
        waitForText("با موفقیت انجام شد")
        waitUntilShown("مشاهده اطلاعات")
    }

    private fun count(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().size

    private fun assertRow(vararg cells: String) {
        // Waits for the second cell, then requires each cell to appear exactly once. A value that
        // also shows elsewhere on screen would therefore fail the count.
        waitForText(cells[1])
        cells.forEach { assertEquals(it, 1, count(it)) }
    }

    @Test
    fun addsTheMeasurementSetBySlidersAndButtons() {
        openGrowthOfNewChild()
        slide(0, 80f)
        clickIcon(0)
        slide(1, 12f)
        clickIcon(3)
        slide(2, 45f)
        add()
        click("مشاهده اطلاعات")
        // 80.5 + 0.1 cm, 12.5 - 0.1 kg, born today: 12.4 / 0.806² = 19.087…
        assertRow("0", "80.6", "12.4", "45.5", "19.08")
    }

    @Test
    fun editsAndDeletesAMeasurement() {
        openGrowthOfNewChild()
        add()
        click("مشاهده اطلاعات")
        // With no slider moved, the starting values are sent: 10.5 / 1.005² = 10.3957, shown as
        // 10.39.
        assertRow("0", "100.5", "10.5", "50.5", "10.39")
        // In the list, the first icon button is the row's edit and the second its delete.
        clickIcon(0)
        type("قد", "90")
        type("وزن", "13")
        type("اندازه دور سر", "48")
        click("تایید")
        // 13 / 0.9² = 16.049, shown as 16.04.
        assertRow("0", "90.0", "13.0", "48.0", "16.04")
        clickIcon(1)
        click("بله")
        // After the delete is confirmed, the wait ends once the edited height has left the list.
        composeRule.waitUntil(10_000) { count("90.0") == 0 }
        clickIcon(0) // back, the only one left
        click("ارزیابی وضعیت رشد")
        waitUntilShown("مشاهده اطلاعات")
        click("مشاهده اطلاعات")
        waitForText("دستان")
        // After the screen is left and reopened, the list comes from the server again. So neither
        // the edited height nor the original one is still stored.
        assertEquals(listOf(0, 0), listOf(count("90.0"), count("100.5")))
    }

    /** The chart's data sets: percentiles 3, 50 and 97, then the child's points, as (x, y). */
    private fun chartLines(): List<List<Pair<Float, Float>>> {
        // Waits for the chip click's recomposition, so the chart holds the data for the chip just
        // chosen.
        composeRule.waitForIdle()
        // Searches the view tree depth-first for the first LineChart, which the Compose screen
        // hosts as an Android view.
        fun find(v: View): LineChart? = v as? LineChart
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Data sets keep their order, so the result lines up with the lists built by lines below.
        return find(composeRule.activity.window.decorView)!!.data!!.dataSets.map { set -> set.entries.map { it.x to it.y } }
    }

    private fun lines(table: List<GrowthChartData>, vararg points: Pair<Float, Float>) = listOf(
        table.map { it.ageMonths.toFloat() to it.percentile3 },
        table.map { it.ageMonths.toFloat() to it.percentile50 },
        table.map { it.ageMonths.toFloat() to it.percentile97 },
        points.toList()
    )

    private fun openChart(code: String) {
        logIn()
        openGrowth(code)
        click("مشاهده اطلاعات")
        click("مشاهده نمودار")
        waitForText("BMI")
    }

    @Test
    fun eachChipDrawsItsTableWithTheChildsPoints() {
        val tables = GrowthChartRepositoryImpl(FakeGrowthChartApi)
        openChart("0012345678") // a boy of 9 months, measured at months 1 and 6
        mapOf(
            "قد" to lines(tables.getHeightPercentiles("پسر"), 1f to 57.5f, 6f to 67f),
            "وزن" to lines(tables.getWeightPercentiles("پسر"), 1f to 5.4f, 6f to 7.8f),
            "دور سر" to lines(tables.getHeadCircumferencePercentiles("پسر"), 1f to 39.5f, 6f to 43.2f),
            "وزن برای قد" to lines(tables.getWeightHeightBefore2YearsPercentiles("پسر"), 57f to 5.4f, 67f to 7.8f),
            "BMI" to lines(tables.getBmiPercentiles("پسر"), 1f to 16.33f, 6f to 17.38f),
        ).forEach { (chip, expected) ->
            click(chip)
            // Weight-for-height is plotted against height rather than age, so its child points
            // have x values 57 and 67. BMI points are weight over height squared, for example 5.4
            // / 0.575² ≈ 16.33.
            assertEquals(chip, expected, chartLines())
        }
    }

    @Test
    fun aGirlOverTwoGetsTheGirlsTablesAndWeightForHeightAfterTwo() {
        val tables = GrowthChartRepositoryImpl(FakeGrowthChartApi)
        openChart("0087654321") // a girl of six, not measured
        // The height chip is shown first without a click, and with no measurements the child's
        // line is an empty list.
        assertEquals(lines(tables.getHeightPercentiles("دختر")), chartLines())
        click("وزن برای قد")
        assertEquals(lines(tables.getWeightHeightAfter2YearsPercentiles("دختر")), chartLines())
    }
}
