/*
 * Loads a person's test results from a use case flow and exposes them as Compose state for the
 * result screen. Init reads the national code from saved navigation state, fills the student code
 * from stored preferences and starts the fetch. Each emission updates the request status, and a
 * success also stores the results. Once the flow completes, every test gets per-group scores,
 * colours and icons by comparing the user's score with two thresholds from that test's group
 * scores.
 */
package ir.fenrivio.app.presentation.result

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.result.Results
import ir.fenrivio.app.domain.model.result.ScoreWithColor
import ir.fenrivio.app.domain.model.result.UserTestResult
import ir.fenrivio.app.domain.use_case.result.ResultsUseCases
import ir.fenrivio.app.domain.util.Groups
import ir.fenrivio.app.ui.theme.averageYellow
import ir.fenrivio.app.ui.theme.excellentGreen
import ir.fenrivio.app.ui.theme.poorRed
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ResultViewModel @Inject constructor(
    private val resultsUseCase: ResultsUseCases,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Only this class writes the state; the UI reads it through the read-only view below.
     */
    private val _state = mutableStateOf(ResultState())
    val state: State<ResultState> = _state

    private val nationalCodeUser = mutableStateOf("")
    /**
     * Starts as "1" but is replaced in init, so requests send the stored username, or an empty
     * string when none is stored.
     */
    private var national_code_student = mutableStateOf("1")

    init {

        // Without a "nationalCode" argument nothing is fetched, and the state keeps its loading
        // default.
        savedStateHandle.get<String>("nationalCode")?.let {
            nationalCodeUser.value = it
            national_code_student.value =
                resultsUseCase.sprefDataManagerUseCase.getUsernameUseCase.invoke() ?: ""
            getTestResults()
        }
    }

    /**
     * The thresholds split a score into three bands. With scoreErja 10 and scorePayesh 15, a score
     * of 9 gives red, 10 to 15 give yellow and 16 gives green. getIcon below uses the same bands,
     * so change both together.
     */
    private fun getScoreColor(
        userScore: Double,
        scoreErja: Double,
        scorePayesh: Double
    ): Color {
        return when {
            userScore < scoreErja -> poorRed
            userScore <= scorePayesh -> averageYellow
            else -> excellentGreen
        }
    }

    private fun getIcon(
        userScore: Double,
        scoreErja: Double,
        scorePayesh: Double
    ): ImageVector {
        return when {
            userScore < scoreErja -> Icons.Default.Close
            userScore <= scorePayesh -> Icons.Outlined.Circle
            else -> Icons.Default.Check
        }
    }

    /**
     * Lists the Groups sealed subclasses by reflection. A group is kept only if its object
     * instance has a matching entry in the test's group_scores; mapNotNull drops the rest.
     */
    fun processTestResults(results: Results): Results {
        val updatedTests = results.tests.map { test ->
            val scoresWithColors = Groups::class.sealedSubclasses.mapNotNull { groupClass ->
                val group = groupClass.objectInstance
                // A group without an object instance, or a score that is not numeric, counts as
                // 0.0.
                val userScore = group?.scoreGroup?.invoke(test)?.toDoubleOrNull() ?: 0.0

                // An entry matches when its id_group, converted to Int, equals the group's
                // idGroup.
                val groupScore = test.group_scores.find { group != null && it.id_group.toInt() == group.idGroup }

                groupScore?.let {
                    // Thresholds that do not parse fall back to 0.0, so a score of 0 then lands in
                    // yellow and any positive score in green.
                    val scoreErja = it.score_erja.toDoubleOrNull() ?: 0.0
                    val scorePayesh = it.score_payesh.toDoubleOrNull() ?: 0.0
                    val color = getScoreColor(userScore, scoreErja, scorePayesh)
                    val icon = getIcon(userScore, scoreErja, scorePayesh)
                    ScoreWithColor(group?.name ?: "نام گروه", userScore, color, icon)
                }
            }

            test.copy(scoresWithColor = scoresWithColors)
        }

        return results.copy(tests = updatedTests)
    }

    fun getTestResults() {
        viewModelScope.launch {
            resultsUseCase.getResultsUseCase(
                userTestResult = UserTestResult(nationalCodeUser.value, national_code_student.value)
            ).collect {
                when (it) {
                    is Resource.Idle -> {
                        TODO()
                    }

                    is Resource.Loading, is Resource.Error -> {
                        // An error keeps its message, or an empty string when it has none; the
                        // results stored earlier are left in place.
                        _state.value = _state.value.copy(
                            requestResult = if (it is Resource.Error) Resource.Error(it.message ?: "") else Resource.Loading()
                        )
                    }

                    is Resource.Success -> {
                        // A success without data is stored as empty results, so the screen sees an
                        // empty test list rather than null.
                        val data = it.data ?: Results(
                            national_code = null,
                            fname = null,
                            lname = null,
                            gender = null,
                            tests = listOf()
                        )
                        _state.value = _state.value.copy(
                            results = data,
                            requestResult = Resource.Success(data)
                        )
                    }
                }
            }
            // Runs only after the flow completes, so colours and icons are added once, to whatever
            // results were last stored, even if the final emission was an error.
            updateTestResults()
        }
    }

    /**
     * Writes back the enriched copy but leaves requestResult alone, so its Success data stays the
     * unprocessed results.
     */
    private fun updateTestResults() {
        val currentResults = state.value.results

        val processedResults = processTestResults(currentResults)

        _state.value = _state.value.copy(results = processedResults)
    }

}
