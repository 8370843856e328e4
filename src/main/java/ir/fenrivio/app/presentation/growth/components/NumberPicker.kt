/*
 * Draws a labeled card for setting a number by dragging a slider or tapping plus and minus
 * buttons. The caller owns the value: it passes it in as pickerState and gets changes back through
 * three callbacks, so the display and slider move only when the caller passes the new value back
 * in.
 */
package ir.fenrivio.app.presentation.growth.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.fenrivio.app.domain.util.textStyle

/**
 * Treats the Float state as whole numbers. The slider is bounded by range, and the buttons only
 * fire while the value is inside its ends.
 */
@Composable
fun NumberPicker(
    label: String,
    modifier: Modifier = Modifier,
    pickerState: Float,
    range: IntRange = (1..100),
    onIncreaseValue: () -> Unit,
    onDecreaseValue: () -> Unit,
    onIntChange: (Int) -> Unit,
) {
    RoundedCard(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = label,
                style = textStyle.copy(fontSize = 18.sp),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onBackground,
                lineHeight = 24.sp,
                modifier = Modifier.padding(8.dp)
            )
            // Shows the raw Float, so a value of 5 appears as "5.0".
            Text(
                text = pickerState.toString(),
                style = textStyle.copy(fontSize = 32.sp),
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier.padding(8.dp)
            )
            // Each drag event is truncated to Int before it reaches onIntChange, so dragging to
            // 42.7 reports 42. The track spans range.first to range.last as floats, which is 1f to
            // 100f by default.
            Slider(
                value = pickerState,
                onValueChange = { onIntChange(it.toInt()) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                valueRange = (range.first.toFloat()..range.last.toFloat()),
                colors = SliderDefaults.colors(
                    activeTrackColor = MaterialTheme.colorScheme.primary,
                    inactiveTrackColor = MaterialTheme.colorScheme.surface
                )
            )
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // The guard checks the current value, not the value after the step, so at 99.5
                // with the default range the callback still fires.
                RoundIconButton(
                    icon = Icons.Default.Add,
                    onClick = { if (pickerState < range.last) onIncreaseValue() })
                // Mirrors the increase guard: nothing fires once pickerState is at or below
                // range.first.
                RoundIconButton(
                    icon = Icons.Default.Remove,
                    onClick = { if (pickerState > range.first) onDecreaseValue() })
            }
        }
    }
}
