/*
 * Wraps a Material 3 tonal icon button around a vector icon and passes taps straight to onClick.
 * The icon has no content description, so it gives screen readers no label.
 */
package ir.fenrivio.app.presentation.growth.components

import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A circular tonal button showing one icon.
 */
@Composable
fun RoundIconButton(
    icon: ImageVector,
    onClick: () -> Unit
) {
    FilledTonalIconButton(onClick = onClick) {
        Icon(imageVector = icon, contentDescription = null)
    }
}
