/*
 * Renders one entry of the results list as a card. The card shows the test's number and name, a
 * button that navigates to that test's detailed answers, and one InfoItemView row for each scored
 * group. The test is looked up by index in tests, so the caller's list decides which entry each
 * call draws.
 */
package ir.fenrivio.app.presentation.result.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import ir.fenrivio.app.domain.model.result.Test
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.Screens
import ir.fenrivio.app.presentation.growth.components.RoundedCard
import ir.fenrivio.app.presentation.result.ResultState

/**
 * One saved test: its name with a button that opens the test's answers, then the mark of each
 * group. The child's national code comes from state.
 */
@Composable
fun TestResultItem(
    tests: List<Test>,
    index: Int,
    navController: NavController,
    state: ResultState
) {
    // index must lie within the bounds of tests, or the lookup throws IndexOutOfBoundsException.
    // The label shows index + 1, so the entry at index 0 reads "1- " followed by the name.
    val test = tests[index]
    RoundedCard(modifier = Modifier.padding(4.dp)) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width the icon button does not use, which
                // keeps the button at the row's end.
                Text(
                    text = "${index + 1}- ${test.test_name}",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = textStyle.copy(fontWeight = FontWeight.Bold)
                )
                // The destination is the route followed by query arguments for the test id, name,
                // national code and start time. orEmpty sends a null national code as an empty
                // argument rather than the text "null".
                IconButton(
                    onClick = {
                        navController.navigate(
                            Screens.TestResultScreen.route
                                    + "?testId=${test.id_test}"
                                    + "&testName=${test.test_name}"
                                    + "&nationalCode=${state.results.national_code.orEmpty()}"
                                    + "&testStartTime=${test.test_start_time}"
                        )
                    },
                    content = ExpandableTestItemIcons.viewResultIcon
                )
            }
            // The last group has no divider under it.
            test.scoresWithColor.forEachIndexed { i, score ->
                InfoItemView(
                    score.groupName,
                    score.score,
                    score.color,
                    score.icon,
                    hasDivider = i < test.scoresWithColor.lastIndex
                )
            }
        }
    }
}
