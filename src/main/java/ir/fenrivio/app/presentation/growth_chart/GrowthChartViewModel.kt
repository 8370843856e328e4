/*
 * Holds a child's growth-chart data for observers: child info looked up by a national code from
 * the saved state, plus one percentile list per chart kind. Construction reads the code and starts
 * loading child info right away. Percentile lists stay empty until their matching load function is
 * called with a gender. Each mutable flow is private and exposed read-only, so only this class
 * writes them.
 */
package ir.fenrivio.app.presentation.growth_chart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.chart.GrowthChartData
import ir.fenrivio.app.domain.model.chart.GrowthChildInfo
import ir.fenrivio.app.domain.use_case.growth_chart.GrowthChartUseCases
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GrowthChartViewModel @Inject constructor(
    private val growthUseCases: GrowthChartUseCases,
    savedStateHandle: SavedStateHandle
) : ViewModel() {


    private val nationalCode = MutableStateFlow("")

    /**
     * Starts as Loading so collectors see a loading state before the first result arrives.
     */
    private val _growthChildInfo = MutableStateFlow<Resource<GrowthChildInfo>>(Resource.Loading())
    val growthChildInfo: StateFlow<Resource<GrowthChildInfo>> = _growthChildInfo


    private val _heightPercentiles = MutableStateFlow<List<GrowthChartData>>(emptyList())
    val heightPercentiles: StateFlow<List<GrowthChartData>> = _heightPercentiles


    private val _weightPercentiles = MutableStateFlow<List<GrowthChartData>>(emptyList())
    val weightPercentiles: StateFlow<List<GrowthChartData>> = _weightPercentiles


    private val _headCircumferencePercentiles = MutableStateFlow<List<GrowthChartData>>(emptyList())
    val headCircumferencePercentiles: StateFlow<List<GrowthChartData>> =
        _headCircumferencePercentiles


    private val _weightHeightPercentiles = MutableStateFlow<List<GrowthChartData>>(emptyList())
    val weightHeightPercentiles: StateFlow<List<GrowthChartData>> = _weightHeightPercentiles



    private val _bmiPercentiles = MutableStateFlow<List<GrowthChartData>>(emptyList())
    val bmiPercentiles: StateFlow<List<GrowthChartData>> = _bmiPercentiles




    init {

        // Falls back to "1" when the saved state has no "nationalCode" entry; this must run before
        // the load below, which reads the value once.
        nationalCode.value = savedStateHandle["nationalCode"] ?: "1"

        loadGrowthChildInfo()


    }




    fun loadGrowthChildInfo(){
        viewModelScope.launch {
                // Collects the whole flow, replacing the exposed value on each emission; calling
                // again launches another collector writing the same flow.
                growthUseCases.getGrowthChildInfoUseCase(nationalCode.value).collect { result ->
                    _growthChildInfo.value = result
            }
        }
    }


    /**
     * A single suspend call whose list replaces the previous one; if calls overlap, whichever
     * finishes last wins.
     */
    fun loadHeightPercentiles(gender: String) {
        viewModelScope.launch {
            val result = growthUseCases.getHeightPercentilesUseCase(gender)
            _heightPercentiles.value = result
        }
    }

    fun loadWeightPercentiles(gender: String) {
        viewModelScope.launch {
            val result = growthUseCases.getWeightPercentilesUseCase(gender)
            _weightPercentiles.value = result
        }
    }

    fun loadHeadCircumferencePercentiles(gender: String) {
        viewModelScope.launch {
            val result = growthUseCases.getHeadCircumferencePercentilesUseCase(gender)
            _headCircumferencePercentiles.value = result
        }
    }

    /**
     * Unlike the other loaders, also passes the age through to its use case.
     */
    fun loadWeightHeightPercentiles(gender: String, age : Float) {
        viewModelScope.launch {
            val result = growthUseCases.getWeightHeightPercentilesUseCase(gender , age)
            _weightHeightPercentiles.value = result
        }
    }

    fun loadBMIPercentiles(gender: String) {
        viewModelScope.launch {
            val result = growthUseCases.getBMIPercentilesUseCase(gender)
            _bmiPercentiles.value = result
        }
    }

}
