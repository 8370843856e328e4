/*
 * Builds the child growth screen in Compose: a Scaffold with a back-navigating toolbar and a
 * snackbar host wraps a column whose two tabs switch between entering a new measurement and
 * viewing saved ones. Data and dialog flags come from GrowthViewModel, and user actions go back as
 * view model calls, so picker values and dialog visibility flow one way from view model to UI.
 * CheckResources turns the three request results (insert, child info, update or delete) into
 * loading animations, snackbars and follow-up calls. Edits, the chosen row index and the id to
 * delete sit in remembered state inside the view tab until a dialog confirms them.
 */
package ir.fenrivio.app.presentation.growth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBackIosNew
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Divider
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.domain.model.chart.GrowthChildInfo
import ir.fenrivio.app.domain.model.growth.GrowthData
import ir.fenrivio.app.presentation.Screens
import ir.fenrivio.app.presentation.growth.components.EditGrowthDialog
import ir.fenrivio.app.presentation.growth.components.HeightSelector
import ir.fenrivio.app.presentation.growth.components.NumberPicker
import ir.fenrivio.app.presentation.growth.components.RoundIconButton
import ir.fenrivio.app.presentation.growth.components.RoundedButton
import ir.fenrivio.app.presentation.growth.components.RoundedCard
import ir.fenrivio.app.presentation.growth.components.RoundedToggleButton
import ir.fenrivio.app.presentation.growth.components.Toolbar
import ir.fenrivio.app.presentation.util.ActionSnackBar
import ir.fenrivio.app.presentation.util.ConfirmAlertDialog
import ir.fenrivio.app.presentation.util.LoadingAnimation
import ir.fenrivio.app.presentation.util.MessageSnackBar
import ir.fenrivio.app.presentation.util.PersonalInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Screen entry point: it creates one snackbar host and one coroutine scope and passes both down,
 * so snackbars raised anywhere below show in this Scaffold's host.
 */
@Composable
fun GrowthScreen(
    navController: NavController,
    viewModel: GrowthViewModel = hiltViewModel(),
) {
    // Remembered so the same host survives recomposition; a fresh instance each time would lose a
    // snackbar that is queued or showing.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    // The scope is tied to this composition, so snackbar coroutines launched from click handlers
    // are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            Toolbar(
                title = "رشد کودک",
                navigationIcon = {
                    RoundIconButton(Icons.Outlined.ArrowBackIosNew, { navController.navigateUp() })
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        Content(innerPadding, navController, viewModel, snackbarHostState, scope)
    }
}

/**
 * Reads every piece of view model state once per recomposition and routes it to the resource
 * handler, the tab row and whichever tab body is active.
 */
@Composable
private fun Content(
    innerPadding: PaddingValues,
    navController: NavController,
    viewModel: GrowthViewModel,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
) {
    /**
     ************ States ***********
     */
    val growthResource by viewModel.growthResource.collectAsState()
    val growthChildInfo = viewModel.growthChildInfo.value
    val growthResourceUpdateDelete by viewModel.growthResourceUpdateDelete.collectAsState()

    val growthData = viewModel.growthData.value
    val addOrShowState = viewModel.addOrShowState.value
    val isShowUpdateDialog = viewModel.isShowUpdateDialog.value
    val isShowDeleteDialog = viewModel.isShowDeleteDialog.value
    val isShowConfirmInsertDialog = viewModel.isShowConfirmInsertDialog.value
    // The pickers hold no value of their own: they show these growthData fields, and each change
    // goes through the view model and comes back here.
    val weightState = growthData.weight
    val headCircumferenceState = growthData.headCircumference
    val heightState = growthData.height

    // innerPadding is applied first so the content starts below the toolbar, and the fixed 16dp is
    // added on top of it.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placed first in the column, so any loading animation it emits appears above the tab row.
        CheckResources(
            growthResource,
            growthChildInfo,
            growthResourceUpdateDelete,
            viewModel,
            snackbarHostState,
            scope
        )

        /***********Add Or Show Tab***********/
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            //Add Button
            RoundedToggleButton(
                state = addOrShowState == GrowthScreenState.AddInfoState,
                text = GrowthScreenState.AddInfoState.name,
                onClick = {
                    viewModel.changeGrowthState(GrowthScreenState.AddInfoState)
                },
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
            )

            //Show Info Button
            RoundedToggleButton(
                state = addOrShowState == GrowthScreenState.ShowInfoState,
                text = GrowthScreenState.ShowInfoState.name,
                onClick = {
                    viewModel.changeGrowthState(GrowthScreenState.ShowInfoState)
                },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
            )
        }

        /***********Add Info Box***********/
        if (addOrShowState == GrowthScreenState.AddInfoState) {
            // weight(1f) gives the tab body all the height left under the tab row, which the
            // children then split with their own weights.
            AddInfoContent(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                heightState, weightState, headCircumferenceState,
                isShowConfirmInsertDialog,
                viewModel
            )
        } else {
            /***********Show Info Box***********/
            val childInfo = growthChildInfo.data ?: GrowthChildInfo()
            // The update dialog flag is changed through this callback, while the delete dialog
            // flag is changed by ShowInfoContent calling the view model itself.
            ShowInfoContent(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                navController,
                viewModel,
                childInfo,
                isShowUpdateDialog,
                isShowDeleteDialog,
                snackbarHostState,
                scope,
                onChangeShowUpdateDialog = {
                    viewModel.changeShowUpdateDialogState(it)
                }
            )
        }


    }
}

