/*
 * Renders a Material 3 filled button for alert dialogs that shows a progress spinner instead of
 * its label while an action is loading.
 */
package ir.fenrivio.app.presentation.dashboard.components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.textStyle

@Composable
fun CustomAlertDialogButton(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    isEnable: Boolean = true,
    onButtonClicked: () -> Unit,
) {
    // The button is enabled only when isLoading is false and isEnable is true, so a disabled
    // Button ignores clicks during loading.
    Button(
        onClick = onButtonClicked,
        modifier = modifier,
        enabled = !isLoading && isEnable,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
        ),
    ) {
        // While loading, the text argument is not drawn at all, and the spinner takes its place
        // inside the button.
        if (isLoading) {
            CircularProgressIndicator(
                color = MaterialTheme.colorScheme.onBackground,
            )
        } else {
            // The label copies the shared textStyle and changes only fontFamily to the bold font
            // resource, keeping its other settings.
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onPrimary,
                style = textStyle.copy(fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold))),
            )
        }
    }
}
