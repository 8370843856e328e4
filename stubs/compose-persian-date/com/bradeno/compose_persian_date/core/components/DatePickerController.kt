// Part of the stand-in for the compose-persian-date library (no registry here serves it): the date
// picker's controller, which holds one date in both calendars.
package com.bradeno.compose_persian_date.core.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.bradeno.compose_persian_date.core.PersianCalendar
import java.util.Calendar
import java.util.Date

/** A picker controller that starts at today and is kept across recompositions. */
@Composable
fun rememberDialogDatePicker(): DatePickerController = remember { DatePickerController() }

/**
 * Holds the picked date as Compose state, so readers recompose when it changes. Months are
 * 1-based; the Gregorian values are converted from the Persian ones.
 */
class DatePickerController {

    var persianYear by mutableStateOf(0)
        private set
    var persianMonth by mutableStateOf(0)
        private set
    var persianDay by mutableStateOf(0)
        private set

    val gregorianYear: Int get() = gregorian().first
    val gregorianMonth: Int get() = gregorian().second
    val gregorianDay: Int get() = gregorian().third

    /** Smallest Persian year the picker shows; earlier dates are moved into this year. */
    var minYear = 1
        private set

    init {
        updateDate(Date())
    }

    fun updateMinYear(year: Int) {
        minYear = year
    }

    /** Sets the date from a Date, read in the device's time zone. */
    fun updateDate(date: Date) {
        val calendar = Calendar.getInstance().apply { time = date }
        val (year, month, day) = PersianCalendar.toPersian(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        updatePersianDate(year, month, day)
    }

    /** Sets the Persian date, keeping the year at least minYear and the day within the month. */
    fun updatePersianDate(year: Int, month: Int, day: Int) {
        persianYear = maxOf(year, minYear)
        persianMonth = month
        persianDay = minOf(day, PersianCalendar.persianMonthLength(persianYear, month))
    }

    private fun gregorian() = PersianCalendar.toGregorian(persianYear, persianMonth, persianDay)
}
