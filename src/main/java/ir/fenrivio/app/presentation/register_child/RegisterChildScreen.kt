/*
 * Renders the child-registration form and drives it from RegisterChildViewModel: each field reads
 * the collected childData and writes back through a change method on the view model, which owns
 * all form state. Submitting runs validation, then a confirm dialog, then sendRegisterData. Its
 * Resource result switches between a loading animation, a success snackbar followed by navigateUp,
 * and an error snackbar. A Persian date picker controller supplies the displayed birth date; it is
 * seeded from childData.birthdate in year-month-day form and writes a Gregorian string back on
 * confirm. A title header shrinks and fades out while the soft keyboard is visible.
 */
package ir.fenrivio.app.presentation.register_child

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBackIosNew
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bradeno.compose_persian_date.core.components.rememberDialogDatePicker
import com.bradeno.compose_persian_date.dialog.PersianLinearDatePickerDialog
import ir.fenrivio.app.R
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.util.MyBasicTextField
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.domain.util.rememberImeState
import ir.fenrivio.app.presentation.growth.components.RoundIconButton
import ir.fenrivio.app.presentation.growth.components.RoundedButton
import ir.fenrivio.app.presentation.growth.components.Toolbar
import ir.fenrivio.app.presentation.register_child.components.SpinnerBimari
import ir.fenrivio.app.presentation.register_child.components.SpinnerHafteBardari
import ir.fenrivio.app.presentation.util.ConfirmAlertDialog
import ir.fenrivio.app.presentation.util.GradientBox
import ir.fenrivio.app.presentation.util.LoadingAnimation
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

/**
 * viewModel defaults to a Hilt instance scoped to the current navigation back stack entry.
 * navController is used only for navigateUp, from the toolbar back button and after a successful
 * registration.
 */
