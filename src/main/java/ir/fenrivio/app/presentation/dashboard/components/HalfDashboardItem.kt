/*
 * Shows a tappable dashboard card with a drawable image above a centered, bold title. The image
 * resource id goes to Coil as the request data and also as the placeholder, so the drawable is
 * visible before the request finishes. Column weights give the image five sixths of the available
 * height and the title one sixth.
 */
package ir.fenrivio.app.presentation.dashboard.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundedCard

@Composable
fun HalfDashboardItem(
    title: String,
    image: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The caller's modifier comes first, then full width and the click handler, so the whole card
    // width responds to taps.
    RoundedCard(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
    ) {
        Column {
            // The clip comes after the 16dp padding, so the rounded medium shape is applied to the
            // image area inside that padding.
            AsyncImage(
                model =
                    ImageRequest.Builder(LocalContext.current)
                        .data(image)
                        .build(),
                contentDescription = null,
                placeholder = painterResource(image),
                contentScale = ContentScale.Fit,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .weight(2.5f)
                        .clip(shape = MaterialTheme.shapes.medium)
            )
            // The title has no top padding, so it sits directly under the image.
            Text(
                title,
                style = textStyle.copy(fontSize = 22.sp, fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold))),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(.5f)
                        .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
            )
        }
    }
}
