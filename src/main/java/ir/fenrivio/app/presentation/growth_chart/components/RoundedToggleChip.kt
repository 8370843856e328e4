/*
 * Draws one growth-chart chip as a rounded Material 3 button that is highlighted when its
 * GrowthChartState matches the current selection. The caller owns the selection: taps only go out
 * through onClick, so the caller must update selectedChip for the highlight to move.
 */
package ir.fenrivio.app.presentation.growth_chart.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth_chart.GrowthChartState

/**
 * A chip counts as selected when selectedChip equals growthState.state; with selectedChip 2, only
 * the chip whose state is 2 is highlighted, and if no state matches, every chip looks inactive.
 */
@Composable
fun RoundedToggleButtonChip(
    selectedChip: Int,
    growthState: GrowthChartState,
    onClick: () -> Unit,
    activeColor: Color = MaterialTheme.colorScheme.primary,
    inactiveColor: Color = MaterialTheme.colorScheme.surface
) {
    Button(
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (selectedChip == growthState.state) activeColor else inactiveColor,
            contentColor = if (selectedChip == growthState.state) MaterialTheme.colorScheme.onPrimary else
                MaterialTheme.colorScheme.surface
        ),
        onClick = onClick

    ) {
        // The label sets its own color, onPrimary when selected and onBackground otherwise, so it
        // does not take the button's content color.
        Text(
            text = growthState.name,
            color = if (selectedChip == growthState.state) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = textStyle.copy(fontSize = 18.sp)
        )
    }
}
