/*
 * Renders a test's results as a horizontal row of group chips above a vertical list whose contents
 * depend on the selected group. The view model's state, test name and selected group id are read
 * through .value, so a change to any of them recomposes the screen. An error result raises a
 * snackbar through showResultError. The Koliat group lists the result's koliats, and every other
 * group lists only the questions whose idGroup matches the selected id.
 */
package ir.fenrivio.app.presentation.result_test

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBackIosNew
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.util.Groups
import ir.fenrivio.app.presentation.growth.components.RoundIconButton
import ir.fenrivio.app.presentation.growth.components.Toolbar

@Composable
fun ResultTestScreen(navController: NavController, viewModel: ResultTestViewModel = hiltViewModel()) {

    val resultTestState = viewModel.state.value
    val testName = viewModel.testName.value
    val groupSelectedId = viewModel.groupSelectedId.value

    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered across recompositions, and the same state is reused whichever group is selected.
    val listState = rememberLazyListState()
    // This order sets the chip order in the row, and groupItem receives the whole list plus an
    // index rather than a single group.
    val groupsList = listOf(
        Groups.Ertebatat, Groups.Dorosht, Groups.Zarif, Groups.Masale, Groups.Shakhsi, Groups.Koliat
    )

    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        Toolbar(title = "آزمون $testName", navigationIcon = {
            RoundIconButton(icon = Icons.Outlined.ArrowBackIosNew, onClick = {
                navController.navigateUp()
            })
        })
    }, snackbarHost = { SnackbarHost(snackbarHostState) }) { paddingValues ->

        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(12.dp), contentAlignment = Alignment.TopStart
        ) {

            // Keyed on the result, so each error shows its snackbar once, not on every
            // recomposition while the state stays an error.
            if (resultTestState is Resource.Error) {
                LaunchedEffect(resultTestState) {
                    showResultError(snackbarHostState, resultTestState, viewModel)
                }
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                LazyRow(
                    contentPadding = PaddingValues(vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each chip gets the current selected id and the view model, so the row
                    // reflects the selection held in the view model.
                    itemsIndexed(groupsList) { index, _ ->

                        groupItem(groupsList, index, groupSelectedId, viewModel)

                    }
                }

                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(top = 16.dp, bottom = 40.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {

                    // Koliat is handled apart because its entries come from the separate koliats
                    // field, not from the questions.
                    if (groupSelectedId == Groups.Koliat.idGroup) {

                        // Falls back to an empty list when the resource carries no data, so the
                        // column shows no items instead of failing.
                        val koliats = resultTestState.data?.koliats ?: emptyList()

                        itemsIndexed(koliats) { index, _ ->

                            koliatItem(koliats, index)

                        }
                    } else {

                        // For example, if the selected id equals Groups.Masale.idGroup, only
                        // questions with that idGroup remain, and a null question list yields
                        // none.
                        val filteredQuestions =
                            resultTestState.data?.questions?.filter { it.idGroup == groupSelectedId }
                                ?: emptyList()

                        itemsIndexed(filteredQuestions) { index, _ ->

                            questionItem(filteredQuestions, index)

                        }
                    }

                }

            }
        }
    }
}
