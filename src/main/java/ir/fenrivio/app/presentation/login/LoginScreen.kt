/*
 * Builds the login screen and reacts to the login request's state. The screen reads the request
 * fields and the request state from the view model as Compose state. Typing and the button send
 * `LoginEvent`s back through `onEvent`. `CheckState` runs on every recomposition of the lower
 * panel and turns each `Resource` into UI or navigation. After an error or a success it asks for
 * the state to go back to Idle, so the same result is not handled again.
 */
package ir.fenrivio.app.presentation.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import ir.fenrivio.app.domain.model.login.LoginResponse
import ir.fenrivio.app.domain.util.MyBasicTextField
import ir.fenrivio.app.domain.util.rememberImeState
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.Screens
import ir.fenrivio.app.presentation.growth.components.RoundedButton
import ir.fenrivio.app.presentation.util.GradientBox
import ir.fenrivio.app.presentation.util.LoadingAnimation
import ir.fenrivio.app.presentation.util.MessageSnackBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hosts snackbars in a Scaffold and splits the screen into two parts: a welcome banner that gives
 * way when the keyboard opens, and a fixed login panel holding the fields, the button and the
 * state handling.
 */
@Composable
fun LoginScreen(
    navController: NavController,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // Kept as a `State` object rather than a delegated value, so the fields below read it through
    // `.value`.
    val loginRequest = viewModel.loginRequest.collectAsState()
    val loginState by viewModel.loginState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Drives both the banner's height fraction and its visibility, so the form gets the whole
    // screen while typing.
    val isImeVisible by rememberImeState()
    val keyboardController = LocalSoftwareKeyboardController.current
    Scaffold(
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }) {
        GradientBox(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
        ) {

            Column(
                modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // بخش متحرک بالایی
                val upperSectionRatio by animateFloatAsState(
                    targetValue = if (isImeVisible) 0f else 0.35f,
                    label = ""
                )
                // The banner fades out while its height also animates from 0.35 to 0 of the
                // column, so it shrinks and fades at the same time rather than vanishing at once.
                AnimatedVisibility(
                    visible = !isImeVisible,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(upperSectionRatio),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "به تکامل یار خوش آمدید",
                            color = Color.White,
                            style = textStyle.copy(
                                fontFamily = FontFamily(Font(R.font.iranyekan_mobile_extra_bold)),
                                fontSize = 32.sp
                            )
                        )
                    }
                }

                // بخش ثابت پایینی

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp))
                        .background(
                            MaterialTheme.colorScheme.primaryContainer
                        )
                    ,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Placed first in the panel, so any loading animation shows at its top.
                    // Because it is called during composition, its side effects repeat on every
                    // recomposition until the state changes.
                    CheckState(loginState, viewModel, navController, snackbarHostState, scope)
                    // The fraction applies to the space the panel has left at this point, so the
                    // gap shrinks when the keyboard takes up room.
                    Spacer(modifier = Modifier.fillMaxSize(0.1f))
                    Text(
                        "ورود",
                        color = Color.Black,
                        style = textStyle.copy(
                            fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold)),
                            fontSize = 28.sp
                        ),
                    )
                    Spacer(modifier = Modifier.fillMaxSize(0.1f))
                    // Username field is capped at 10 characters and offers a numeric keyboard.
                    // Each edit goes to the view model, which updates `loginRequest` and
                    // recomposes the field.
                    MyBasicTextField(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        value =  loginRequest.value.username,
                        hint = "نام کاربری",
                        maxLength = 10,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        onValueChange = {
                            onEvent(viewModel, LoginEvent.ChangeUsernameValue(it))
                        })

                    Spacer(modifier = Modifier.height(20.dp))
                    // Password field is capped at 32 characters. It also opens a numeric keyboard,
                    // and `isPassword` hides what is typed.
                    MyBasicTextField(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        value = loginRequest.value.password,
                        hint = "رمز عبور",
                        maxLength = 32,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        leadingIcon = Icons.Default.Lock,
                        isPassword = true,
                        onValueChange = {
                            onEvent(viewModel, LoginEvent.ChangePasswordValue(it))
                        })
                    // Hides the keyboard first so the snackbar or loading view is not covered.
                    // `checkValidate` returns an error message, or a blank string when the input
                    // is valid.
                    RoundedButton(
                        text = "ورود", onClick = {
                            keyboardController?.hide()
                            val message = viewModel.checkValidate()
                            if (message.isNotBlank()) {
                                // Showing the snackbar has to run in a coroutine, so it is
                                // launched on the screen's remembered scope.
                                scope.launch {
                                    MessageSnackBar(
                                        snackbarHostState, message
                                    )
                                }
                            } else {
                                // Valid input only: the request result comes back through
                                // `loginState` and is handled by `CheckState`.
                                onEvent(viewModel, LoginEvent.SendLoginRequest)
                            }
                        }, modifier = Modifier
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
 * Maps the current login `Resource` to UI. Idle draws nothing, Loading draws an animation, Error
 * shows a snackbar, and Success saves the user data and navigates.
 */
@Composable
fun CheckState(
    loginState: Resource<LoginResponse>,
    viewModel: LoginViewModel,
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope
) {
    when (loginState) {
        is Resource.Error -> {
            // Uses a fixed fallback text when the error carries no message.
            scope.launch { MessageSnackBar(snackbarHostState, loginState.message ?: "مشکلی وجود دارد!") }
            // Asks for the state to go back to Idle, so the next recomposition does not queue the
            // same snackbar again.
            onEvent(viewModel, LoginEvent.ChangeRequestState(Resource.Idle()))
        }

        is Resource.Idle -> {

        }

        is Resource.Loading -> {
            LoadingAnimation()
        }

        is Resource.Success -> {
            // A missing response body gives empty strings for the token and names, so
            // `SaveUserName` always gets non-null values.
            val token = loginState.data?.token ?: ""
            val fname = loginState.data?.fname ?: ""
            val lname = loginState.data?.lname ?: ""
            onEvent(viewModel, LoginEvent.SaveUserName(token,fname,lname))
              // A null `forcePasswordChange` counts as false and leads to the dashboard.
              if (loginState.data?.forcePasswordChange == true) {
                  // `popUpTo(0)` clears the back stack when leaving, so pressing back does not
                  // return to the login screen.
                  navController.navigate(Screens.ChangePasswordScreen.route) { popUpTo(0) }
              } else {
                  navController.navigate(Screens.DashboardScreen.route) { popUpTo(0) }
              }
              // Reset after navigating so that this branch does not save and navigate again on the
              // next recomposition.
              onEvent(viewModel, LoginEvent.ChangeRequestState(Resource.Idle()))
        }
    }
}

/**
 * Forwards every UI event to the view model in one place, so the composables never call
 * `viewModel.onEvent` directly.
 */
fun onEvent(viewModel: LoginViewModel, event: LoginEvent) {
    viewModel.onEvent(event)
}