/**
 * Maps each of the three request states to UI: Loading shows an animation, Error shows a snackbar,
 * and Success triggers follow-up work; Idle does nothing. The three when blocks run independently,
 * so more than one animation or snackbar can appear at once.
 */
@Composable
fun CheckResources(
    growthResource: Resource<MessageReceived>,
    growthChildInfo: Resource<GrowthChildInfo>,
    growthResourceUpdateDelete: Resource<MessageReceived>,
    viewModel: GrowthViewModel,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
) {

    // Runs on every recomposition while the resource stays in this state; the effects are keyed on
    // the result, so a Success refetches, shows a snackbar and closes the dialog once, and an Error
    // shows its snackbar once.
    when (growthResource) {
        is Resource.Idle -> {}
        is Resource.Loading -> LoadingAnimation()
        is Resource.Success -> LaunchedEffect(growthResource) {
            // Refetching the child info after an insert makes the view tab's table include the new
            // record.
            viewModel.getUserGrowthInfo()
            // Launched as a separate coroutine so the effect does not wait for the snackbar to
            // finish before closing the confirm dialog on the next line.
            scope.launch {
                MessageSnackBar(
                    snackbarHostState = snackbarHostState,
                    message = "با موفقیت انجام شد"
                )
            }
            viewModel.disableAlertConfirmDialog()
        }
        is Resource.Error -> {
            // A null error message falls back to a fixed generic text, as in the other two error
            // branches.
            val message = growthResource.message ?: "خطایی وجود دارد!"
            // Snackbar calls suspend, so they run in an effect rather than blocking composition.
            // The action resends the same growthData, so a retry uses the values still shown in
            // the pickers.
            LaunchedEffect(growthResource) {
                ActionSnackBar(
                    snackbarHostState = snackbarHostState,
                    message = message,
                    action = { viewModel.sendGrowthData() }
                )
            }
        }
    }

    // Success needs no handling here because Content reads the data directly from this resource.
    when (growthChildInfo) {
        is Resource.Idle -> {}
        is Resource.Loading -> LoadingAnimation()
        is Resource.Success -> {}
        is Resource.Error -> {
            val message = growthChildInfo.message ?: "خطایی وجود دارد!"
            LaunchedEffect(growthChildInfo) {
                // The retry action requests the child info again.
                ActionSnackBar(
                    snackbarHostState = snackbarHostState,
                    message = message,
                    action = { viewModel.getUserGrowthInfo() }
                )
            }
        }
    }

    // Unlike the insert result, a successful update or delete triggers no refetch here, and no
    // effect wraps the call, so it runs on every recomposition while the state stays Success.
    when (growthResourceUpdateDelete) {
        is Resource.Idle -> {}
        is Resource.Loading -> LoadingAnimation()
        is Resource.Success -> {
            viewModel.disableAlertDeleteUpdateDialog()
        }
        is Resource.Error -> {
            val message = growthResourceUpdateDelete.message ?: "خطایی وجود دارد!"
            // Keyed on the resource, so one error shows its message once; this snackbar has no
            // retry action.
            LaunchedEffect(growthResourceUpdateDelete) {
                MessageSnackBar(
                    snackbarHostState = snackbarHostState,
                    message = message
                )
            }
        }
    }
}

/**
 * Input tab: a height selector and two number pickers step their values by 0.1 or set the whole
 * part, and the add button only opens a confirm dialog; the data is sent when that dialog is
 * confirmed.
 */
