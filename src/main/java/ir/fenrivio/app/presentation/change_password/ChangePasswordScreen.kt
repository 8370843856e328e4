/*
 * Builds the change-password screen: a header that fades and shrinks away while the soft keyboard
 * is open, and a rounded sheet with three password fields and a submit button. The field values
 * come from the view model's request state and every edit goes back to it as a ChangePasswordEvent
 * through onEvent. On submit, the view model's validation message is shown in a snackbar, or the
 * send event is raised when the message is blank. CheckState then reacts to the request state: it
 * shows loading, reports errors, or saves the returned user data and opens the dashboard,
 * resetting the state to Idle after an error or a success.
 */
package ir.fenrivio.app.presentation.change_password

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ir.fenrivio.app.R
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.change_password.ChangePasswordResponse
import ir.fenrivio.app.domain.util.MyBasicTextField
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.domain.util.rememberImeState
import ir.fenrivio.app.presentation.Screens
import ir.fenrivio.app.presentation.growth.components.RoundedButton
import ir.fenrivio.app.presentation.util.GradientBox
import ir.fenrivio.app.presentation.util.LoadingAnimation
import ir.fenrivio.app.presentation.util.MessageSnackBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Needs a NavController for the success redirect. The view model defaults to the Hilt-scoped
 * instance, so a caller can pass its own for previews or tests.
 */
@Composable
fun ChangePasswordScreen(
    navController: NavController,
    viewModel: ChangePasswordViewModel = hiltViewModel()
) {

    // The fields are controlled: each shows the value from this request object, so typing changes
    // nothing until the view model updates this state.
    val changePasswordRequest by viewModel.changePasswordRequest.collectAsState()
    // Drives CheckState; each new Resource emitted here causes a recomposition that runs its
    // branch again.
    val changePasswordState by viewModel.changePasswordState.collectAsState()

    // Remembered so the same host survives recompositions; both the button and CheckState post
    // messages to it.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // True while the soft keyboard is showing; it drives both the header animation and its
    // visibility.
    val isImeVisible by rememberImeState()

    val keyboardController = LocalSoftwareKeyboardController.current

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->

        GradientBox(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The header's height fraction animates between 0.35 and 0 as the keyboard
                // toggles. For example, on a column 800dp tall the header takes about 280dp with
                // the keyboard hidden and shrinks toward 0 as it opens, which frees room for the
                // fields.
                val animatedUpperSectionRatio by animateFloatAsState(
                    targetValue = if (isImeVisible) 0f else 0.35f,
                    label = ""
                )

                // Fades the header out alongside the shrinking height. Both depend on
                // isImeVisible, so they stay in step.
                AnimatedVisibility(
                    visible = !isImeVisible,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(animatedUpperSectionRatio),
                        contentAlignment = Alignment.Center
                    ) {

                        Text(
                            text = "به تکامل یار خوش آمدید",
                            color = Color.White,
                            style = textStyle.copy(
                                fontSize = 32.sp,
                                fontFamily = FontFamily(Font(R.font.iranyekan_mobile_extra_bold))
                            )
                        )

                    }
                }

                // The sheet fills what the header leaves. Only its top corners are rounded, and
                // the clip is applied before the background so the fill follows the curve.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp))
                        .background(MaterialTheme.colorScheme.primaryContainer),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Called inside the sheet so that LoadingAnimation appears at its top while a
                    // request is in flight. It runs on every recomposition, so its side effects
                    // repeat for as long as the state stays the same.
                    CheckState(changePasswordState, viewModel, navController, snackbarHostState, scope)

                    // fillMaxSize with a fraction takes a tenth of the space offered to it in each
                    // direction, so this gap grows with the screen height.
                    Spacer(modifier = Modifier.fillMaxSize(0.1f))

                    Text(
                        text = "تغییر رمز عبور",
                        color = Color.Black,
                        style = textStyle.copy(
                            fontSize = 28.sp,
                            fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold))
                        )
                    )

                    Spacer(modifier = Modifier.fillMaxSize(0.1f))


                    // All three fields share one pattern: password keyboard and masking, a
                    // 32-character limit, and an event that replaces one field of the request.
                    MyBasicTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        value = changePasswordRequest.oldPassword,
                        hint = "رمز عبور فعلی",
                        maxLength = 32,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password
                        ),
                        keyboardActions = KeyboardActions(),
                        leadingIcon = Icons.Default.Lock,
                        onValueChange = {
                            onEvent(viewModel, ChangePasswordEvent.ChangeOldPasswordValue(it))
                        },
                        isPassword = true
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    MyBasicTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        value = changePasswordRequest.newPassword,
                        hint = "رمز عبور جدید",
                        maxLength = 32,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password
                        ),
                        keyboardActions = KeyboardActions(),
                        leadingIcon = Icons.Default.Lock,
                        onValueChange = {
                            onEvent(viewModel, ChangePasswordEvent.ChangeNewPasswordValue(it))
                        },
                        isPassword = true
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    MyBasicTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        value = changePasswordRequest.newRePassword,
                        hint = "تکرار رمز عبور جدید",
                        maxLength = 32,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password
                        ),
                        keyboardActions = KeyboardActions(),
                        leadingIcon = Icons.Default.Lock,
                        onValueChange = {
                            onEvent(viewModel, ChangePasswordEvent.ChangeNewRePasswordValue(it))
                        },
                        isPassword = true
                    )

                    // Hides the keyboard first, then validates. A non-blank message from
                    // checkValidate means the input is rejected and nothing is sent; a blank one
                    // raises the send event.
                    RoundedButton(
                        text = "تغییر رمز عبور",
                        onClick = {

                            keyboardController?.hide()

                            val message = viewModel.checkValidate()

                            if (message.isNotBlank()) {

                                // The snackbar call runs in a coroutine from the remembered scope,
                                // not in the click handler itself.
                                scope.launch {
                                    MessageSnackBar(
                                        snackbarHostState,
                                        message
                                    )
                                }

                            } else
                                onEvent(viewModel, ChangePasswordEvent.SendChangePasswordRequest)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp)
                            .padding(horizontal = 16.dp)
                    )

                }
            }
        }
    }
}

