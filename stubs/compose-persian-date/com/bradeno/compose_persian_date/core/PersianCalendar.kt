// Part of the stand-in for the compose-persian-date library (no registry here serves it): the
// Solar Hijri (Persian) <-> Gregorian conversion behind its date picker.
package com.bradeno.compose_persian_date.core

/**
 * Converts dates by counting days. Months are 1-based in both calendars. Persian leap years follow
 * the 33-year arithmetic rule (8 leap years in each 33), which matches the official calendar for
 * the years around today, e.g. 1399 and 1403 are leap years, 1402 is not.
 */
object PersianCalendar {

    /** Day 1 is 1 Farvardin 1; 1 Farvardin 1403 fell on 20 March 2024. */
    private val persianToGregorianDays = gregorianDays(2024, 3, 20) - persianDays(1403, 1, 1)

    fun isPersianLeapYear(year: Int): Boolean = Math.floorMod(25 * year + 11, 33) < 8

    /** 31 days in months 1-6, 30 in months 7-11, and 29 or (leap year) 30 in month 12. */
    fun persianMonthLength(year: Int, month: Int): Int = when {
        month <= 6 -> 31
        month <= 11 -> 30
        isPersianLeapYear(year) -> 30
        else -> 29
    }

    /** E.g. (1403, 1, 1) gives (2024, 3, 20). */
    fun toGregorian(year: Int, month: Int, day: Int): Triple<Int, Int, Int> =
        gregorianFromDays(persianDays(year, month, day) + persianToGregorianDays)

    /** E.g. (2021, 3, 20) gives (1399, 12, 30). */
    fun toPersian(year: Int, month: Int, day: Int): Triple<Int, Int, Int> =
        persianFromDays(gregorianDays(year, month, day) - persianToGregorianDays)

    private fun isGregorianLeapYear(year: Int): Boolean =
        year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)

    private fun gregorianMonthLength(year: Int, month: Int): Int = when (month) {
        2 -> if (isGregorianLeapYear(year)) 29 else 28
        4, 6, 9, 11 -> 30
        else -> 31
    }

    /** Day number of a Gregorian date, 1 January of year 1 being day 1. */
    private fun gregorianDays(year: Int, month: Int, day: Int): Int {
        val y = year - 1
        var days = 365 * y + y / 4 - y / 100 + y / 400
        for (m in 1 until month) days += gregorianMonthLength(year, m)
        return days + day
    }

    private fun gregorianFromDays(days: Int): Triple<Int, Int, Int> {
        // Start from a year close below the answer, then step forward.
        var year = days / 366 + 1
        while (gregorianDays(year + 1, 1, 1) <= days) year++
        var month = 1
        var day = days - gregorianDays(year, 1, 1) + 1
        while (day > gregorianMonthLength(year, month)) {
            day -= gregorianMonthLength(year, month)
            month++
        }
        return Triple(year, month, day)
    }

    /** Count of leap years from year 1 to year - 1. */
    private fun persianLeapYearsBefore(year: Int): Int {
        val y = year - 1
        return y / 33 * 8 + (1..y % 33).count { isPersianLeapYear(it) }
    }

    /** Day number of a Persian date, 1 Farvardin of year 1 being day 1. */
    private fun persianDays(year: Int, month: Int, day: Int): Int {
        val daysBeforeMonth = if (month <= 7) (month - 1) * 31 else 186 + (month - 7) * 30
        return 365 * (year - 1) + persianLeapYearsBefore(year) + daysBeforeMonth + day
    }

    private fun persianFromDays(days: Int): Triple<Int, Int, Int> {
        // Start from a year close below the answer, then step forward.
        var year = days / 366 + 1
        while (persianDays(year + 1, 1, 1) <= days) year++
        val dayOfYear = days - persianDays(year, 1, 1)
        return if (dayOfYear < 186) {
            Triple(year, dayOfYear / 31 + 1, dayOfYear % 31 + 1)
        } else {
            Triple(year, (dayOfYear - 186) / 30 + 7, (dayOfYear - 186) % 30 + 1)
        }
    }
}
