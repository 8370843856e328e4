/*
 * Renders one result entry as a rounded card. The card shows the question as a numbered bold
 * heading, then a divider, then the answer option recorded for the item through
 * RadioButtonsResultKoliat. Last comes the user's text, under a label meaning "explanation". The
 * component only displays data: it has no callbacks and holds no state.
 */
package ir.fenrivio.app.presentation.result_test.compoments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.fenrivio.app.data.dto.result_test.KoliatResultTest
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundedCard

@Composable
fun KoliatResultItem(
    item: KoliatResultTest,
    index: Int
) {
    RoundedCard(
        containerColor = MaterialTheme.colorScheme.primaryContainer
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The index is zero-based and is shown one-based. For example, index 0 with question
            // text "Q" renders "1- Q". This Text has no width modifier, so the column's
            // CenterHorizontally alignment centres it.
            Text(
                text = "${index + 1}- ${item.questionText}",
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 24.sp,
                textAlign = TextAlign.Justify,
                style = textStyle.copy(
                    fontWeight = FontWeight.Bold
                )
            )

            // The 16dp horizontal inset lines the divider up with the 16dp padding around both
            // texts.
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 2.dp,
                color = MaterialTheme.colorScheme.primary
            )

            // The nested gozine value is passed as the selected option. No change handler is
            // passed, so the choice can't be edited here.
            RadioButtonsResultKoliat(
                selected = item.gozine.gozine
            )

            // fillMaxWidth lets the Justify alignment spread across the full card width, unlike
            // the heading above.
            Text(
                text = "توضیح: ${item.userAnswer}",
                modifier = Modifier
                    .fillMaxWidth().padding(16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 24.sp,
                textAlign = TextAlign.Justify,
                style = textStyle.copy(
                    fontWeight = FontWeight.Bold
                )
            )

        }

    }
}
