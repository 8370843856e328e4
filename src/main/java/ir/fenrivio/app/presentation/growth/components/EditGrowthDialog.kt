/*
 * Renders a modal form for editing one set of growth measurements: a title, three numeric text
 * fields for height, weight and head circumference, and a confirm/cancel button row. The dialog
 * keeps no state of its own. Each field shows the matching string from `measurement` and reports
 * keystrokes through `onValueChange(key, text)`, where key is the `MeasurementStates` enum name.
 * The caller must write that text back into `measurement` for the field to change on screen.
 * Closing and confirming are left entirely to the `onDismiss` and `onConfirmClicked` callbacks.
 */
package ir.fenrivio.app.presentation.growth.components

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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.MyBasicTextField
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.MeasurementStates
import ir.fenrivio.app.presentation.growth.MeasurementsString
import ir.fenrivio.app.presentation.main_menu.components.CustomAlertDialogButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditGrowthDialog(
    title: String,
    measurement: MeasurementsString,
    isLoading:Boolean=false,
    onValueChange: (String, String) -> Unit,
    dismissFeature: Boolean = true,
    onDismiss: () -> Unit,
    onConfirmClicked: () -> Unit,
    modifier: Modifier
) {

    // The two positional `DialogProperties` arguments are dismissOnBackPress and
    // dismissOnClickOutside. With `dismissFeature = false`, neither the back key nor a tap outside
    // reaches `onDismissRequest`, so the cancel button becomes the only path to `onDismiss`.
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier,
        properties = DialogProperties(dismissFeature, dismissFeature)
    ) {
        RoundedCard {

            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // This local shadows the shared `textStyle`, and its initializer still reads the
                // outer value, so it is that style with the bold font swapped in. Both the title
                // and the cancel label use it.
                val textStyle = textStyle.copy(fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold)))


                Text(
                    text = title,
                    modifier = Modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = textStyle
                )
                // `value` alone drives what is shown. Typing only calls `onValueChange` with the
                // key `MeasurementStates.Height.name` (for example "Height") and the new text. The
                // same key string doubles as the hint, so the caller can match on it to decide
                // which field of `measurement` to update.
                MyBasicTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    value = measurement.height,
                    hint = MeasurementStates.Height.name,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(),
                    focusRequester = FocusRequester(),
                    onValueChange = { onValueChange(MeasurementStates.Height.name, it) }

                )
                // This field follows the height pattern but uses the `Weight` key. The number
                // keyboard type only picks the soft keyboard layout and does not stop non-digit
                // text, so callers should not assume the string parses.
                MyBasicTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    value = measurement.weight,
                    hint = MeasurementStates.Weight.name,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(),
                    onValueChange = { onValueChange(MeasurementStates.Weight.name, it) }

                )
                // This field uses the same wiring with the `HeadCircumference` key.
                MyBasicTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    value = measurement.headCircumference,
                    hint = MeasurementStates.HeadCircumference.name,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(),
                    onValueChange = { onValueChange(MeasurementStates.HeadCircumference.name, it) }

                )
                // After the 16dp gap, the weights split the row's remaining width 0.6 to 0.4. For
                // example, 216dp of inner width leaves 200dp, giving 120dp to confirm and 80dp to
                // cancel.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,

                ) {
                    // `isLoading` is passed straight through to this button, and its trailing
                    // lambda forwards the click to `onConfirmClicked`. This dialog neither
                    // validates the fields nor closes itself on confirm.
                    CustomAlertDialogButton(modifier = Modifier
                        .height(50.dp)
                        .weight(0.6f),
                        text = "تایید", isLoading = isLoading) {
                        onConfirmClicked()
                    }

                    // The cancel button always calls `onDismiss`, whatever `dismissFeature` is set
                    // to. A surface-colored container, a surface background and a 1dp primary
                    // border, all in the medium shape, make it look outlined next to the confirm
                    // button.
                    Button(
                        onClick = { onDismiss() }, modifier = Modifier
                            .background(
                                MaterialTheme.colorScheme.surface,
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
                        colors = ButtonDefaults.buttonColors(containerColor= MaterialTheme.colorScheme.surface)

                    ) {
                        Text(
                            text = "لغو",
                            style = textStyle,
                            color = MaterialTheme.colorScheme.onSurface
                        )


                    }
                }
            }
        }

    }

}
