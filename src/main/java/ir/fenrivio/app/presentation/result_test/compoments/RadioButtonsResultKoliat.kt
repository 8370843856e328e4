/*
 * Shows the Yes and No options of a koliat result as disabled radio buttons with labels. The
 * option whose gozine number equals selected is drawn in the primary colour; the other uses
 * onBackground.
 */
package ir.fenrivio.app.presentation.result_test.compoments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ir.fenrivio.app.domain.util.GozineKoliat
import ir.fenrivio.app.domain.util.textStyle

/**
 * The Yes/No options of a koliat row, read-only; selected is the number of the chosen option.
 */
@Composable
fun RadioButtonsResultKoliat(selected: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weighted spacer goes before each option and one more after the last, so the free width
        // is split into three equal gaps around the two options. A selected value that matches
        // neither option leaves both unmarked.
        listOf(GozineKoliat.Yes, GozineKoliat.No).forEach { gozine ->
            Spacer(Modifier.weight(1f))
            // enabled set to false and an empty onClick keep the answer read-only. The disabled
            // colours are overridden so the chosen option still shows in primary instead of the
            // faded default.
            RadioButton(
                selected = gozine.gozine == selected,
                onClick = { },
                enabled = false,
                colors = RadioButtonDefaults.colors(
                    disabledSelectedColor = MaterialTheme.colorScheme.primary,
                    disabledUnselectedColor = MaterialTheme.colorScheme.onBackground
                )
            )
            // The label is the enum entry's name, so it reads Yes or No. Its colour follows the
            // same match as the radio button beside it.
            Text(
                text = gozine.name,
                color = if (gozine.gozine == selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                style = textStyle
            )
        }
        Spacer(Modifier.weight(1f))
    }
}
