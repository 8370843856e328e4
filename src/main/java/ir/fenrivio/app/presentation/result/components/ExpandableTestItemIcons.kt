/*
 * Provides a reusable composable that draws the Visibility icon, tinted with the theme's primary
 * color, as the view-result indicator.
 */
package ir.fenrivio.app.presentation.result.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

object ExpandableTestItemIcons {
    /**
     * Stored as a composable lambda so it can be passed straight into an icon slot; the tint is
     * read from the theme each time it is invoked.
     */
    internal val viewResultIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Visibility,
            contentDescription = "View Result",
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
