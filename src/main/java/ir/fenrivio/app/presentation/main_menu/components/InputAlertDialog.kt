/*
 * Shows a modal dialog that asks the user for a numeric entry, with a title, a text field and two
 * buttons side by side. The dialog keeps no state of its own: the caller holds the text in value
 * and gets each edit through onValueChange, so the field only shows what the caller passes back.
 * The first button calls onConfirmClicked. The second button, the back key and a tap outside all
 * go to onDismiss, though the last two do so only when dismissFeature is true.
 */
package ir.fenrivio.app.presentation.main_menu.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.MyBasicTextField
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundedCard

/**
 * The caller must write each new text back into value from onValueChange, or typed characters will
 * not appear. hint defaults to an empty string and may be null. modifier has no default, so every
 * call site must pass one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputAlertDialog(
    title: String,
    hint: String? = "",
    value: String,
    isLoading: Boolean = false,
    onValueChange: (String) -> Unit,
    dismissFeature: Boolean = true,
    onDismiss: () -> Unit,
    onConfirmClicked: () -> Unit,
    modifier: Modifier
) {
    // onDismissRequest fires for a back press or an outside tap. When dismissFeature is false,
    // DialogProperties turns off both, so the second button is the only way to leave without
    // confirming.
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = dismissFeature,
            dismissOnClickOutside = dismissFeature
        )
    ) {
        RoundedCard {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title reuses the shared textStyle and swaps only the font family to the bold
                // face from resources, so size and other settings stay the same as the rest of the
                // dialog.
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = textStyle.copy(
                        fontFamily = FontFamily(
                            Font(R.font.iranyekan_mobile_bold)
                        )
                    )
                )
                // maxLength is passed as 10 and the keyboard type as Number. How these limit the
                // entered text depends on MyBasicTextField.
                MyBasicTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = value,
                    onValueChange = { onValueChange(it) },
                    hint = hint,
                    maxLength = 10,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(),
                    focusRequester = FocusRequester()
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 0.6 and 0.4 weights split the width left after the 16dp gap, so in a
                    // 316dp row this button gets 180dp and the close button 120dp. isLoading is
                    // handed to it unchanged.
                    CustomAlertDialogButton(
                        modifier = Modifier
                            .height(50.dp)
                            .weight(0.6f),
                        text = "تایید",
                        isLoading = isLoading,
                        onButtonClicked = { onConfirmClicked() },
                    )
                    // This button calls onDismiss directly, so it still closes the dialog when
                    // dismissFeature blocks the back key and outside taps. The background and
                    // border use the same medium shape as the button, so the outline follows its
                    // corners.
                    Button(
                        onClick = onDismiss,
                        modifier = Modifier
                            .background(
                                MaterialTheme.colorScheme.surface,
                                MaterialTheme.shapes.medium
                            )
                            .border(
                                1.dp,
                                MaterialTheme.colorScheme.primary,
                                MaterialTheme.shapes.medium
                            )
                            .height(50.dp)
                            .weight(0.4f),
                        shape = MaterialTheme.shapes.medium,
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surface),
                    ) {
                        Text(
                            text = "بستن",
                            color = MaterialTheme.colorScheme.primary,
                            style = textStyle
                        )
                    }
                }
            }
        }
    }
}