@Composable
private fun AddInfoContent(
    modifier: Modifier = Modifier,
    heightState: Float,
    weightState: Float,
    headCircumferenceState: Float,
    isShowConfirmInsertDialog: Boolean,
    viewModel: GrowthViewModel,
) {
    // SpaceEvenly spreads leftover height, but the weighted height selector and picker row take
    // most of it.
    Column(
        modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        /*********** Confirm Insert Dialog ***********/
        if (isShowConfirmInsertDialog) {
            // Confirming sends the current growthData; the dialog is closed by CheckResources once
            // the insert succeeds, so it stays open while the request is pending or has failed.
            ConfirmAlertDialog(
                title = "آیا از افزودن این موارد اطمینان دارید؟",
                confirmButtonLabel = "بله",
                dismissButtonLabel = "خیر",
                onDismiss = { viewModel.changeShowConfirmInsertDialogState(false) },
                onConfirmClicked = { viewModel.sendGrowthData() },
                modifier = Modifier.fillMaxWidth()
            )
        }

        /***********Height***********/
        HeightSelector(
            heightState = heightState,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 8.dp)
                .fillMaxHeight(),
            onIncreaseValue = { viewModel.changeHeightFloatState(0.1f) },
            onDecreaseValue = { viewModel.changeHeightFloatState(-0.1f) },
            onIntChange = { viewModel.changeHeightIntState(it) }
        )

        // The height selector and this row both use weight(1f), so they split the free height
        // evenly; for example, 400dp left over gives each 200dp, minus padding.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            /***********Weight***********/
            NumberPicker(
                label = "وزن",
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
                    .fillMaxHeight(),
                pickerState = weightState,
                onIncreaseValue = { viewModel.changeWeightFloatState(0.1f) },
                onDecreaseValue = { viewModel.changeWeightFloatState(-0.1f) },
                onIntChange = { viewModel.changeWeightIntState(it) }
            )

            /***********Head Circumference***********/
            NumberPicker(
                label = "اندازه دور سر\n(cm)",
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
                    .fillMaxHeight(),
                pickerState = headCircumferenceState,
                onIncreaseValue = { viewModel.changeHeadCircumferencesFloatState(0.1f) },
                onDecreaseValue = { viewModel.changeHeadCircumferencesFloatState(-0.1f) },
                onIntChange = { viewModel.changeHeadCircumferencesIntState(it) }
            )

        }

        /***********Send Btn***********/
        RoundedButton(
            text = "افزودن",
            onClick = { viewModel.changeShowConfirmInsertDialogState(true) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
    }
}

/**
 * Shows the child's personal details, a scrollable table of saved measurements with edit and
 * delete per row, and a button to open the chart. The row chosen for editing or deleting is kept
 * in local remembered state, which resets to its defaults whenever this tab leaves composition.
 */
