/*
 * Builds the app's typography: one font family over four bundled IranYekan weights, and a type
 * scale that keeps Material 3's default sizes, weights and spacing but sets that family in every
 * style.
 */
package ir.fenrivio.app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import ir.fenrivio.app.R

/**
 * Only Normal, Medium, Bold and ExtraBold have files. A style that asks for another weight, such
 * as SemiBold, is drawn with the nearest of these four.
 */
val IranYekan = FontFamily(
    Font(R.font.iranyekan_mobile_regular, FontWeight.Normal),
    Font(R.font.iranyekan_mobile_medium, FontWeight.Medium),
    Font(R.font.iranyekan_mobile_bold, FontWeight.Bold),
    Font(R.font.iranyekan_mobile_extra_bold, FontWeight.ExtraBold)
)

/**
 * A default Typography is built once, only to read its styles. Each copy keeps every property of
 * the style and replaces only fontFamily.
 */
private val default = Typography()

/**
 * Material's default type scale with every style set in IranYekan.
 */
val Typography = Typography(
    displayLarge = default.displayLarge.copy(fontFamily = IranYekan),
    displayMedium = default.displayMedium.copy(fontFamily = IranYekan),
    displaySmall = default.displaySmall.copy(fontFamily = IranYekan),
    headlineLarge = default.headlineLarge.copy(fontFamily = IranYekan),
    headlineMedium = default.headlineMedium.copy(fontFamily = IranYekan),
    headlineSmall = default.headlineSmall.copy(fontFamily = IranYekan),
    titleLarge = default.titleLarge.copy(fontFamily = IranYekan),
    titleMedium = default.titleMedium.copy(fontFamily = IranYekan),
    titleSmall = default.titleSmall.copy(fontFamily = IranYekan),
    bodyLarge = default.bodyLarge.copy(fontFamily = IranYekan),
    bodyMedium = default.bodyMedium.copy(fontFamily = IranYekan),
    bodySmall = default.bodySmall.copy(fontFamily = IranYekan),
    labelLarge = default.labelLarge.copy(fontFamily = IranYekan),
    labelMedium = default.labelMedium.copy(fontFamily = IranYekan),
    labelSmall = default.labelSmall.copy(fontFamily = IranYekan)
)
