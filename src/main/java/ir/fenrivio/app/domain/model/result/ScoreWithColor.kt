/*
 * Carries a numeric score with a Compose color and icon for display.
 */
package ir.fenrivio.app.domain.model.result

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class ScoreWithColor(
    val groupName: String,
    val score: Double,
    val color: Color,
    val icon: ImageVector
)
