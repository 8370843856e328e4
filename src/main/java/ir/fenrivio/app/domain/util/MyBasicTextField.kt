/*
 * Wraps Material3's OutlinedTextField with a length guard, an optional label and leading icon,
 * password masking and press detection. One remembered interaction source links the two parts: the
 * field emits presses into it, and a coroutine collects them to call the click callback.
 */
package ir.fenrivio.app.domain.util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The app's single-line text field. The hint is shown as its label, an edit longer than maxLength
 * is dropped, and a tap on the field (read-only ones included) is passed to onClick.
 */
@Composable
fun MyBasicTextField(
    modifier: Modifier = Modifier,
    value: String,
    hint: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    focusRequester: FocusRequester = remember { FocusRequester() },
    leadingIcon: ImageVector? = null,
    isPassword: Boolean = false,
    readOnly: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {},
    onValueChange: (String) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Lets the running collector call the latest onClick passed on recomposition, instead of the
    // one captured at first composition.
    val currentOnClick by rememberUpdatedState(onClick)
    // Keyed on the remembered source, so the collector starts once on entering composition and is
    // cancelled on leaving it.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            // Release marks a finished tap; Press and Cancel are skipped, so a press that is
            // cancelled does not fire onClick.
            if (it is PressInteraction.Release) currentOnClick()
        }
    }

    // An edit over the cap is dropped whole, not trimmed. With maxLength 4 and value "abcd",
    // pasting to get "abcdef" never calls onValueChange, so the field keeps "abcd". The value is
    // controlled, so the caller must store each accepted edit.
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier.focusRequester(focusRequester),
        enabled = isEnabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = hint?.let { { Text(it) } },
        leadingIcon = leadingIcon?.let { { Icon(it, contentDescription = null) } },
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = MaterialTheme.shapes.medium,
        interactionSource = interactionSource
    )
}
