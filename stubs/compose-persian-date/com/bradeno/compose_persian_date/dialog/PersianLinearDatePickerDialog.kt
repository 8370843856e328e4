// Part of the stand-in for the compose-persian-date library (no registry here serves it): a dialog
// to pick a Persian date.
package com.bradeno.compose_persian_date.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bradeno.compose_persian_date.core.PersianCalendar
import com.bradeno.compose_persian_date.core.components.DatePickerController

/**
 * Shows the controller's Persian date with -/+ buttons for year, month and day. Confirm stores the
 * picked date in the controller, calls onClickConfirm with its Persian year, month and day, then
 * onDismiss; dismissing without confirm leaves the controller as it was.
 */
@Composable
fun PersianLinearDatePickerDialog(
    controller: DatePickerController,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onClickConfirm: (year: Int, month: Int, day: Int) -> Unit,
    confirmText: String,
) {
    var year by remember { mutableStateOf(controller.persianYear) }
    var month by remember { mutableStateOf(controller.persianMonth) }
    var day by remember { mutableStateOf(controller.persianDay) }
    // A day past the end of the month (e.g. 31 after moving to month 7) becomes its last day.
    val shownDay = minOf(day, PersianCalendar.persianMonthLength(year, month))

    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        confirmButton = {
            TextButton(onClick = {
                controller.updatePersianDate(year, month, shownDay)
                onClickConfirm(controller.persianYear, controller.persianMonth, controller.persianDay)
                onDismiss()
            }) {
                Text(confirmText)
            }
        },
        text = {
            Column {
                DatePartRow("سال", year, onChange = { year = maxOf(it, controller.minYear) })
                DatePartRow("ماه", month, onChange = { month = it.coerceIn(1, 12) })
                DatePartRow(
                    "روز",
                    shownDay,
                    onChange = { day = it.coerceIn(1, PersianCalendar.persianMonthLength(year, month)) }
                )
            }
        },
    )
}

/** One part of the date: its label, then -, the value and +. */
@Composable
private fun DatePartRow(label: String, value: Int, onChange: (Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label)
        TextButton(onClick = { onChange(value - 1) }) { Text("-") }
        Text(value.toString())
        TextButton(onClick = { onChange(value + 1) }) { Text("+") }
    }
}
