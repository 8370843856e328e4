/*
 * Draws one answer option as a disabled radio button with its name beside it, and marks it when
 * the option's gozine number equals selectedGozine. The function emits two sibling composables, so
 * the caller's layout decides how they are placed.
 */
package ir.fenrivio.app.presentation.result_test.compoments

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import ir.fenrivio.app.domain.util.Gozine
import ir.fenrivio.app.domain.util.textStyle

@Composable
fun RadioButtonResultGozine(
    selectedGozine: Int,
    gozine: Gozine,
) {
    val isSelected = gozine.gozine == selectedGozine
    // The button is disabled and its onClick does nothing, so a stored result cannot be changed.
    // The disabled colours match the enabled ones, so the control is not greyed out.
    RadioButton(
        selected = isSelected,
        onClick = { },
        enabled = false,
        colors = RadioButtonDefaults.colors(
            selectedColor = MaterialTheme.colorScheme.primary,
            unselectedColor = MaterialTheme.colorScheme.onBackground,
            disabledSelectedColor = MaterialTheme.colorScheme.primary,
            disabledUnselectedColor = MaterialTheme.colorScheme.onBackground
        )
    )
    // The label uses the same match test as isSelected, so the name of the chosen option is drawn
    // in primary.
    Text(
        text = gozine.name,
        color = if (gozine.gozine == selectedGozine) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
        style = textStyle
    )
}
