/*
 * Draws one answer option as a radio button followed by its label. The option counts as selected
 * when its number equals `selectedGozine`. A tap on either the button or the label passes this
 * option to `onClick`.
 */
package ir.fenrivio.app.presentation.test.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ir.fenrivio.app.domain.util.Gozine
import ir.fenrivio.app.domain.util.textStyle

@Composable
fun RadioButtonGozine(
    selectedGozine: Int,
    gozine: Gozine,
    onClick: (Gozine) -> Unit,
) {
    // For example, `selectedGozine` 2 selects only the option whose `gozine` is 2; with 0 passed
    // for no answer, an option numbered 0 would also match.
    val isSelected = gozine.gozine == selectedGozine
    RadioButton(
        selected = isSelected,
        onClick = remember(onClick, gozine) { { onClick(gozine) } },
        colors = RadioButtonDefaults.colors(
            selectedColor = MaterialTheme.colorScheme.primary,
            unselectedColor = MaterialTheme.colorScheme.onBackground,
        )
    )
    Text(
        text = gozine.name,
        style = textStyle,
        color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
        modifier = Modifier.clickable(onClick = remember(onClick, gozine) { { onClick(gozine) } }
        )
    )
}
