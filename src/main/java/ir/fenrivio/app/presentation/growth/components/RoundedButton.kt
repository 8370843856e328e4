/*
 * Defines two Material 3 buttons with 16dp rounded corners, a 50dp height from
 * IconButtonSizeModifier and an 18sp textStyle label, plus a preview of both. RoundedButton uses
 * fixed colours from its caller. RoundedToggleButton picks its colours from a Boolean it receives,
 * and it holds no state itself, so the caller must change state in onClick for the look to toggle.
 */
package ir.fenrivio.app.presentation.growth.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.fenrivio.app.domain.util.textStyle

/**
 * The default colours read MaterialTheme, so they come from the enclosing theme when the button is
 * composed. elevation sets only the default elevation; other states keep the ButtonDefaults
 * values.
 */
@Composable
fun RoundedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = 4.dp,
    backGroundColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
) {
    // The fixed height goes after the caller's modifier, so a height the caller sets comes first
    // and takes precedence over the 50dp.
    Button(
        onClick = onClick,
        modifier = modifier.then(IconButtonSizeModifier),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backGroundColor,
            contentColor = contentColor
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = elevation,
        ),
    ) {
        // The style is copied with contentColor so the label matches the colour passed in, even if
        // textStyle sets its own colour.
        Text(
            text = text,
            style = textStyle.copy(
                color = contentColor,
                fontSize = 18.sp,
            ),
        )
    }
}


@Composable
fun RoundedToggleButton(
    state: Boolean,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    activeColor: Color = MaterialTheme.colorScheme.primary,
    inactiveColor: Color = MaterialTheme.colorScheme.onPrimary,
) {
    // With state false, the container uses inactiveColor (onPrimary by default) and the content
    // uses onBackground; with state true, it uses activeColor with onPrimary.
    Button(
        onClick = onClick,
        modifier = modifier.then(IconButtonSizeModifier),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (state) activeColor else inactiveColor,
            contentColor =
                if (state) MaterialTheme.colorScheme.onPrimary
                else MaterialTheme.colorScheme.onBackground,
        ),
    ) {
        // The explicit color overrides the button's contentColor and any colour in textStyle;
        // it repeats the same state choice so label and content stay in step.
        Text(
            text = text,
            color = if (state) MaterialTheme.colorScheme.onPrimary else
                MaterialTheme.colorScheme.onBackground,
            style = textStyle.copy(
                fontSize = 18.sp,
            ),
        )
    }
}


@Composable
@Preview
private fun ButtonPreview() {
    MaterialTheme {
        Column {
            RoundedButton(
                text = "ثبت نام",
                onClick = { },
            )
            Spacer(modifier = Modifier.height(36.dp))
            // state is fixed at false and onClick does nothing, so the preview only ever shows the
            // inactive colours.
            RoundedToggleButton(text = "بازداشتی", state = false, onClick = {})
        }
    }
}


/**
 * One shared modifier sets the height of both buttons, so changing it changes both.
 */
private val IconButtonSizeModifier = Modifier.height(50.dp)
