/*
 * Provides the shared card shell: a Material 3 Card with 16.dp rounded corners, 4.dp resting
 * elevation and a container colour that defaults to the theme surface.
 */
package ir.fenrivio.app.presentation.growth.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A card with 16.dp corners, the same rounding as RoundedButton; the caller's modifier sizes it.
 */
@Composable
fun RoundedCard(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    content: @Composable () -> Unit
) {
    // Only the container colour and the default elevation are set; every other colour and
    // elevation keeps CardDefaults' values.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        content()
    }
}
