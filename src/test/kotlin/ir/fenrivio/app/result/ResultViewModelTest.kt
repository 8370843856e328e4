/*
 * Builds ResultViewModel directly, without the activity, over a ResultRepository whose two calls
 * both throw IOException. The SprefDataManagerRepository behind the five preference use cases is a
 * dynamic proxy that returns null from every call. One test checks the colour processTestResults
 * gives a group score against the bounds 10 and 15. The other idles Robolectric's main looper so
 * that the view model's startup request fails, then checks the error state.
 */
package ir.fenrivio.app.result

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.result.ResultsDto
import ir.fenrivio.app.data.dto.result_test.ResultTestDto
import ir.fenrivio.app.domain.model.result.GroupScore
import ir.fenrivio.app.domain.model.result.Results
import ir.fenrivio.app.domain.model.result.Test as SavedTest
import ir.fenrivio.app.domain.model.result.UserTestResult
import ir.fenrivio.app.domain.repository.ResultRepository
import ir.fenrivio.app.domain.repository.SprefDataManagerRepository
import ir.fenrivio.app.domain.use_case.result.GetQuestionsAndKoliatUseCase
import ir.fenrivio.app.domain.use_case.result.GetResultsUseCase
import ir.fenrivio.app.domain.use_case.result.ResultsUseCases
import ir.fenrivio.app.domain.use_case.spref_data_manager.ClearTokenUseCase
import ir.fenrivio.app.domain.use_case.spref_data_manager.GetUserDataUseCase
import ir.fenrivio.app.domain.use_case.spref_data_manager.GetUsernameUseCase
import ir.fenrivio.app.domain.use_case.spref_data_manager.SaveDataUseCase
import ir.fenrivio.app.domain.use_case.spref_data_manager.SprefDataManagerUseCase
import ir.fenrivio.app.domain.use_case.spref_data_manager.UpdateTokenUseCase
import ir.fenrivio.app.presentation.result.ResultViewModel
import ir.fenrivio.app.ui.theme.averageYellow
import ir.fenrivio.app.ui.theme.excellentGreen
import ir.fenrivio.app.ui.theme.poorRed
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ResultViewModel on a server that cannot be reached. */
@RunWith(RobolectricTestRunner::class)
class ResultViewModelTest {

    private val unreachable = object : ResultRepository {
        override suspend fun getQuestionsAndKoliat(idTest: Int, nationalCodeUser: String, testStartTime: String): ResultTestDto = throw IOException()
        override suspend fun getTestResults(userTestResult: UserTestResult): ResultsDto = throw IOException()
    }

    /**
     * The proxy answers every interface method with null; a method with a primitive return type
     * would throw on that null, so only calls returning objects or Unit can pass through it.
     */
    private fun viewModel(args: Map<String, Any>) =
        (Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SprefDataManagerRepository::class.java)) { _, _, _ -> null } as SprefDataManagerRepository).let {
            ResultViewModel(
                ResultsUseCases(
                    GetResultsUseCase(unreachable), GetQuestionsAndKoliatUseCase(unreachable),
                    SprefDataManagerUseCase(GetUserDataUseCase(it), SaveDataUseCase(it), UpdateTokenUseCase(it), ClearTokenUseCase(it), GetUsernameUseCase(it))
                ),
                SavedStateHandle(args)
            )
        }

    /**
     * Only the ertebatat argument varies between the built tests; the single GroupScore and every
     * other field are the same for each.
     */
    private fun test(ertebatat: String) =
        SavedTest(listOf(GroupScore("1", "10", "15")), "1", "1", "0", ertebatat, "0", "0", "0", "", "0")

    /** score_erja 10, score_payesh 15. */
    @Test
    fun redUnderErjaYellowUpToPayeshGreenAbove() {
        // The scores sit on both sides of each bound: 9.5 is below 10 and gives red, 10 and 15 are
        // on the bounds and give yellow, and 15.5 is above 15 and gives green, so both bounds
        // count as yellow.
        val scores = listOf("9.5", "10", "15", "15.5")
        // No saved-state arguments are given here, and processTestResults is called directly on
        // the built Results.
        val results = viewModel(mapOf()).processTestResults(Results("", "", "", "", scores.map(::test)))
        assertEquals(
            listOf(poorRed, averageYellow, averageYellow, excellentGreen),
            results.tests.map { it.scoresWithColor.single().color }
        )
    }

    @Test
    fun aFailedRequestEndsInError() {
        val viewModel = viewModel(mapOf("nationalCode" to "0012345678"))
        // Idling the main looper runs the work the constructor started, so the thrown IOException
        // has reached the state before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.state.value.requestResult is Resource.Error)
    }
}
