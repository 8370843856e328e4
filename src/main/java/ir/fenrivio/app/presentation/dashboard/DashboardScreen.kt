/*
 * Renders the dashboard from view-model state: the count result, the student's identity, dialog
 * flags and the pending dialog action. A one-time LaunchedEffect asks the view model to load the
 * count data. Its Resource state then shows a loading animation or an error snackbar, or sends the
 * user back to login when the token is rejected or the user is inactive. The two half-width cards
 * record a pending action (NewChild or SearchChild) before opening the national-code dialog, and
 * the dialog's confirm handler reads that action to pick the destination route. A separate update
 * dialog opens the download link from the same count result.
 */
package ir.fenrivio.app.presentation.dashboard

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ir.fenrivio.app.R
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.presentation.Screens
import ir.fenrivio.app.presentation.dashboard.components.FullCountItem
import ir.fenrivio.app.presentation.dashboard.components.HalfDashboardItem
import ir.fenrivio.app.presentation.dashboard.components.InputAlertDialog
import ir.fenrivio.app.presentation.dashboard.components.StudentTopInfo
import ir.fenrivio.app.presentation.dashboard.components.UpdateAlertDialog
import ir.fenrivio.app.presentation.util.LoadingAnimation
import ir.fenrivio.app.presentation.util.MessageSnackBar
import kotlinx.coroutines.launch

/**
 * The view model comes from Hilt unless a caller passes one; every value below is read once per
 * recomposition.
 */
