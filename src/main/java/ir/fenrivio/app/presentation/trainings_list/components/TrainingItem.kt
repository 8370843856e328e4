/*
 * Draws one training as a full-width, clickable rounded card: an image above a centered title.
 * Inside the column, weights 4 and 1 split the height between image and title. For example, with
 * 100 dp of height the image gets 80 dp, its 16 dp padding on each side included, and the title
 * gets 20 dp.
 */
package ir.fenrivio.app.presentation.trainings_list.components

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
fun TrainingItem(
    modifier: Modifier = Modifier,
    title: String,
    image: Int,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so its settings are kept; the card then fills the width
    // and the whole card reacts to taps.
    RoundedCard(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // The image is a drawable resource id passed to Coil as its data. The same drawable
            // shows while loading and on failure. Screen readers skip the image because
            // contentDescription is null.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(image)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .weight(4f)
                    .clip(MaterialTheme.shapes.medium),
                placeholder = painterResource(id = R.drawable.asq),
                error = painterResource(id = R.drawable.asq),
                contentScale = ContentScale.Fit
            )
            // Only the font family in the shared textStyle is replaced; its other settings are
            // kept.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = textStyle.copy(fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold)))
            )
        }
    }
}
