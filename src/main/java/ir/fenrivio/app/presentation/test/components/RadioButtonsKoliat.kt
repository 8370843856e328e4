/*
 * Shows a horizontal yes/no choice, each option being a radio button followed by a clickable
 * label. An option counts as selected when its gozine value equals selectedGozine. Tapping either
 * the button or the label sends that GozineKoliat to onClick. The composable keeps no state, so
 * the caller must store the choice and pass it back in.
 */
package ir.fenrivio.app.presentation.test.components

import androidx.compose.foundation.clickable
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
 * If selectedGozine matches neither option, both options show as unselected. Nothing changes on
 * screen until the caller recomposes with the new value.
 */
@Composable
fun RadioButtonsKoliat(
    selectedGozine: Int,
    onClick: (GozineKoliat) -> Unit,
) {
    // Only the end gets padding (16dp). The weighted spacers share out the rest of the width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ){
        val isYesSelected = GozineKoliat.Yes.gozine == selectedGozine
        // This is one of three spacers with equal weight, so the gaps before, between and after
        // the two pairs are equal. For example, 90dp of free width gives 30dp per gap.
        Spacer(modifier = Modifier.weight(1f))
        RadioButton(
            selected = isYesSelected,
            onClick = { onClick(GozineKoliat.Yes) },
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colorScheme.primary,
                unselectedColor = MaterialTheme.colorScheme.onBackground,
            )
        )
        // The label calls onClick as well, so tapping the text selects the option too. Its color
        // uses the same equality check as the button.
        Text(
            text = GozineKoliat.Yes.name,
            modifier = Modifier.clickable{ onClick(GozineKoliat.Yes) },
            color = if (GozineKoliat.Yes.gozine == selectedGozine) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
            style = textStyle
        )
        Spacer(modifier = Modifier.weight(1f))
        val isNoSelected = GozineKoliat.No.gozine == selectedGozine
        RadioButton(
            selected = isNoSelected,
            onClick = { onClick(GozineKoliat.No) },
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colorScheme.primary,
                unselectedColor = MaterialTheme.colorScheme.onBackground,
            )
        )
        Text(
            text = GozineKoliat.No.name,
            modifier = Modifier.clickable{ onClick(GozineKoliat.No) },
            color = if (GozineKoliat.No.gozine == selectedGozine) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
            style = textStyle
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