@Composable
fun RegisterChildScreen(
    navController: NavController,
    viewModel: RegisterChildViewModel = hiltViewModel(),
) {
    // State that the header animation below reads; its value flips as the soft keyboard opens or
    // closes.
    val isImeVisible = rememberImeState()
    // Remembered so the form keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()

    // Holds the picked date as both Persian and Gregorian fields; the birthdate field reads the
    // Persian ones and the dialog's confirm handler reads the Gregorian ones.
    val persianDatePickerController = rememberDialogDatePicker()
    // collectAsState makes every new Resource emission recompose the screen, which is what drives
    // the when block further down.
    val registerChildResource = viewModel.registerChildResource.collectAsState()
    val childData = viewModel.childData.collectAsState()
    val isShowDialog = viewModel.isShowDialog.collectAsState()
    // Read through .value without collecting, so the view model must already expose this as a
    // Compose State for the dialog to appear and disappear.
    val isShowConfirmDialog = viewModel.isShowConfirmDialog
    // Remembered so queued messages survive recomposition; the success, error and validation
    // messages all go through this one host.
    val snackbarHostState = remember { SnackbarHostState() }
    // Scope tied to this screen's composition; anything launched in it is cancelled when the
    // screen leaves.
    val coroutineScope = rememberCoroutineScope()
    // Can be null, hence the safe call when the submit button hides the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Runs on every recomposition, not once, setting 1390 as the picker's minimum year, in the
    // Persian calendar the picker works in.
    persianDatePickerController.updateMinYear(1390)
    // Keyed on the whole childData, so this reruns after any field edit, not only a birthdate
    // change. Each run first resets the picker to today, so with no birthdate it shows today, and
    // a stored birthdate then overrides it.
    LaunchedEffect(childData.value) {
        persianDatePickerController.updateDate(Date())
        if (childData.value.birthdate.isNotEmpty()) {
            // Parsing reads numeric fields regardless of digit count, so the unpadded strings
            // written by the dialog below parse too: "2021-7-31" gives 31 July 2021.
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val date = formatter.parse(childData.value.birthdate)
            persianDatePickerController.updateDate(date!!)
        }
    }

    Scaffold(
        topBar = {
            Toolbar(
                "اطلاعات کودک",
                navigationIcon = {
                    RoundIconButton(
                        icon = Icons.Outlined.ArrowBackIosNew,
                        onClick = { navController.navigateUp() }
                    )
                },
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
    ) {
        // Applying the Scaffold's inner padding keeps the content below the toolbar and clear of
        // the snackbar host.
        GradientBox(modifier = Modifier.padding(it).fillMaxSize()) {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Target fraction is 0.17 of the column's height with the keyboard hidden and 0
                // with it shown; animateFloatAsState eases between them on each flip.
                val animatedUpperSectionRatio =
                    animateFloatAsState(if (isImeVisible.value) 0f else 0.17f, label = "")

                // The fade and the shrinking box run together, so the header both disappears and
                // gives up its height to the form while typing.
                AnimatedVisibility(
                    visible = !isImeVisible.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // header text {تکامل یار|
                    Box(
                        Modifier.fillMaxWidth().fillMaxHeight(animatedUpperSectionRatio.value),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            "تکامل یار",
                            color = Color.White,
                            style = textStyle.copy(
                                fontSize = 32.sp,
                                fontFamily = FontFamily(
                                    Font(R.font.iranyekan_mobile_extra_bold)
                                )
                            ),
                        )
                    }
                }

                // Idle draws nothing; Loading draws the animation above the form in this same
                // column; Success and Error draw nothing and only start their one-shot effects.
                when (registerChildResource.value) {
                    is Resource.Idle -> {}

                    is Resource.Loading -> {
                        // Loading View
                        LoadingAnimation()
                    }

                    is Resource.Success -> {
                        // Keyed on the result, so the snackbar and the navigation run once for
                        // each Success, not on each recomposition. The snackbar is launched in
                        // this screen's scope, which is cancelled once navigateUp leaves the
                        // screen, so navigateUp waits for the message.
                        LaunchedEffect(registerChildResource.value) {
                            coroutineScope.launch { showSuccessMessage(snackbarHostState); navController.navigateUp() }
                            // Called right after launch returns, so it runs before the success
                            // message shows and before navigateUp.
                            viewModel.disableShowAlertDialog()
                        }
                    }

                    is Resource.Error -> {
                        // Keyed on the result too, so each Error queues its message once.
                        LaunchedEffect(registerChildResource.value) {
                            // Receives the State holder itself rather than its current value.
                            showRegisterErrorMessage(snackbarHostState, registerChildResource)
                        }
                    }
                }

                // Shown while the view model flag is true. Dismiss clears the flag; confirm only
                // calls sendRegisterData, and its outcome returns through registerChildResource
                // above.
                if (isShowConfirmDialog.value) {
                    ConfirmAlertDialog(
                        "آیا از انجام این عملیات اطمینان دارید؟",
                        confirmButtonLabel = "بله",
                        dismissButtonLabel = "خیر",
                        onDismiss = { viewModel.changeShowConfirmDialogState(false) },
                        onConfirmClicked = { viewModel.sendRegisterData() },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // verticalScroll comes before clip and background, so the rounded top corners and
                // the container colour are drawn on the scrolled content and move with it.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .verticalScroll(scrollState)
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .background(MaterialTheme.colorScheme.primaryContainer),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {


                    Spacer(Modifier.height(16.dp))

                    // maxLength caps the national code at 10 characters; the names below are
                    // capped at 30.
                    MyBasicTextField(
                        value = childData.value.codeMelli,
                        hint = "کد ملی",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        maxLength = 10,
                        keyboardOptions = KeyboardOptions(),
                        keyboardActions = KeyboardActions(),
                        onValueChange = { viewModel.changeCodeMelli(it) },
                    )

                    Spacer(Modifier.height(16.dp))

                    MyBasicTextField(
                        value = childData.value.fname,
                        hint = "نام",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        maxLength = 30,
                        keyboardOptions = KeyboardOptions(),
                        keyboardActions = KeyboardActions(),
                        onValueChange = { viewModel.changeFname(it) },
                    )

                    Spacer(Modifier.height(16.dp))

                    MyBasicTextField(
                        value = childData.value.lname,
                        hint = "نام خانوادگی",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        maxLength = 30,
                        keyboardOptions = KeyboardOptions(),
                        keyboardActions = KeyboardActions(),
                        onValueChange = { viewModel.changeLname(it) },
                    )

                    Spacer(Modifier.height(16.dp))

                    Text(
                        "جنسیت",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Selection is decided only by comparing the stored gender with
                        // GenderValue.Boy.value; both the name and the value are passed to the
                        // view model on click.
                        RadioButton(
                            selected = childData.value.gender == GenderValue.Boy.value,
                            onClick = {
                                viewModel.changeSelectedOptionGender(
                                    GenderValue.Boy.name,
                                    GenderValue.Boy.value
                                )
                            },
                            modifier = Modifier.weight(.2f),
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MaterialTheme.colorScheme.primary,
                                unselectedColor = MaterialTheme.colorScheme.onBackground,
                            )
                        )
                        // The label runs the same change call as the radio button, so tapping the
                        // text also selects; it turns primary-coloured while selected.
                        Text(
                            GenderValue.Boy.name,
                            modifier = Modifier
                                .weight(.3f)
                                .clickable(onClick = {
                                    viewModel.changeSelectedOptionGender(
                                        GenderValue.Boy.name,
                                        GenderValue.Boy.value
                                    )
                                }),
                            color = if (childData.value.gender == GenderValue.Boy.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                            style = textStyle,
                        )
                        Spacer(Modifier.weight(.1f))
                        // Mirrors the Boy option with GenderValue.Girl, so picking one option
                        // deselects the other through the shared gender field.
                        RadioButton(
                            selected = childData.value.gender == GenderValue.Girl.value,
                            onClick = {
                                viewModel.changeSelectedOptionGender(
                                    GenderValue.Girl.name,
                                    GenderValue.Girl.value
                                )
                            },
                            modifier = Modifier.weight(.2f),
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MaterialTheme.colorScheme.primary,
                                unselectedColor = MaterialTheme.colorScheme.onBackground,
                            )
                        )
                        Text(
                            GenderValue.Girl.name,
                            modifier = Modifier
                                .weight(.3f)
                                .clickable(onClick = {
                                    viewModel.changeSelectedOptionGender(
                                        GenderValue.Girl.name,
                                        GenderValue.Girl.value
                                    )
                                }),
                            color = if (childData.value.gender == GenderValue.Girl.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                            style = textStyle,
                        )
                    }


                    // Built from the controller's Persian fields without zero padding, for example
                    // year 1400, month 5, day 9 shows "1400/5/9". It never reads
                    // childData.birthdate directly, so it shows today until a birthdate is stored.
                    // The field is read-only and a tap only raises the view model's dialog flag.
                    MyBasicTextField(
                        value = persianDatePickerController.persianYear.toString() + "/" +
                                persianDatePickerController.persianMonth.toString() + "/" +
                                persianDatePickerController.persianDay.toString(),
                        hint = "تاریخ تولد",
                        readOnly = true,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        keyboardOptions = KeyboardOptions(),
                        keyboardActions = KeyboardActions(),
                        onValueChange = { },
                        onClick = {
                            viewModel.changeShowDialog(true)
                        },
                    )

                    if (isShowDialog.value) {
                        // Confirm ignores its three lambda arguments and reads the controller's
                        // Gregorian fields, joining them with dashes unpadded: 2021, 7, 31 becomes
                        // "2021-7-31". Storing it changes childData, which reruns the parsing
                        // effect at the top with the new value.
                        PersianLinearDatePickerDialog(
                            controller = persianDatePickerController,
                            modifier = Modifier.fillMaxWidth(),
                            onDismiss = { viewModel.changeShowDialog(false) },
                            onClickConfirm = { _, _, _ ->
                                viewModel.changeBirthdate(
                                    persianDatePickerController.gregorianYear.toString() + "-" +
                                            persianDatePickerController.gregorianMonth.toString() + "-" +
                                            persianDatePickerController.gregorianDay.toString()
                                )
                            },
                            confirmText = "تایید",
                        )
                    }

                    Spacer(Modifier.height(16.dp))

                    // Current selection comes from childData and every change goes straight to the
                    // view model; the illness spinner below works the same way.
                    SpinnerHafteBardari(
                        childData.value.hafteBardari,
                        onValueChange = { viewModel.changeHafteBardari(it) }
                    )

                    Spacer(Modifier.height(16.dp))

                    SpinnerBimari(
                        childData.value.bimari,
                        onValueChange = { viewModel.changeBimari(it) }
                    )

                    Spacer(Modifier.height(16.dp))

                    // A null free-text illness is shown as an empty field.
                    MyBasicTextField(
                        value = childData.value.bimariTextOther ?: "",
                        hint = "در صورتی که بیماری در لیست موجود نیست بنویسید",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        maxLength = 30,
                        keyboardOptions = KeyboardOptions(),
                        keyboardActions = KeyboardActions(),
                        onValueChange = { viewModel.changeBimariTextOther(it) },
                    )

                    Spacer(Modifier.height(20.dp))
                    Spacer(Modifier.weight(1f))

                    // Submit order: hide the keyboard, ask the view model for a validation
                    // message, and either show that message or open the confirm dialog. Data is
                    // only sent from the dialog's confirm button.
                    RoundedButton(
                        "ثبت",
                        onClick = {
                            keyboardController?.hide()
                            val validateMessage = viewModel.checkValidate()
                            if (validateMessage.isNotBlank()) {
                                coroutineScope.launch {
                                    // Launched so the click handler returns at once while the
                                    // snackbar stays up for its duration.
                                    showValidationMessage(snackbarHostState, validateMessage)
                                }
                            } else {
                                // Reached only when checkValidate returns a blank message, meaning
                                // the form passed validation.
                                viewModel.changeShowConfirmDialogState(true)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    )

                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
