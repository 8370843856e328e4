/*
 * Renders one line with two title-value pairs, the first at the start and the second at the end.
 * Each pair is an inner row holding a thin label followed by a bold value. Both texts copy the
 * shared textStyle at 16sp and are cut to one line with an ellipsis.
 */
package ir.fenrivio.app.presentation.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.fenrivio.app.domain.util.textStyle

@Composable
fun PersonalInfo(
    title1: String,
    value1: String?,
    title2: String,
    value2: String?,
) {
    // The outer row fills the width inside 24dp of padding on every side, and SpaceBetween puts
    // any spare width between the two pairs.
    Row(
        modifier = Modifier
            .padding(24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            // The ": " suffix is added here, so a title of "Name" shows as "Name: ".
            Text(
                text = "$title1: ",
                style = textStyle
                    .copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Thin
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A null value becomes empty text, so only the label "Name: " shows.
            Text(
                text = "${value1 ?: ""}",
                style = textStyle
                    .copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // This row mirrors the first pair for title2 and value2 and lands at the row's end edge.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            Text(
                text = "$title2: ",
                style = textStyle
                    .copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Thin
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // As with value1, a null value2 gives empty text and leaves the label visible alone.
            Text(
                text = "${value2 ?: ""}",
                style = textStyle
                    .copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
