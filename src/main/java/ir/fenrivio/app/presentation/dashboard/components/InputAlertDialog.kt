/*
 * Shows a modal dialog with a title, a numeric text field and confirm and cancel buttons, all
 * driven by caller state. The text lives with the caller: it comes in as value and every edit goes
 * back out through onValueChange. When the dialog content first composes, focus moves to the
 * field. Confirming moves focus to an invisible box and hides the keyboard before calling
 * onConfirmClicked. Cancel always ends in onDismiss, and outside taps and back presses do too when
 * dismissFeature is true.
 */
package ir.fenrivio.app.presentation.dashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.MyBasicTextField
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundedCard

/**
 * dismissFeature set to false only blocks outside-tap and back-press dismissal; the cancel button
 * still calls onDismiss. isLoading is passed straight to the confirm button, and modifier has no
 * default, so callers must pass one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputAlertDialog(
    title: String,
    hint:String = "",
    value: String,
    isLoading:Boolean = false,
    onValueChange: (String) -> Unit,
    dismissFeature : Boolean = true,
    onDismiss: () -> Unit,
    onConfirmClicked: () -> Unit,
    modifier: Modifier
) {

    val focusManager = LocalFocusManager.current
    val keyboardController =
        LocalSoftwareKeyboardController.current
    // Both requesters are remembered so the same instances stay bound to their targets across
    // recompositions. The input requester is bound to the text field and the dummy one to the
    // invisible box.
    val inputFocusRequester = remember { FocusRequester() }
    val dummyFocusRequester = remember { FocusRequester() }


    BasicAlertDialog(
        onDismissRequest  = {
            onDismiss()
        },
        modifier = modifier,
properties = DialogProperties(
    dismissOnClickOutside = dismissFeature,
    dismissOnBackPress = dismissFeature
)
    ) {
        // Unit as the key makes this run once each time the dialog content enters composition, not
        // on every value change. Effects run after composition is applied, so the requester is
        // already attached to the field below when focus is requested.
        LaunchedEffect(Unit) {
            inputFocusRequester.requestFocus()
        }
        RoundedCard {
        Column(
           modifier =  Modifier.padding(16.dp)
        ) {
            Text(
                      text = title,
                      style = textStyle.copy(fontFamily = FontFamily(
                          Font(
                              R.font.iranyekan_mobile_bold
                          )
                      )),
                      color = MaterialTheme.colorScheme.onBackground
                  )
            // The field gets a length cap of 10 and a number keyboard with a Done action. Done
            // clears focus and hides the keyboard but does not confirm, so onConfirmClicked is
            // reached only through the button.
            MyBasicTextField(
                modifier = Modifier
                    .fillMaxWidth(),
                value = value,
                hint = hint,
                maxLength = 10,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,                    ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }
                )
                ,
                focusRequester = inputFocusRequester
            ,
            ) {
                // The dialog keeps no copy of the text, so the field shows an edit only after the
                // caller passes the updated value back in.
                onValueChange(it)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two weights split the width left after the 16dp gap. For example, a 316dp
                // row leaves 300dp, giving the confirm button 180dp and cancel 120dp.
                CustomAlertDialogButton(
                    modifier = Modifier
                        .height(50.dp)
                        .weight(0.6f),
                    text = "تایید",
                    isLoading = isLoading,

                ) {
                    // Focus is moved to the dummy box first so the field is no longer focused and
                    // the keyboard is hidden by the time onConfirmClicked runs.
                    dummyFocusRequester.requestFocus()
                    keyboardController?.hide()
                    onConfirmClicked()
                }
                // Cancel calls onDismiss directly, with no check of dismissFeature or isLoading.
                Button(
                    onClick = {
                        onDismiss()
                    },
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colorScheme.surface,
                            shape = MaterialTheme.shapes.medium
                        )
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.primary,
                            shape = MaterialTheme.shapes.medium
                        )
                        .height(50.dp)
                        .weight(0.4f),
                    shape = MaterialTheme.shapes.medium,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface
                    )
                ) {
                    Text(
                        text = "انصراف",
                        style = textStyle,
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }
            // Invisible focus target used to move focus off the text field
            Box(modifier = Modifier.size(1.dp).focusRequester(dummyFocusRequester).focusable())
        }
        }
    }
}
