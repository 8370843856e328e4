package ir.fenrivio.app.ui.theme

import androidx.compose.ui.graphics.Color

val Primary = Color(0xFF0D4C92)
val PrimaryContainer = Color(0xFFE3EEF9)

/**
 * Result colours: green for a normal score, yellow for the watch zone, red for a referral.
 */
val ExcellentGreen = Color(0xFF2E7D32)
val AverageYellow = Color(0xFFF9A825)
val PoorRed = Color(0xFFD32F2F)
