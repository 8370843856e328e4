/*
 * Builds the main menu: a user header, three full-width menu cards and a row of two half-width
 * cards, plus a confirm dialog and snackbar and loading overlays driven by view-model state. User
 * info and test info arrive from the view model as Resource states, which the two trailing `when`
 * blocks turn into snackbars, a loading animation or navigation. Choosing the ASQ test only sends
 * an event. The resulting test-info state comes back through the second `when`, which stores the
 * test data for the confirm dialog. Confirming that dialog then opens the test screen.
 */
package ir.fenrivio.app.presentation.main_menu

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.test.TestInfo
import ir.fenrivio.app.presentation.Screens
import ir.fenrivio.app.presentation.main_menu.components.FullItem
import ir.fenrivio.app.presentation.main_menu.components.HalfItem
import ir.fenrivio.app.presentation.main_menu.components.UserTopInfo
import ir.fenrivio.app.presentation.util.ConfirmAlertDialog
import ir.fenrivio.app.presentation.util.LoadingAnimation
import ir.fenrivio.app.presentation.util.MessageSnackBar

@Composable
fun MainMenuScreen(
    navController: NavController,
    viewModel: MainMenuViewModel = hiltViewModel()
) {
    val userBaseInfo = viewModel.userBaseInfo.collectAsState().value
    // Kept as the State object rather than its value, so the effect below reads `testInfo.value`
    // when it runs instead of a value captured at composition.
    val testInfo = viewModel.testInfo.collectAsState()
    // These three are read straight through `.value` rather than collected like the two flows
    // above.
    val testInfoData = viewModel.testInfoData.value
    val nationalCode = viewModel.nationalCode.value
    val isShowConfirmDialog = viewModel.isShowConfirmDialog.value


    // `remember` keeps one host across recompositions, so a snackbar already queued survives later
    // state changes.
    val snackbarHostState = remember { SnackbarHostState() }


    Scaffold(
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }) { pv ->


        Box(
            modifier = Modifier
                .padding(pv)
                .fillMaxSize(), contentAlignment = Alignment.TopStart
        ) {


            // This screen only ever sets the flag to false, on dismiss or confirm. Turning it on
            // is left to the view model.
            if (isShowConfirmDialog) {
                // Confirm hides the dialog first, then navigates. The route takes its test id,
                // test name and national code from `testInfoData`, not from the screen's own
                // `nationalCode`, and places each value unchanged after its query key.
                ConfirmAlertDialog(

                    title = "باید آزمون ${testInfoData.test_name} را بدهید.\nتایید می کنید؟",
                    confirmButtonLabel = "بله",
                    dismissButtonLabel = "خیر",
                    onDismiss = { viewModel.onEvent(MainMenuEvent.ChangeConfirmShowDialog(false)) },
                    onConfirmClicked = {
                        viewModel.onEvent(MainMenuEvent.ChangeConfirmShowDialog(false))
                        navController.navigate(
                            Screens.TestScreen.route
                                    + "?testId=${testInfoData.id}"
                                    + "&testName=${testInfoData.test_name}"
                                    + "&nationalCode=${testInfoData.nationalCode}"

                        )
                    },
                    modifier = Modifier.fillMaxWidth()

                )
            }




            // Heights are split by weight: header 1, three cards 1 each, row 1.3, total 5.3. Each
            // card gets about 1/5.3 ≈ 19% of the column and the row about 25%.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                UserTopInfo(
                    modifier = Modifier.weight(1f),
                    nationalCode = nationalCode,
                    fname = userBaseInfo.data?.fname ?: "",
                    lname = userBaseInfo.data?.lname ?: ""
                )

                // Unlike the other cards, this one does not navigate. It requests test info, and
                // the outcome is handled by the `testInfo` branch further down.
                FullItem(
                    title = ListOfMenus.TestASQ.text,
                    imageRes = ListOfMenus.TestASQ.imageRes,
                    modifier = Modifier.weight(1f),
                    onClick = {
                        viewModel.onEvent(MainMenuEvent.GetTestInfo)
                    },
                )
                // The growth, result and user-info screens each receive the national code as a
                // `nationalCode` query argument.
                FullItem(
                    title = ListOfMenus.GrowthChild.text,
                    imageRes = ListOfMenus.GrowthChild.imageRes,
                    modifier = Modifier.weight(1f),
                    onClick = {
                        navController.navigate(Screens.GrowthScreen.route + "?nationalCode=$nationalCode")
                    },
                )
                FullItem(
                    title = ListOfMenus.Result.text,
                    imageRes = ListOfMenus.Result.imageRes,
                    modifier = Modifier.weight(1f),
                    onClick = {
                        navController.navigate(Screens.ResultScreen.route + "?nationalCode=$nationalCode")
                    },
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .weight(1.3f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top

                ) {
                    HalfItem(
                        title = ListOfMenus.ShowUserInfo.text,
                        image = ListOfMenus.ShowUserInfo.imageRes,
                        modifier = Modifier.weight(1f),
                        onClick = {
                            navController.navigate(Screens.RegisterChildScreen.route + "?nationalCode=$nationalCode")
                        },
                    )

                    // The two halves share the width left after 32dp of horizontal padding and
                    // this 8dp gap equally, since both have weight 1.
                    Spacer(modifier = Modifier.width(8.dp))

                    // The training list is opened with no arguments.
                    HalfItem(
                        title = ListOfMenus.Train.text,
                        image = ListOfMenus.Train.imageRes,
                        modifier = Modifier.weight(1f),
                        onClick = {
                            navController.navigate(Screens.TrainingsListScreen.route )
                        },
                    )
                }


            }




            // Placed after the Column inside the Box, so the loading animation is drawn over the
            // menu.
            when (userBaseInfo) {
                is Resource.Error -> {
                    // Keyed on the Resource itself, so each new error shows one snackbar rather
                    // than one per recomposition.
                    LaunchedEffect(userBaseInfo) {
                        MessageSnackBar(
                            snackbarHostState = snackbarHostState,
                            message = userBaseInfo.message ?: "",
                        )
                    }
                    // Only this exact server message triggers the redirect. Any other error text
                    // just shows the snackbar.
                    if (userBaseInfo.message == "چنین کاربری وجود ندارد.") {
                        // Goes to child registration. `popUpTo` without `inclusive` clears
                        // everything above the dashboard, so back from registration returns there
                        // rather than here.
                        navController.navigate(Screens.RegisterChildScreen.route + "?nationalCode=$nationalCode")
                        {
                            popUpTo(Screens.DashboardScreen.route)
                        }
                        // Resetting to Idle moves this `when` out of the Error branch on the next
                        // composition, so the navigation above is not issued again.
                        viewModel.onEvent(MainMenuEvent.ChangeUserBaseInfoToIdle)
                    }
                }

                is Resource.Idle -> {}

                is Resource.Loading -> {
                    LoadingAnimation()
                }

                is Resource.Success -> {

                }

            }

            // Same shape as the user-info `when`. Error and Loading behave alike, but Success is
            // checked against the message the server returned.
            when (testInfo.value) {
                is Resource.Error -> {
                    // Keyed on the result, so each one is handled once, not on each recomposition.
                    LaunchedEffect(testInfo.value) {
                        // For test info, the error text is read from Resource.message and is blank
                        // when it is null.
                        MessageSnackBar(
                            snackbarHostState = snackbarHostState,
                            message = testInfo.value.message ?: "",
                        )
                    }
                }

                is Resource.Idle -> {}

                is Resource.Loading -> {
                    // A second overlay, shown while test info is being fetched.
                    LoadingAnimation()
                }

                is Resource.Success -> {
                    // Keyed on the Resource so each response is acted on once.
                    LaunchedEffect(testInfo.value) {
                        // The outcome is decided by this message string inside the data, not by
                        // the Resource type alone.
                        val message = testInfo.value.data?.message
                        when (message) {
                            "success" -> {
                                // Only a "success" message stores the returned test, which the
                                // confirm dialog and its navigation route then read through
                                // `testInfoData`.
                                viewModel.onEvent(
                                    MainMenuEvent.ChangeTestInfoData(
                                        testInfo.value.data ?: TestInfo()
                                    )
                                )
                            }

                            "No test found for this user." -> {
                                // Two known server messages are replaced by fixed local texts
                                // instead of being shown as sent.
                                MessageSnackBar(
                                    snackbarHostState = snackbarHostState,
                                    message = "آزمونی برای این کاربر وجود ندارد!",
                                )
                            }

                            "User not found." -> {
                                MessageSnackBar(
                                    snackbarHostState = snackbarHostState,
                                    message = "کاربر با این کد ملی وجود ندارد"
                                )
                            }

                            else -> {
                                // Any other message is shown as received, or blank when it is
                                // null.
                                MessageSnackBar(
                                    snackbarHostState = snackbarHostState,
                                    message = message ?: "",
                                )
                            }
                        }
                    }
                }
            }
        }


    }
}
