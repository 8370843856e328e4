package ir.fenrivio.app.presentation.growth_chart

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.fenrivio.app.domain.util.textStyle

/**
 * One chart choice in the chip row; the caller picks the colour that marks the selected chip, and
 * the title is drawn dark on a light colour and white on a dark one.
 */
@Composable
fun Chip(
    title: String,
    color: Color,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color)
    ) {
        Text(
            text = title,
            color = if (color.luminance() > 0.5f) Color.Black else Color.White,
            textAlign = TextAlign.Center,
            style = textStyle.copy(fontSize = 18.sp)
        )
    }
}
