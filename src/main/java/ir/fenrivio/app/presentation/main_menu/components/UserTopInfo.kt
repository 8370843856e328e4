/*
 * Draws a header banner for the main menu: a full-width row with rounded bottom corners on the
 * theme's primary color. It holds a fixed drawable on the left and a column that shows the
 * caller's national code and full name beside fixed labels. The caller's modifier is applied
 * first, so outer sizing or offsets wrap the banner's own fill, padding, clip and background.
 */
package ir.fenrivio.app.presentation.main_menu.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
fun UserTopInfo(
    modifier: Modifier,
    nationalCode : String,
    fname: String,
    lname: String
) {
    // Padding comes before clip and background, so the 16dp bottom gap stays outside the colored,
    // rounded area instead of being painted.
    Row(
        modifier = modifier
            .fillMaxWidth()

            .padding(bottom = 16.dp)
            .clip(
                RoundedCornerShape(
                    bottomEnd = 16.dp, // Adjust the value for the amount of rounding you want
                    bottomStart = 16.dp
                )
            )
            .background(MaterialTheme.colorScheme.primary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image has no content description, so accessibility services treat it as decorative;
        // FillBounds stretches it to its weighted slot and may distort its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.child),
            contentDescription = null,
            modifier = Modifier
                .weight(0.3f)
                .padding(16.dp),
            contentScale = ContentScale.FillBounds,
        )
        // Weights 0.3 and 0.8 split the row width by ratio, so in a 330dp row the image gets 90dp
        // and this column gets 240dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.8f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The three equal-weight spacers split the column's free height into equal gaps above,
            // between and below the two lines.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "کد ملی: ",
                    color = MaterialTheme.colorScheme.surface,
                    style = textStyle.copy(
                        fontWeight = FontWeight.Normal
                    )
                )
                // The bold value follows the normal-weight label on the same line, and both use
                // the theme's surface color to stand out on the primary background.
                Text(
                    text = nationalCode,
                    color = MaterialTheme.colorScheme.surface,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyle.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Row (verticalAlignment = Alignment.Top){
                Text(
                    text = "نام و نام خانوادگی: ",
                    color = MaterialTheme.colorScheme.surface,
                    style = textStyle.copy(
                        fontWeight = FontWeight.Normal
                    )
                )

                // The two names are joined with one space, so an empty first name leaves a leading
                // space.
                Text(
                    text = "$fname $lname",
                    color = MaterialTheme.colorScheme.surface,
                    overflow = TextOverflow.Visible,
                    style = textStyle.copy(
                        fontWeight = FontWeight.Bold
                    )

                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
