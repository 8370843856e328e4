/*
 * Renders one labelled score line. The group name sits on the left, and the score and an icon sit
 * on the right, both tinted with the caller's color. A divider can optionally follow the line.
 */
package ir.fenrivio.app.presentation.result.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ir.fenrivio.app.domain.util.textStyle

@Composable
fun InfoItemView(groupName: String, score: Double, color: Color, icon: ImageVector, hasDivider: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(groupName + ":", style = textStyle.copy(fontWeight = FontWeight.Bold), color = MaterialTheme.colorScheme.primary)
        // This weighted spacer takes all leftover width, which pushes the score and icon to the
        // right edge.
        Spacer(Modifier.weight(1f))
        // Double.toString prints the raw value with no rounding, so 12.0 shows as "12.0" and 7.25
        // as "7.25".
        Text(score.toString(), textAlign = TextAlign.End, style = textStyle.copy(fontWeight = FontWeight.Bold), color = color)
        Spacer(Modifier.width(4.dp))
        Icon(icon, "منطقه پایش", tint = color)
    }

    // The divider is emitted after the Row, not inside it, so it only stacks below the line when
    // the caller places this in a Column.
    if (hasDivider) {
        Divider(modifier = Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.primary)
    }
}
