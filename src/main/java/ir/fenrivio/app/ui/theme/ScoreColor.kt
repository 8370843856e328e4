package ir.fenrivio.app.ui.theme

/**
 * Lower-case names of the result colours; they live in their own file because each compiles to
 * the same getter as its capitalised twin in Color.kt.
 */
val excellentGreen = ExcellentGreen
val averageYellow = AverageYellow
val poorRed = PoorRed
