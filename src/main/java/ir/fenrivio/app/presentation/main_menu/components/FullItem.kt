/*
 * Draws a main-menu entry as a RoundedCard holding an image and a bold title in a row. Unlike the
 * dashboard's count tile, this card is always tappable and shows no number.
 */
package ir.fenrivio.app.presentation.main_menu.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundedCard

/**
 * The full-width menu entry: the image at the start and the bold title beside it; the whole card
 * takes the tap.
 */
@Composable
fun FullItem(
    title: String,
    imageRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // clickable comes after padding, so the 16.dp by 8.dp margin around the card is not part of
    // the tap area. The default onClick does nothing, which leaves the card tappable but inert.
    RoundedCard(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { onClick() },
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image takes 30% of the row width, then gets 16.dp padding, and is then clipped
            // to the theme's medium shape. Because the clip comes after the padding, the rounded
            // corners fall on the image itself and not on the padded box.
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier =
                    Modifier
                        .weight(0.3f)
                        .padding(16.dp)
                        .clip(MaterialTheme.shapes.medium),
            )
            // The title takes the other 70% and has 16.dp end padding, so long text wraps before
            // it reaches the card edge. Only the font family changes; the size and the rest come
            // from textStyle.
            Text(
                title,
                modifier = Modifier
                    .weight(0.7f)
                    .padding(end = 16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style =
                    textStyle.copy(
                        fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold)),
                    ),
            )
        }
    }
}
