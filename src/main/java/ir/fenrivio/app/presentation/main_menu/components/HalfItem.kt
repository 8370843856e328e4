/*
 * Shows a tappable full-width card holding an image above a centered title, and calls onClick on a
 * tap anywhere on the card. The image comes from a drawable resource id loaded through Coil, with
 * the same fallback drawable shown while loading and on failure. Inside the card, weights split
 * the column's height about three to one between the image and the title.
 */
package ir.fenrivio.app.presentation.main_menu.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundedCard

@Composable
fun HalfItem(
    title: String,
    image: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, so any size or padding it sets wraps the clickable area
    // rather than sitting inside it.
    RoundedCard(
        modifier.fillMaxWidth().clickable { onClick() },
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Coil reads the Int as a resource id. Padding comes before clip, so the rounded
            // corners cut the image's own bounds inside the 16 dp margin.
            AsyncImage(
                model =
                    ImageRequest.Builder(LocalContext.current)
                        .data(image)
                        .build(),
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .weight(2.5f)
                        .clip(MaterialTheme.shapes.medium),
                placeholder = painterResource(R.drawable.asq),
                error = painterResource(R.drawable.asq),
                contentScale = ContentScale.Fit,
            )
            // Weight 0.8 against 2.5 gives the title about 24 percent of the height. The zero top
            // padding keeps it close to the image's bottom margin. The shared textStyle is copied
            // only to swap in the bold font.
            Text(
                title,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(0.8f)
                        .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style =
                    textStyle.copy(
                        fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold)),
                    ),
            )
        }
    }
}