/**
 * Maps each Resource case of the request state to UI or side effects. Error and Success both set
 * the state back to Idle, which makes the next recomposition a no-op instead of repeating the
 * action.
 */
@Composable
fun CheckState(
    changePasswordState: Resource<ChangePasswordResponse>,
    viewModel: ChangePasswordViewModel,
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope
) {

    when (changePasswordState) {
        is Resource.Error -> {

            // Falls back to a fixed text when the error carries a null message.
            scope.launch {
                MessageSnackBar(
                    snackbarHostState,
                    changePasswordState.message ?: "مشکلی وجود دارد!"
                )
            }

            // Resetting to Idle stops the snackbar from being launched again on the next
            // recomposition. Without it, the Error branch would keep firing while the state stays
            // unchanged.
            onEvent(viewModel, ChangePasswordEvent.ChangeRequestState(Resource.Idle()))
        }

        is Resource.Idle -> {

        }

        is Resource.Loading -> {
            // Shown only while the state is Loading. The next state change removes it from
            // composition.
            LoadingAnimation()
        }

        is Resource.Success -> {

            // Each of the four values becomes an empty string when data or that field is null, so
            // SaveUserName always receives non-null strings.
            val token = changePasswordState.data?.token ?: ""
            val username = changePasswordState.data?.username ?: ""
            val fname = changePasswordState.data?.fname ?: ""
            val lname = changePasswordState.data?.lname ?: ""
            onEvent(
                viewModel, ChangePasswordEvent.SaveUserName(
                    token,
                    username,
                    fname,
                    lname
                )
            )

            // Set to Idle before navigating so that, if this composable recomposes first, the
            // Success branch does not save and navigate a second time.
            onEvent(viewModel, ChangePasswordEvent.ChangeRequestState(Resource.Idle()))

            // popUpTo(0) pops the back stack down to the root, so pressing Back on the dashboard
            // does not return to this screen.
            navController.navigate(Screens.DashboardScreen.route) {
                popUpTo(0)
            }
        }
    }

}

/**
 * Single forwarding point from the UI to the view model. The fields, the button and CheckState all
 * raise their events through it.
 */
fun onEvent(viewModel: ChangePasswordViewModel, event: ChangePasswordEvent) {
    viewModel.onEvent(event)
}