@Composable
fun DashboardScreen(
    navController: NavController,
    viewModel: DashboardViewModel = hiltViewModel()
) {
    // collectAsState turns the flow into Compose state, so each new Resource recomposes the screen
    // and re-runs the when block at the end.
    val countData = viewModel.countData.collectAsState().value

    // These are read through the .value of state holders, so reading them here makes the screen
    // recompose when they change.
    val nationalCodeStudent = viewModel.nationalCodeStudent.value
    val fnameStudent = viewModel.fnameStudent.value
    val lnameStudent = viewModel.lnameStudent.value

    val isShowDialog = viewModel.isShowDialog.value
    val nationalCodeUser = viewModel.nationalCodeUser.value
    val isShowUpdateDialog = viewModel.isShowUpdateDialog.value

    // The confirm lambda below uses this snapshot; it is current because the click handlers call
    // changeAlertStateClick before opening the dialog, which recomposes the screen.
    val alertStateClick = viewModel.alertStateClick.value
    // remember keeps the same host across recompositions, so a snackbar already showing is not
    // dropped.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope is tied to this composable and lets click callbacks, which cannot suspend, show
    // snackbars.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    Scaffold(
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) {

        // Keyed on Unit, so the load starts once when the screen enters composition and not on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel.getCountData()
        }

        // The Scaffold's inner padding `it` is applied here so content stays inside the area the
        // Scaffold leaves free.
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Weighted children share the height: 0.8 + 1.4 + 1.4 + 1.3 + 0.8 = 5.7, so each count
            // card gets 1.4/5.7, about 25%.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // A null national code falls back to an empty string, and the name is first and
                // last name joined by one space.
                StudentTopInfo(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.8f),
                    stuId = nationalCodeStudent ?: "",
                    nameStudent = "$fnameStudent $lnameStudent"
                )

                // Shows 0 while the result is loading or failed, or when it carries no data.
                FullCountItem(
                    modifier = Modifier.weight(1.4f),
                    title = "تعداد ارزیابی تکامل",
                    count = countData.data?.countOfUsers ?: 0,
                    icon = R.drawable.user_count
                )

                // This card's count is fixed at 0.
                FullCountItem(
                    modifier = Modifier.weight(1.4f),
                    title = "آموزش استفاده از برنامه",
                    count = 0,
                    icon = R.drawable.test_count
                )


                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp, horizontal = 16.dp)
                        .weight(1.3f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both cards set the pending action and then open the same dialog; the action
                    // later decides where confirm navigates.
                    HalfDashboardItem(title = "ثبت کودک جدید",
                        R.drawable.register,
                        Modifier.weight(1f),
                        onClick = {
                            viewModel.changeAlertStateClick(AlertStateClick.NewChild)
                            viewModel.changeStateShowDialog(true)
                        })
                    // There is an 8dp gap between the cards, and both use weight 1f, so they split
                    // the rest of the row equally.
                    Spacer(modifier = Modifier.width(8.dp))
                    HalfDashboardItem(title = "جستجوی کودک",
                        R.drawable.search,
                        Modifier.weight(1f),
                        onClick = {
                            viewModel.changeAlertStateClick(AlertStateClick.SearchChild)
                            viewModel.changeStateShowDialog(true)
                        })
                }

                // This card enables clicks and navigates to the contact screen's route.
                FullCountItem(
                    modifier = Modifier.weight(0.8f),
                    title = "ارتباط با ما",
                    count = 0,
                    icon = R.drawable.contact_us,
                    isClickableEnabled = true,
                    onClick = { navController.navigate(Screens.ContactUsScreen.route) }
                )

                // Typing goes through changeNationalCodeUser, and dismissing only sets the show
                // flag to false.
                if (isShowDialog) {
                    InputAlertDialog(
                        title = "لطفا کد ملی کودک را وارد کنید:",
                        value = nationalCodeUser,
                        onValueChange = {
                            viewModel.changeNationalCodeUser(it)
                        },
                        onDismiss = {
                            viewModel.changeStateShowDialog(false)
                        },
                        onConfirmClicked = {
                            // A national code has exactly 10 digits
                            if (nationalCodeUser.length == 10) {
                                // The code is appended as a query argument, e.g. route +
                                // "?nationalCode=1234567890". If the action is neither value,
                                // nothing navigates, but the dialog is still closed.
                                if (alertStateClick == AlertStateClick.SearchChild) {
                                    navController.navigate(
                                        Screens.MainMenuScreen.route + "?nationalCode=" + nationalCodeUser
                                    )
                                } else if (alertStateClick == AlertStateClick.NewChild) {
                                    navController.navigate(
                                        Screens.RegisterChildScreen.route + "?nationalCode=" + nationalCodeUser
                                    )
                                }
                                // This runs after either navigate call has been issued.
                                viewModel.disableAlertDialog()
                            } else {
                                // A wrong length shows a snackbar from the remembered scope and
                                // leaves the dialog open for correction.
                                coroutineScope.launch {
                                    MessageSnackBar(
                                        snackbarHostState,
                                        "کد ملی باید 10 رقم باشد"
                                    )
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // cancelable is true only when force_update is exactly false. A null updateInfo or
                // a null flag passes false.
                if (isShowUpdateDialog) {
                    UpdateAlertDialog(
                        title = "برای استفاده از برنامه، باید آخرین نسخه را نصب کنید.",
                        releaseNotes = countData.data?.updateInfo?.latest_version?.release_notes,
                        cancelable = countData.data?.updateInfo?.force_update == false,
                        onDismiss = {
                            viewModel.onEvent(DashboardEvent.OnChangeShowUpdateDialog(false))
                        },
                        onConfirmClicked = {
                            try {
                                // ACTION_VIEW asks the system for an app that opens the download
                                // URL; a missing URL gives a null data Uri.
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    countData.data?.updateInfo?.latest_version?.download_url?.let { url ->
                                        Uri.parse(url)
                                    }
                                )
                                // NEW_TASK lets startActivity launch from a context that is not an
                                // Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                // Any failure, such as no app handling the link, is only printed,
                                // and the dialog stays shown.
                                e.printStackTrace()
                            }
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Branches on the latest count result every recomposition, so each branch runs
                // again while its state is held.
                when (countData) {
                    is Resource.Error -> {
                        // An invalid or expired session sends the user back to login
                        if (countData.message == "Error: Invalid token." ||
                            countData.message == "Error: Token expired."
                        ) {
                            // Resetting to Idle first keeps the next recomposition from entering
                            // this branch again and navigating twice.
                            viewModel.onEvent(DashboardEvent.ChangeCountDataToIdle)
                            viewModel.onEvent(DashboardEvent.ClearToken)
                            // popUpTo(0) clears the back stack, so Back cannot return to the
                            // dashboard after logout.
                            navController.navigate(Screens.LoginScreen.route) {
                                popUpTo(0)
                            }
                        } else {
                            // Keyed on the result, so each Error shows its snackbar once and not
                            // again on each recomposition while it is still held.
                            LaunchedEffect(countData) {
                                MessageSnackBar(
                                    snackbarHostState,
                                    countData.message ?: "خطایی وجود دارد"
                                )
                            }
                        }
                    }

                    is Resource.Idle -> {

                    }

                    is Resource.Loading -> {
                        // The animation is placed as the last child of the column, below the
                        // cards.
                        LoadingAnimation()
                    }

                    is Resource.Success -> {
                        // Only an explicit false logs the user out; null data or a null flag
                        // leaves them on the dashboard.
                        if (countData.data?.isActiveUser == false) {
                            viewModel.onEvent(DashboardEvent.ChangeCountDataToIdle)
                            viewModel.onEvent(DashboardEvent.ClearToken)
                            navController.navigate(Screens.LoginScreen.route) {
                                popUpTo(0)
                            }
                        }
                    }
                }
            }
        }
    }


}
