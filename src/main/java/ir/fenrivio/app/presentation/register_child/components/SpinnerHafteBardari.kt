/*
 * Shows a dropdown picker for a whole number from 28 to 42 and reports the chosen number to the
 * caller. The caller owns the selected value and passes it back in, while this composable keeps
 * only whether the menu is open. A read-only text field anchors the menu and shows the current
 * value. Each menu item highlights itself when it matches that value, and a tap closes the menu
 * and then calls onValueChange.
 */
package ir.fenrivio.app.presentation.register_child.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.fenrivio.app.domain.util.MyBasicTextField

/**
 * The opt-in is required because ExposedDropdownMenuBox and menuAnchor are experimental Material3
 * APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpinnerHafteBardari(
    selectedHafteBardari: Int,
    onValueChange: (Int) -> Unit,
) {
    // The range is inclusive at both ends, giving 15 items. A selected value outside it still
    // shows in the field, but no item is highlighted.
    val numbers = (28..42).toList()
    // This is kept with remember, so it survives recomposition but not a configuration change.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
        ) {
            // The field is read-only and its own callbacks do nothing, so its text changes only
            // when the caller passes a new selectedHafteBardari.
            MyBasicTextField(
                value = selectedHafteBardari.toString(),
                onValueChange = { },
                hint = "هفته بارداری",
                keyboardOptions = KeyboardOptions(),
                keyboardActions = KeyboardActions(),
                readOnly = true,
                onClick = { },
                modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth(),
            )

            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                numbers.forEach { number ->
                    DropdownMenuItem(
                        modifier = Modifier
                            .background(
                                color = if (number == selectedHafteBardari) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
                                shape = RoundedCornerShape(8.dp),
                            ),
                        text = {
                            Text(
                                text = number.toString(),
                                color = if (number == selectedHafteBardari) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        },
                        onClick = {
                            expanded = false
                            onValueChange(number)
                        },
                    )
                }
            }
        }
    }
}
