/*
 * Shows a height value in a rounded card with a title, a slider spanning the given range, and plus
 * and minus buttons on either side of a centimetre label. It keeps no state of its own. The caller
 * passes heightState and must apply each callback to it, or the slider and label will not move.
 * Slider drags report whole numbers through onIntChange, while the buttons only ask the caller to
 * step the value.
 */
package ir.fenrivio.app.presentation.growth.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.fenrivio.app.domain.util.textStyle

/**
 * The slider bounds and both button guards come from range.first and range.last, so heightState is
 * expected to lie within range (1..220 by default).
 */
@Composable
fun HeightSelector(
    modifier: Modifier = Modifier,
    heightState: Float,
    range: IntRange = 1..220,
    onIncreaseValue: () -> Unit,
    onDecreaseValue: () -> Unit,
    onIntChange: (Int) -> Unit,
) {
    // Float.toString keeps the decimal part, so a heightState of 170f is shown as 170.0 followed
    // by the unit.
    val height = buildAnnotatedString {
        withStyle(style = SpanStyle(fontSize = 32.sp)) {
            append(heightState.toString())
        }
        append(" cm")
    }

    RoundedCard(
        modifier = modifier
    ) {
        // fillMaxHeight with centred arrangement keeps the title, slider and button row grouped in
        // the middle of the card's height.
        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "قد",
                modifier = Modifier.padding(8.dp),
                style = textStyle.copy(
                    fontSize = 18.sp
                )
            )
            // The slider moves continuously between the range ends as floats (1f..220f by
            // default). Each drag value is truncated with toInt, so 170.9 reaches onIntChange as
            // 170. The wrapper lambda is rebuilt only when onIntChange changes.
            Slider(
                value = heightState,
                onValueChange = remember(onIntChange) { { onIntChange(it.toInt()) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                valueRange = range.first.toFloat()..range.last.toFloat(),
                colors = SliderDefaults.colors(
                    activeTrackColor = MaterialTheme.colorScheme.primary,
                    inactiveTrackColor = MaterialTheme.colorScheme.surface
                )
            )
            // The click lambdas are keyed on heightState and range so each bound check reads the
            // current value; without those keys a remembered lambda would keep comparing against
            // an older height.
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // The buttons only fire while the value stays inside the range
                RoundIconButton(
                    icon = Icons.Default.Add,
                    onClick = remember(heightState, range, onIncreaseValue) {
                        { if (heightState < range.last) onIncreaseValue() }
                    }
                )
                Text(
                    height,
                    modifier = Modifier.padding(8.dp),
                    style = textStyle.copy(
                        fontSize = 32.sp
                    )
                )
                // With the default range, a heightState of 1f fails 1f > 1 and the tap is ignored,
                // while 2f calls onDecreaseValue; the step size is up to the caller.
                RoundIconButton(
                    icon = Icons.Default.Remove,
                    onClick = remember(heightState, range, onDecreaseValue) {
                        { if (heightState > range.first) onDecreaseValue() }
                    }
                )
            }
        }
    }
}
