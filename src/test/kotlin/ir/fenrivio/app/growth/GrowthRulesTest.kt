/*
 * Checks GrowthViewModel's rules with no server or UI: the BMI it sends, the order of its edit
 * checks, and the age at which weight-for-height switches tables. FakeGrowthRepository records the
 * height, weight and BMI of each send or update, so the computed BMI can be read back. The view
 * model is built by hand from use cases over that repository. Its coroutines run at once on an
 * unconfined main dispatcher, so each call has finished before the next line asserts.
 */
package ir.fenrivio.app.growth

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.data.dto.result.GrowthChildInfoDto
import ir.fenrivio.app.data.remote.GrowthChartApi
import ir.fenrivio.app.data.repository.GrowthChartRepositoryImpl
import ir.fenrivio.app.domain.model.chart.ChildMeasurement
import ir.fenrivio.app.domain.model.growth.GrowthData
import ir.fenrivio.app.domain.repository.GrowthRepository
import ir.fenrivio.app.domain.use_case.growth.DeleteGrowthUseCase
import ir.fenrivio.app.domain.use_case.growth.GetGrowthChildInfoUseCase
import ir.fenrivio.app.domain.use_case.growth.GrowthUseCase
import ir.fenrivio.app.domain.use_case.growth.SendGrowthUseCase
import ir.fenrivio.app.domain.use_case.growth.UpdateGrowthDataUseCase
import ir.fenrivio.app.domain.use_case.growth_chart.GetWeightHeightPercentilesUseCase
import ir.fenrivio.app.presentation.growth.GrowthViewModel
import ir.fenrivio.app.presentation.growth.MeasurementsString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tables need no server. */
object FakeGrowthChartApi : GrowthChartApi {
    override suspend fun getGrowthChildData(nationalCode: String) = TODO()
}

/** Keeps what the view model sends. */
private class FakeGrowthRepository : GrowthRepository {
    /**
     * One entry per send or update, in call order, each as [height, weight, bmi].
     */
    val sent = mutableListOf<List<Float>>()
    /**
     * Every send answers SUCCESS.
     */
    override suspend fun sendGrowthData(growthData: GrowthData) = MessageReceived("SUCCESS").also {
        sent += listOf(growthData.height, growthData.weight, growthData.bmi)
    }
    /**
     * The same fixed child with one measurement, whatever code is asked for.
     */
    override suspend fun getChildInfo(nationalCode: String) =
        GrowthChildInfoDto(nationalCode, null, null, 1, 1f, listOf(ChildMeasurement(1, 0, 80f, 10f, 45f, 15.62f)))
    override suspend fun updateGrowthData(
        nationalCode: String, id: Int, height: Float, weight: Float, headCircumference: Float, bmi: Float
    ) = MessageReceived("SUCCESS").also { sent += listOf(height, weight, bmi) }
    override suspend fun deleteGrowthData(id: Int) = MessageReceived("Measurement deleted successfully.")
}

/**
 * A plain Application replaces the app's own, so the view model gets its dependencies only through
 * the constructor below.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrowthRulesTest {
    private val repository = FakeGrowthRepository()
    private lateinit var viewModel: GrowthViewModel

    @Before
    fun setUp() {
        // viewModelScope launches on Dispatchers.Main. The unconfined test dispatcher runs those
        // coroutines eagerly on the calling thread, so repository.sent is filled before the
        // assertions run.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The saved state holds the nationalCode key, set to a 10-digit code.
        viewModel = GrowthViewModel(
            GrowthUseCase(
                SendGrowthUseCase(repository), GetGrowthChildInfoUseCase(repository),
                UpdateGrowthDataUseCase(repository), DeleteGrowthUseCase(repository)
            ),
            SavedStateHandle(mapOf("nationalCode" to "0012345678"))
        )
    }

    /**
     * Restores the main dispatcher so that later tests do not inherit the test dispatcher.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun bmiIsWeightOverHeightInMetresSquaredTruncatedToTwoDecimals() {
        viewModel.sendGrowthData() // 10.5 kg / 1.005² m = 10.3957…
        // The BMI is truncated, not rounded: 22.857 would round to 22.86 but is sent as 22.85,
        // just as 10.3957 is sent as 10.39 rather than 10.40.
        viewModel.updateData(MeasurementsString(1, "175", "70", "45"), 0) // 70 / 1.75² = 22.857…
        assertEquals(listOf(listOf(100.5f, 10.5f, 10.39f), listOf(175f, 70f, 22.85f)), repository.sent)
    }

    @Test
    fun editChecksEmptyThenHeightThenWeightThenHeadRanges() {
        // Each pair is one rule case, and the first failing rule wins; for example, height 50 with
        // weight 0 and head 0 reports height. Spaces alone count as empty, and a non-numeric
        // height is reported as an invalid height. The pairs pin the bounds: height 50 fails and
        // 50.1 passes, 200 passes and 200.1 fails. Weight 1.5 fails and 1.6 passes, 80 passes and
        // 80.1 fails. Head 10 fails and 10.1 passes, 100 passes and 100.1 fails. An empty message
        // means the measurement is valid.
        listOf(
            MeasurementsString(1, "", "", "") to "مقادیر نمیتوانند خالی باشند!",
            MeasurementsString(1, "80", "10", " ") to "مقادیر نمیتوانند خالی باشند!",
            MeasurementsString(1, "50", "0", "0") to "مقدار قد نامعتبر است!",
            MeasurementsString(1, "200.1", "10", "45") to "مقدار قد نامعتبر است!",
            MeasurementsString(1, "قد", "10", "45") to "مقدار قد نامعتبر است!",
            MeasurementsString(1, "50.1", "1.5", "0") to "مقدار وزن نامعتبر است!",
            MeasurementsString(1, "200", "80.1", "45") to "مقدار وزن نامعتبر است!",
            MeasurementsString(1, "80", "1.6", "10") to "مقدار اندازه دور سر نامعتبر است!",
            MeasurementsString(1, "80", "80", "100.1") to "مقدار اندازه دور سر نامعتبر است!",
            MeasurementsString(1, "200", "80", "100") to "",
            MeasurementsString(1, "50.1", "1.6", "10.1") to "",
        ).forEach { (measurement, message) ->
            assertEquals(measurement.toString(), message, viewModel.checkValidate(measurement))
        }
    }

    @Test
    fun weightForHeightTakesTheAfterTwoTableFromTwoYears() {
        // The expected tables come straight from the repository, so the test checks only which
        // table the use case picks.
        val tables = GrowthChartRepositoryImpl(FakeGrowthChartApi)
        val useCase = GetWeightHeightPercentilesUseCase(tables)
        // The switch is at exactly two years: 1.99 takes the before-two table and 2 takes the
        // after-two table.
        assertEquals(tables.getWeightHeightBefore2YearsPercentiles("پسر"), useCase("پسر", 1.99f))
        assertEquals(tables.getWeightHeightAfter2YearsPercentiles("پسر"), useCase("پسر", 2f))
    }
}
