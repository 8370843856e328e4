/*
 * Renders one test question as a card: it shows the numbered question text, an optional attention
 * note, an optional image loaded by URL, a divider and the answer options. The card takes
 * `highlightColor` when its id matches `highlightedQuestionId`. The currently chosen option number
 * comes from `item.gozine`. Picking an option goes back to the view model as a
 * `TestEvent.ChangeQuestionGozine` event. The card itself keeps no state.
 */
package ir.fenrivio.app.presentation.test.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import ir.fenrivio.app.R
import ir.fenrivio.app.domain.model.test.Question
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundedCard
import ir.fenrivio.app.presentation.test.TestEvent
import ir.fenrivio.app.presentation.test.TestViewModel
import ir.fenrivio.app.presentation.test.onEvent
import ir.fenrivio.app.ui.theme.poorRed

@Composable
fun QuestionItem(
    item: Question,
    highlightedQuestionId: Int?,
    highlightColor: Color,
    index: Int,
    viewModel: TestViewModel,
) {
    // A null `highlightedQuestionId` highlights no card; for example, id 7 against item id 7 gives
    // `highlightColor`.
    val isHighlighted = highlightedQuestionId != null && item.id == highlightedQuestionId
    RoundedCard(
        containerColor = if (isHighlighted) highlightColor else MaterialTheme.colorScheme.primaryContainer,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = """${index + 1}- ${item.questionText}""",
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Justify,
                lineHeight = 24.sp,
                style = textStyle.copy(
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
            )
            // "no" marks a question without an attention note or image
            if (item.attention != "no") {
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = "توجه: ${item.attention}",
                    color = poorRed,
                    style = textStyle.copy(
                        fontWeight = FontWeight.Bold
                    ),
                )
            }
            if (item.photoLink != "no") {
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
                color = MaterialTheme.colorScheme.primary,
            )
            // An unanswered question has a null `gozine`, and 0 is passed as the selected value.
            val selectedGozine = item.gozine?.gozine ?: 0

            RadioButtons(
                gozine = selectedGozine,
                onClick = remember(viewModel, item) {
                    { viewModel.onEvent(TestEvent.ChangeQuestionGozine(item, it)) }
                }
            )
        }
    }
}
