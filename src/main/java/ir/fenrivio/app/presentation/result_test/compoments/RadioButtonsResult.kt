/*
 * Draws the three answer options of a result question in one row. Each option is drawn by
 * RadioButtonResultGozine, which compares its Gozine against the stored answer number.
 */
package ir.fenrivio.app.presentation.result_test.compoments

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

/**
 * The three options of a question, read-only, with the one numbered selected marked.
 */
@Composable
fun RadioButtonsResult(selected: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButtonResultGozine(selected, Gozine.One)
        // The two weighted spacers share the free width equally. The first option sits at the
        // start, the third at the end just inside the 16.dp end padding, and the second lies
        // between them.
        Spacer(Modifier.weight(1f))
        RadioButtonResultGozine(selected, Gozine.Two)
        Spacer(Modifier.weight(1f))
        RadioButtonResultGozine(selected, Gozine.Three)
    }
}
