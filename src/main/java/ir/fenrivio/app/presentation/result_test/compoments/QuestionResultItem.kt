/*
 * Shows one answered test question as a read-only card. The card holds the question text, numbered
 * from one, and then an optional red note and an optional 150dp image. Both optional parts are
 * hidden when their field holds "no". Below a divider, RadioButtonsResult gets the stored option
 * number item.gozine.gozine as its selected value.
 */
package ir.fenrivio.app.presentation.result_test.compoments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import ir.fenrivio.app.R
import ir.fenrivio.app.data.dto.result_test.QuestionResultTest
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundedCard
import ir.fenrivio.app.ui.theme.poorRed

@Composable
fun QuestionResultItem(
    item: QuestionResultTest,
    index: Int
) {
    RoundedCard(
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        content = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ){
                // index is zero-based, so plus(1) turns index 0 into the label "1- " followed by
                // the question text. The explicit textAlign = Justify argument overrides the Start
                // alignment copied into the style.
                Text(
                    text = "${index.plus(1)}- ${item.questionText}",
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    style = textStyle.copy(fontWeight = FontWeight.Bold, textAlign = TextAlign.Start),
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Justify,
                    lineHeight = 24.sp
                )
                // "no" means the question has no attention note / no photo
                if (item.attention != "no") {
                    // The attention text is prefixed with a fixed label and drawn in poorRed so
                    // that it stands apart from the question.
                    Text(
                        text = "توجه: ${item.attention}",
                        modifier = Modifier.padding(16.dp),
                        style = textStyle.copy(fontWeight = FontWeight.Bold),
                        color = poorRed
                    )
                }
                if (item.photoLink != "no") {
                    // The image URL joins the base_url string resource, the fixed
                    // "questions_image/" segment and photoLink. For example, a base ending in "/"
                    // plus "q1.jpg" gives base + "questions_image/q1.jpg", so the base must end
                    // with a slash. The 16dp padding comes after the 150dp size, which leaves a
                    // 118dp picture inside the box. Clipping applies to that inner area, and
                    // FillBounds stretches the image to it without keeping its aspect ratio.
                    AsyncImage(
                        model = "${stringResource(R.string.base_url)}questions_image/${item.photoLink}",
                        contentDescription = "Question Image",
                        modifier = Modifier
                            .width(150.dp)
                            .height(150.dp)
                            .padding(16.dp)
                            .clip(MaterialTheme.shapes.medium),
                        contentScale = ContentScale.FillBounds
                    )
                }
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 2.dp,
                    color = MaterialTheme.colorScheme.primary
                )
                RadioButtonsResult(selected = item.gozine.gozine)
            }
        }
    )
}