@Composable
private fun ShowInfoContent(
    modifier: Modifier,
    navController: NavController,
    viewModel: GrowthViewModel,
    childInfo: GrowthChildInfo,
    isShowUpdateDialog: Boolean,
    isShowDeleteDialog: Boolean,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    onChangeShowUpdateDialog: (Boolean) -> Unit,
) {

    // The last title is matched by its text below to give the actions column double width, so
    // renaming it here changes the layout.
    val columnTitles = listOf(
        "ماه",
        "قد",
        "وزن",
        "اندازه دور سر",
        "bmi",
        "عملیات"
    )

    // Holds the edit form's working copy; text changes update only this copy until the dialog is
    // confirmed.
    val selectedMeasurement = remember {
        mutableStateOf(MeasurementsString())
    }

    // The list position of the edited row, passed to updateData with the edited values.
    val selectedIndexMeasurement = remember {
        mutableStateOf(0)
    }
    // The record id chosen for deletion, set by a row's delete button and read when the delete
    // dialog is confirmed.
    val deletedId = remember {
        mutableStateOf(0)
    }

    Column(
        modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        /*************Personal info*************/
        if (childInfo.nationalCode.isNotEmpty()) {
            // The personal card appears only when the child info holds a non-empty national code.
            RoundedCard(Modifier.padding(bottom = 8.dp)) {
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PersonalInfo(
                        title1 = "کد ملی",
                        value1 = childInfo.nationalCode,
                        title2 = "جنسیت",
                        value2 = childInfo.gender
                    )
                    PersonalInfo(
                        title1 = "نام",
                        value1 = childInfo.firstName,
                        title2 = "نام خانوادگی",
                        value2 = childInfo.lastName
                    )
                }
            }
        }

        /*************Measurements*************/
        RoundedCard(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(top = 8.dp),
        ) {
            // Header and rows share one LazyColumn, so the header scrolls away with the rows
            // rather than staying pinned.
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
            ) {

                item {
                    // Header cells use the same weights as the data rows, so columns line up: five
                    // data columns at 1 and actions at 2 make 7 parts, and on a 350dp row each
                    // data cell gets 50dp and the actions 100dp.
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        columnTitles.forEach { title ->

                            val modifier: Modifier = if (title == "عملیات") {
                                Modifier.weight(2f)
                            } else {
                                Modifier.weight(1f)
                            }

                            Text(
                                text = title,
                                modifier = modifier,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    Divider(
                        thickness = 1.dp,
                        color = MaterialTheme.colorScheme.primary
                    )
                }

                // Each entry becomes one row; an empty list shows only the header.
                val list = childInfo.childMeasurement

                // One row per measurement, with edit and delete actions
                itemsIndexed(list) { index, measurement ->
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Values are shown with Kotlin's default toString, so floats print with at
                        // least one decimal, for example 72.0.
                        listOf(
                            measurement.month.toString(),
                            measurement.height.toString(),
                            measurement.weight.toString(),
                            measurement.head_circumference.toString(),
                            measurement.bmi.toString()
                        ).forEach { value ->
                            Text(
                                text = value,
                                modifier = Modifier.weight(1f),
                                textAlign = TextAlign.Center
                            )
                        }

                        // This nested row takes the double-width actions column and spreads its
                        // two buttons across it.
                        Row(
                            Modifier.weight(2f),
                            horizontalArrangement = Arrangement.SpaceEvenly
                        ) {
                            RoundIconButton(Icons.Outlined.Edit, {
                                // The edit form works with text fields, so the numbers are copied
                                // into a MeasurementsString as text. The id is kept so the update
                                // can target this record.
                                selectedMeasurement.value = MeasurementsString(
                                    measurement.id,
                                    measurement.height.toString(),
                                    measurement.weight.toString(),
                                    measurement.head_circumference.toString()
                                )
                                // Set before opening the dialog so the confirm handler sends the
                                // index of the row that was tapped.
                                selectedIndexMeasurement.value = index
                                onChangeShowUpdateDialog(true)
                            })
                            RoundIconButton(Icons.Outlined.Delete, {
                                // Only the id is stored; the record itself is not touched until
                                // the dialog is confirmed.
                                deletedId.value = measurement.id
                                viewModel.changeShowDeleteDialogState(true)
                            })
                        }
                    }
                }
            }
        }

        /***********View Chart Btn***********/
        RoundedButton(
            text = "مشاهده نمودار",
            onClick = {
                navController.navigate(Screens.GrowthChartScreen.route + "?nationalCode=${childInfo.nationalCode}")
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )

    }

    // Drawn after the column so the dialog is composed on top of the table.
    if (isShowUpdateDialog) {
        /*********** Edit Growth Dialog ***********/
        EditGrowthDialog(
            title = "ویرایش",
            measurement = selectedMeasurement.value,
            onValueChange = { measurementType, text ->
                when (measurementType) {
                    // The change type arrives as a string and is matched against the enum constant
                    // names; a type that matches none of them is ignored.
                    MeasurementStates.Height.name -> {
                        // copy builds a new instance so the mutable state sees a changed value and
                        // the dialog recomposes with the new text.
                        selectedMeasurement.value =
                            selectedMeasurement.value.copy(height = text)
                    }
                    MeasurementStates.Weight.name -> {
                        selectedMeasurement.value =
                            selectedMeasurement.value.copy(weight = text)
                    }
                    MeasurementStates.HeadCircumference.name -> {
                        selectedMeasurement.value =
                            selectedMeasurement.value.copy(headCircumference = text)
                    }
                }
            },
            onDismiss = { onChangeShowUpdateDialog(false) },
            onConfirmClicked = {
                val validateMessage = viewModel.checkValidate(selectedMeasurement.value)
                if (validateMessage.isNotBlank()) {
                    // A non-blank validation message means the input was rejected: the message is
                    // shown and the dialog stays open with the typed values.
                    scope.launch {
                        MessageSnackBar(
                            snackbarHostState = snackbarHostState,
                            message = validateMessage
                        )
                    }
                } else {
                    // Only validated input reaches the view model, together with the row index
                    // saved when the edit button was pressed.
                    viewModel.updateData(selectedMeasurement.value, selectedIndexMeasurement.value)
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }

    // Confirming deletes by the id saved from the row's delete button; closing this dialog is left
    // to the view model.
    if (isShowDeleteDialog) {
        /*********** Confirm Delete Dialog ***********/
        ConfirmAlertDialog(
            title = "آیا از حذف این آیتم اطمینان دارید؟",
            confirmButtonLabel = "بله",
            dismissButtonLabel = "خیر",
            onDismiss = { viewModel.changeShowDeleteDialogState(false) },
            onConfirmClicked = { viewModel.deleteItem(deletedId.value) },
            modifier = Modifier.fillMaxWidth()
        )
    }

}
