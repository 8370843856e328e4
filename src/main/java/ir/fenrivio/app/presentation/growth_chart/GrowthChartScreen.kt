/*
 * Shows a child's growth chart: the child's identity fields, a row of chips that pick a
 * measurement kind, and a chart that sets the child's measurements against percentile curves for
 * that kind. GrowthChartScreen reads a child-info resource and five percentile flows from
 * GrowthChartViewModel as Compose state. ChipRow passes the tapped chip's state value up; the
 * screen stores it and asks the view model to load the matching percentiles, giving it the gender
 * from the child info. The chart card draws only when the child info is Success, turning each
 * stored measurement into a Measurement point for the chosen kind.
 */
package ir.fenrivio.app.presentation.growth_chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBackIosNew
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.chart.Measurement
import ir.fenrivio.app.presentation.growth.components.RoundIconButton
import ir.fenrivio.app.presentation.growth.components.RoundedCard
import ir.fenrivio.app.presentation.growth.components.Toolbar
import ir.fenrivio.app.presentation.growth_chart.components.GrowthChartView
import ir.fenrivio.app.presentation.util.LoadingAnimation
import ir.fenrivio.app.presentation.util.PersonalInfo


/**
 * Takes the NavController only for the back button. The view model comes from Hilt by default, so
 * callers normally pass only navController.
 */
