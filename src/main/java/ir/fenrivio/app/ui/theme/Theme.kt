package ir.fenrivio.app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val ColorScheme = lightColorScheme(
    primary = Primary,
    primaryContainer = PrimaryContainer
)

/**
 * The app theme: one light colour scheme and the IranYekan type scale.
 */
@Composable
fun FenriVioTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = ColorScheme,
        typography = Typography,
        content = content
    )
}
