/*
 * Renders one question card with its numbered text, a divider, radio options and a free-text
 * explanation field. It keeps no local state: the choice and the text shown both come from item.
 * Each change is sent to the TestViewModel as a TestEvent, so what is displayed follows the item
 * the caller passes in next. The card background switches to highlightColor when the item's id
 * matches highlightedKoliatId.
 */
package ir.fenrivio.app.presentation.test.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ir.fenrivio.app.domain.model.test.Koliat
import ir.fenrivio.app.domain.util.MyBasicTextField
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundedCard
import ir.fenrivio.app.presentation.test.TestEvent
import ir.fenrivio.app.presentation.test.TestViewModel
import ir.fenrivio.app.presentation.test.onEvent

@Composable
fun KoliatItem(
    item: Koliat,
    highlightedKoliatId: Int?,
    highlightColor: Color,
    index: Int,
    viewModel: TestViewModel
) {
    // A null highlightedKoliatId leaves every card in the normal container color.
    val isHighlighted = highlightedKoliatId != null && item.id == highlightedKoliatId
    // Only the matching card gets highlightColor. With highlightedKoliatId = 5, the card whose
    // item.id is 5 is tinted and all others keep primaryContainer.
    val containerColor =
        if (isHighlighted) highlightColor else MaterialTheme.colorScheme.primaryContainer
    RoundedCard(containerColor = containerColor) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // index is zero-based, so the item at index 0 reads "1- " followed by its question
            // text.
            Text(
                text = "${index + 1}- ${item.questionText}",
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Justify,
                lineHeight = 24.sp,
                style = textStyle.copy(fontWeight = FontWeight.Bold),
            )
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 2.dp,
                color = MaterialTheme.colorScheme.primary
            )
            // 0 when no option has been chosen yet
            RadioButtonsKoliat(selectedGozine = item.gozine?.gozine ?: 0) {
                // The event carries the whole item along with the newly chosen option value, so
                // the view model receives both which question changed and its new choice.
                viewModel.onEvent(TestEvent.ChangeKoliatGozine(item, it))
            }
            MyBasicTextField(
                value = item.userAnswer ?: "",
                hint = "توضیح:",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text
                ),
                keyboardActions = KeyboardActions(),
            ) {
                // The text passed back by the field is sent together with the item.
                viewModel.onEvent(TestEvent.ChangeKoliatUserAnswer(item, it))
            }
        }
    }
}
