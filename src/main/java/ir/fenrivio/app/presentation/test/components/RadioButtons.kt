/*
 * Lays out three RadioButtonGozine items for Gozine.One, Two and Three in one full-width row,
 * giving each the same gozine value and forwarding whatever Gozine each reports to onClick.
 */
package ir.fenrivio.app.presentation.test.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ir.fenrivio.app.domain.util.Gozine

@Composable
fun RadioButtons(gozine: Int, onClick: (Gozine) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButtonGozine(gozine, Gozine.One) {
            onClick(it)
        }
        // The two equal-weight spacers split the leftover width evenly, so the first item sits at
        // the start and the third at the end, 16dp in from the edge.
        Spacer(Modifier.weight(1f))
        RadioButtonGozine(gozine, Gozine.Two) {
            onClick(it)
        }
        Spacer(Modifier.weight(1f))
        RadioButtonGozine(gozine, Gozine.Three) {
            onClick(it)
        }
    }
}
