/*
 * Draws a dashboard tile that pairs an icon with a title and, when there is something to count,
 * the number under it. It builds on RoundedCard and places the icon and the text column side by
 * side in a 3 to 7 width split, so both tiles and menu items share one card look.
 */
package ir.fenrivio.app.presentation.dashboard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundedCard

/**
 * A full-width card with an icon and a title, and the count under the title when it is above 0.
 * Taps reach onClick only when isClickableEnabled is true.
 */
@Composable
fun FullCountItem(
    modifier: Modifier = Modifier,
    title: String,
    count: Int,
    icon: Int,
    isClickableEnabled: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Modifier order matters here: padding comes before clickable, so the 8.dp vertical and 16.dp
    // horizontal margin lies outside the tap area. With isClickableEnabled false, the card ignores
    // taps and onClick is never called.
    RoundedCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp, horizontal = 16.dp)
            .clickable(enabled = isClickableEnabled, onClick = onClick)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 0.3 and 0.7 share the row's full width, because the row has no
            // unweighted children. In a 300.dp row, the icon gets 90.dp before its 16.dp padding
            // and the text column gets 210.dp.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .weight(0.3f)
                    .padding(16.dp)
            )
            Column(
                modifier = Modifier.weight(0.7f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    title,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = textStyle.copy(fontSize = 20.sp, fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold)))
                )
                // A count of 0 or below shows no number, so the card then holds only the title.
                // Any count from 1 upward is shown as plain digits in the primary colour.
                if (count > 0) {
                    Text(
                        count.toString(),
                        color = MaterialTheme.colorScheme.primary,
                        style = textStyle.copy(fontSize = 24.sp, fontFamily = FontFamily(Font(R.font.iranyekan_mobile_extra_bold)))
                    )
                }
            }
        }
    }
}
