/*
 * Shows a modal confirmation dialog with a bold title above two equal-width buttons: a confirm
 * button that can show a loading state, and an outlined cancel button. The confirm button calls
 * onConfirmClicked. The cancel button and any system dismiss request both call onDismiss. The
 * dialog never hides itself, so the caller decides when to stop composing it, usually inside those
 * callbacks.
 */
package ir.fenrivio.app.presentation.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundedCard
import ir.fenrivio.app.presentation.main_menu.components.CustomAlertDialogButton

/**
 * BasicAlertDialog is experimental Material3 API, which is why the opt-in is needed. The modifier
 * has no default, so every caller must pass one, and it is applied to the dialog itself rather
 * than to the inner card.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmAlertDialog(
    title: String,
    confirmButtonLabel: String = "تایید",
    dismissButtonLabel: String = "انصراف",
    isLoading: Boolean = false,
    dismissFeature: Boolean = true,
    onDismiss: () -> Unit,
    onConfirmClicked: () -> Unit,
    modifier: Modifier
) {
    // dismissFeature sets both back-press and outside-tap dismissal. When it is false,
    // onDismissRequest is not fired by those gestures, and only the cancel button reaches
    // onDismiss.
    BasicAlertDialog(
        onDismissRequest = {
            onDismiss()
        },
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = dismissFeature,
            dismissOnClickOutside = dismissFeature
        )
    ) {
        RoundedCard {
            // The 16dp padding here adds to the title's own top padding, so the title sits 32dp
            // below the card's top edge. Alignment.Start follows layout direction, so in a
            // right-to-left locale the text aligns to the right.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The shared textStyle is copied with only the font family replaced, and the same
                // bold override is repeated for the cancel label so both read alike.
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.padding(top = 16.dp),
                    style = textStyle.copy(
                        fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold))
                    )
                )

                // Each button has weight 0.5f, so the two split the width left after the 16dp gap.
                // For a 300dp row, each button is (300 - 16) / 2 = 142dp. The confirm button comes
                // first, so it sits on the start side.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The confirm handler is passed through onButtonClicked, and the
                    // isLoading flag is forwarded here only, not to the cancel button.
                    CustomAlertDialogButton(
                        modifier = Modifier
                            .height(50.dp)
                            .weight(0.5f),
                        text = confirmButtonLabel,
                        isLoading = isLoading,
                        onButtonClicked = {
                            onConfirmClicked()
                        }
                    )

                    // The surface fill and primary 1dp outline are drawn by modifiers in the
                    // medium shape. containerColor is also set to surface so the Button's own fill
                    // does not cover them with a different color.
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
                                1.dp,
                                color = MaterialTheme.colorScheme.primary,
                                shape = MaterialTheme.shapes.medium
                            )
                            .height(50.dp)
                            .weight(0.5f),
                        shape = MaterialTheme.shapes.medium,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.surface
                        )
                    ) {
                        // The color is set explicitly to onBackground, which overrides the content
                        // color the button colors would otherwise give the label.
                        Text(
                            text = dismissButtonLabel,
                            color = MaterialTheme.colorScheme.onBackground,
                            style = textStyle.copy(
                                fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold))
                            )
                        )
                    }
                }
            }
        }
    }
}
