/*
 * Shows a modal update dialog with a title, optional release notes, a confirm button and, when
 * cancelable, a second button that calls onDismiss. The single cancelable flag drives three things
 * together: the back-press and outside-click flags in DialogProperties, the guard in the
 * dismiss-request lambda, and whether the second button is drawn. When it is false the user can
 * only leave through onConfirmClicked, so the caller must close or replace the dialog itself.
 */
package ir.fenrivio.app.presentation.dashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundedCard

/**
 * Nothing here hides the dialog; the caller owns visibility, so onDismiss and onConfirmClicked
 * must change whatever state decides whether this is composed.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun UpdateAlertDialog(title: String, releaseNotes: String?, cancelable: Boolean = false, onDismiss: () -> Unit, onConfirmClicked: () -> Unit, modifier: Modifier) {
    // The dialog can only be dismissed from outside when it is cancelable
    val onDismissRequest = remember(cancelable, onDismiss) {
        {
            // Kept alongside the DialogProperties flags below so that any dismiss request still
            // does nothing unless cancelable; the remember keys rebuild the lambda when either
            // input changes.
            if (cancelable) {
                onDismiss()
            }
        }
    }
    // BasicAlertDialog supplies only the window and scrim; all visible chrome comes from
    // RoundedCard.
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable
        )
    ) {
        RoundedCard {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,) {
                Text(
                    title,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = textStyle.copy(fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold)))
                )
                // A null, empty or whitespace-only releaseNotes skips this Text; orEmpty only
                // satisfies the nullable type, since null never gets past the check.
                if (releaseNotes.isNullOrBlank().not()) {
                    Text(
                        releaseNotes.orEmpty(),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = textStyle.copy(fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold)))
                    )
                }
                // The 0.6 and 0.4 weights split the row's width after the 16 dp gap; when not
                // cancelable the confirm button is the only weighted child and fills the whole
                // row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The remembered wrapper keyed on onConfirmClicked keeps one lambda instance
                    // across recompositions until the callback itself changes.
                    CustomAlertDialogButton(
                        modifier = Modifier
                            .height(50.dp)
                            .weight(0.6f),
                        text = "\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc",
                        onButtonClicked =  remember(onConfirmClicked) {
                            {
                                onConfirmClicked()
                            }
                        }
                    )
                    if (cancelable) {
                        // MaterialTheme.shapes.medium is passed to background, border and Button
                        // alike, so the surface fill, the 1 dp primary border and the button's
                        // clip share one outline.
                        Button(
                            onClick = remember(onDismiss) {
                                {
                                    onDismiss()
                                }
                            },
                            modifier = Modifier
                                .background(
                                    MaterialTheme.colorScheme.surface,
                                    shape = MaterialTheme.shapes.medium,
                                )
                                .border(
                                    width = 1.dp,
                                    color = MaterialTheme.colorScheme.primary,
                                    shape = MaterialTheme.shapes.medium,
                                )
                                .height(50.dp)
                                .weight(0.4f),
                            shape = MaterialTheme.shapes.medium,
                            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surface),
                        ) {
                            // Uses the plain textStyle, without the bold font family that the
                            // title and release notes apply.
                            Text(
                                text = stringResource(R.string.no),
                                color = MaterialTheme.colorScheme.primary,
                                style = textStyle,
                            )
                        }
                    }
                }
            }
        }
    }
}
