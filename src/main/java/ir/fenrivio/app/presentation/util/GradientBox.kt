package ir.fenrivio.app.presentation.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val Blue = Color(0xFF0D4C92)
val Teal600 = Color(0xFF59C1BD)

/**
 * Fills behind content with a linear gradient from the theme's primary color to Teal600, so the
 * start color follows the active color scheme. The modifier is applied before the background, so
 * its size sets the gradient's extent.
 */
@Composable
fun GradientBox(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.background(
            Brush.linearGradient(
                listOf(
                    MaterialTheme.colorScheme.primary,
                    Teal600
                )
            )
        )
    ) {
        content()
    }
}