@Composable
fun GrowthChartScreen(
    navController: NavController,
    viewModel: GrowthChartViewModel = hiltViewModel()
) {
    // Each collectAsState call subscribes to one view-model flow, so any new emission recomposes
    // the screen. Only the child info decides which branch draws; the percentile values are read
    // only inside the Success branch.
    val growthChildInfoState = viewModel.growthChildInfo.collectAsState()
    val heightPercentiles = viewModel.heightPercentiles.collectAsState()
    val weightPercentiles = viewModel.weightPercentiles.collectAsState()
    val headCircumferencePercentiles = viewModel.headCircumferencePercentiles.collectAsState()
    val weightHeightPercentiles = viewModel.weightHeightPercentiles.collectAsState()
    val bmiPercentiles = viewModel.bmiPercentiles.collectAsState()

    // The selected chart kind starts as Height. It is kept with remember, so it survives
    // recomposition but resets to Height when the screen leaves and re-enters composition.
    var selectedChip by remember { mutableStateOf(GrowthChartState.Height.state) }

    val snackbarHostState = remember { SnackbarHostState() }

    // Requested on every composition with the child's gender (empty until loaded)
    val state = growthChildInfoState.value
    // Gender is read only from a Success resource; in any other state, or when gender is null, the
    // call gets an empty string.
    val gender = (state as? Resource.Success)?.data?.gender.orEmpty()
    viewModel.loadHeightPercentiles(gender)

    Scaffold(
        topBar = {
            Toolbar(
                "نمودار رشد کودک",
                { RoundIconButton(Icons.Outlined.ArrowBackIosNew, { navController.navigateUp() }) }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses the nullable data of the resource directly, so the identity rows are built in
            // every state, with null values until data arrives.
            RoundedCard(Modifier.padding(16.dp)) {Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PersonalInfo(
                    "کد ملی",
                    growthChildInfoState.value.data?.nationalCode,
                    "جنسیت",
                    growthChildInfoState.value.data?.gender
                )
                PersonalInfo(
                    "نام",
                    growthChildInfoState.value.data?.firstName,
                    "نام خانوادگی",
                    growthChildInfoState.value.data?.lastName
                )
            } }

            // ************************** Chip Bar
            // تابع به‌روزرسانی انتخاب
            ChipRow(selectedChip = selectedChip) { chip ->
                selectedChip = chip
                // Reads the child info at tap time rather than using the gender from the enclosing
                // composition, so the value is current when the callback runs.
                val state = growthChildInfoState.value
                val gender = (state as? Resource.Success)?.data?.gender.orEmpty()
                // Only the five known states start a load; any other value does nothing.
                when (chip) {
                    GrowthChartState.Height.state -> viewModel.loadHeightPercentiles(gender)
                    GrowthChartState.Weight.state -> viewModel.loadWeightPercentiles(gender)
                    GrowthChartState.HeadCircumference.state -> viewModel.loadHeadCircumferencePercentiles(gender)
                    // Weight-for-height is the only loader that also takes the child's age, which
                    // falls back to 0.0f when the info is not Success or age is null.
                    GrowthChartState.WeightHeight.state -> viewModel.loadWeightHeightPercentiles(gender, (state as? Resource.Success)?.data?.age ?: 0.0f)
                    GrowthChartState.BMI.state -> viewModel.loadBMIPercentiles(gender)
                    else -> Unit
                }
            }

            // **************** Show growth chart base on selection
            RoundedCard(Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .weight(0.7f)) {
                // The result of the child-info resource picks what the chart card shows: a loading
                // animation, an error text with a snackbar, or the chart.
                when (val state = growthChildInfoState.value) {
                    is Resource.Idle -> TODO()
                    is Resource.Loading -> {
                        LoadingAnimation()
                    }

                    is Resource.Error -> {
                        // Keyed on the error state object, so the snackbar is launched once per
                        // distinct error and not again on each recomposition with the same error.
                        LaunchedEffect(state) {
                            snackbarHostState.showSnackbar(
                                "${(growthChildInfoState.value as Resource.Error).message}"
                            )
                        }
                        Text("خطایی وجود دارد: ${state.message}")
                    }

                    is Resource.Success -> {
                        // There is no else branch, so a selectedChip value outside the five states
                        // leaves the card empty.
                        when (selectedChip) {
                            GrowthChartState.Height.state -> {
                                GrowthChartView(
                                    percentiles = heightPercentiles.value,
                                    userValues = state.data?.childMeasurement?.map {
                                        // For height, weight, head circumference and BMI the x
                                        // value is the month of the measurement.
                                        Measurement(it.month, it.height)
                                    }
                                )
                            }

                            GrowthChartState.Weight.state -> {
                                GrowthChartView(
                                    percentiles = weightPercentiles.value,
                                    userValues = state.data?.childMeasurement?.map {
                                        Measurement(it.month, it.weight)
                                    }
                                )
                            }

                            GrowthChartState.HeadCircumference.state -> {
                                GrowthChartView(
                                    percentiles = headCircumferencePercentiles.value,
                                    userValues = state.data?.childMeasurement?.map {
                                        Measurement(it.month, it.head_circumference)
                                    }
                                )
                            }

                            GrowthChartState.WeightHeight.state -> {
                                GrowthChartView(
                                    percentiles = weightHeightPercentiles.value,
                                    userValues = state.data?.childMeasurement?.map {
                                        // Weight-for-height plots weight against height instead of
                                        // age. Height is truncated to Int for the x value, so 74.9
                                        // becomes 74.
                                        Measurement(it.height.toInt(), it.weight)
                                    }
                                )
                            }

                            // BMI points are paired with bmiPercentiles, the flow loaded by
                            // loadBMIPercentiles.
                            GrowthChartState.BMI.state -> {
                                // A missing childMeasurement list gives null userValues, so only
                                // the percentile curves are passed in.
                                GrowthChartView(
                                    percentiles = bmiPercentiles.value,
                                    userValues = state.data?.childMeasurement?.map {
                                        Measurement(it.month, it.bmi)
                                    }
                                )
                            }
                        }
                    }
                }
            }

            // With the chart card at weight 0.7f, the Column splits its leftover height 7:2
            // between the card and this spacer, so the card gets about 78% and the spacer about
            // 22%.
            Spacer(modifier = Modifier.weight(0.2f))

        }

    }
}

/**
 * Stateless: it only shows which chip matches selectedChip and reports taps, leaving storage and
 * loading to the caller.
 */
@Composable
fun ChipRow(
    selectedChip: Int,
    onChipSelected: (Int) -> Unit
) {
    // The order of this list sets the order of the chips; each chip still selects its own
    // GrowthChartState, so reordering it does not change which chart a chip draws.
    val items = listOf(
        GrowthChartState.Height,
        GrowthChartState.Weight,
        GrowthChartState.HeadCircumference,
        GrowthChartState.WeightHeight,
        GrowthChartState.BMI
    )

    // Scrolls sideways with 8dp between chips and 16dp below the row. A chip is drawn in the
    // primary color when its state equals selectedChip, and in light gray otherwise.
    LazyRow(
        contentPadding = PaddingValues(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each chip reports its own state value, the same 1..5 numbers the chart selection and the
        // loaders above compare with.
        itemsIndexed(items) { index, item ->
            Chip(
                title = item.name,
                color = if (item.state == selectedChip) MaterialTheme.colorScheme.primary else Color.LightGray,
                onClick = { onChipSelected(item.state) }
            )
        }
    }
}
