/*
 * Draws a dashboard header strip: a fixed circular picture on one side and, beside it, two lines
 * that each pair a fixed label with a caller-supplied value, the student ID and the name. The
 * outer row splits its width between the picture and a text column. Inside that column,
 * equal-weight spacers spread the two lines vertically. All colors come from the current Material
 * theme, and every text reuses the shared textStyle with only the font weight changed.
 */
package ir.fenrivio.app.presentation.dashboard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.textStyle

@Composable
fun StudentTopInfo(
    modifier: Modifier,
    stuId: String,
    nameStudent: String
) {
    // The caller's modifier comes first in the chain. Padding is applied before clip and
    // background, so the 16dp bottom gap stays uncolored, and only the inner area gets rounded
    // bottom corners and the primary fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
            .background(MaterialTheme.colorScheme.primary),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With weights 0.2 and 0.8, the picture gets one fifth of the row width and the text
        // column gets four fifths. Padding before clip means the circle is cut from the inset
        // area, not from the full slot. A null contentDescription leaves the picture without a
        // spoken description.
        Image(
            painter = painterResource(id = R.drawable.nurse),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .weight(0.2f)
                .padding(16.dp)
                .clip(CircleShape)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.8f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            // This spacer and the two below share weight 1 each, so any spare column height is
            // split equally above, between and below the two lines.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Labels use normal weight and values use bold, so each value stands out from its
                // label on the same line.
                Text(
                    text = "شماره دانشجویی: ",
                    color = MaterialTheme.colorScheme.surface,
                    style = textStyle.copy(
                        fontWeight = FontWeight.Normal
                    )
                )
                // The ID uses ellipsis overflow, so a value too long for its space is cut off with
                // an ellipsis.
                Text(
                    text = stuId,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.surface,
                    style = textStyle.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "نام و نام خانوادگی: ",
                    color = MaterialTheme.colorScheme.surface,
                    style = textStyle.copy(
                        fontWeight = FontWeight.Normal
                    )
                )
                // Unlike the ID, the name uses Visible overflow, so text past its bounds is still
                // drawn instead of being cut off with an ellipsis.
                Text(
                    text = nameStudent,
                    overflow = TextOverflow.Visible,
                    color = MaterialTheme.colorScheme.surface,
                    style = textStyle.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Spacer(modifier = Modifier.weight(1f))

        }
    }
}
