/*
 * Builds the test results screen: a Scaffold whose toolbar back button calls navigateUp, a
 * snackbar host, and a body drawn by Content. Content reads the view model's ResultState, where
 * requestResult picks what is layered on top (a loading animation, or an error snackbar whose
 * action calls getTestResults again) and results fills a personal info card, a three-entry colour
 * legend and a lazy list of test items. ResultScreen creates the snackbar host state and coroutine
 * scope once and passes them, with the view model and navController, down into Content.
 */
package ir.fenrivio.app.presentation.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.ArrowBackIosNew
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundIconButton
import ir.fenrivio.app.presentation.growth.components.RoundedCard
import ir.fenrivio.app.presentation.growth.components.Toolbar
import ir.fenrivio.app.presentation.result.components.TestResultItem
import ir.fenrivio.app.presentation.util.ActionSnackBar
import ir.fenrivio.app.presentation.util.LoadingAnimation
import ir.fenrivio.app.presentation.util.PersonalInfo
import ir.fenrivio.app.ui.theme.AverageYellow
import ir.fenrivio.app.ui.theme.ExcellentGreen
import ir.fenrivio.app.ui.theme.PoorRed

import kotlinx.coroutines.CoroutineScope

@Composable
fun ResultScreen(
    navController: NavController,
    viewModel: ResultViewModel = hiltViewModel()
) {
    // The state is read once per composition pass and handed to Content as a plain value, so
    // Content never reads the view model's state holder itself.
    val state = viewModel.state.value
    // remember keeps one SnackbarHostState across recompositions, so a snackbar being shown is not
    // dropped when the screen redraws.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            Toolbar(
                title = "نتایج آزمون",
                navigationIcon = {
                    RoundIconButton(
                        icon = Icons.Outlined.ArrowBackIosNew,
                        onClick = { navController.navigateUp() })
                })
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) {
        // it is the Scaffold's inner padding; Content applies it to its Box so the body starts
        // below the toolbar instead of under it.
        Content(state, it, navController, viewModel, scope, snackbarHostState)
    }
}

@Composable
fun Content(
    state: ResultState,
    paddingValues: PaddingValues,
    navController: NavController,
    viewModel: ResultViewModel,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    // The Box lets the status output from the when block and the results Column share the same
    // area, both anchored at the top start corner.
    Box(
        modifier = Modifier.padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // Binding requestResult to a local val lets each branch smart cast it, which is what makes
        // requestResult.message readable in the Error branch.
        when (val requestResult = state.requestResult) {
            is Resource.Error -> {
                // Keyed on the result, so each Error starts one snackbar, not one on every
                // recomposition; the action retries by calling getTestResults again.
                LaunchedEffect(requestResult) {
                    ActionSnackBar(snackbarHostState,
                        message = requestResult.message,
                        action = {
                            viewModel.getTestResults()
                        })
                }
            }

            is Resource.Loading -> {
                // The animation is drawn in the Box alongside the Column, which is still composed
                // while loading.
                LoadingAnimation()
            }

            is Resource.Success -> {

            }

            is Resource.Idle -> {}
        }

        // This Column is composed on every pass whatever requestResult holds, so it shows the
        // current contents of state.results during loading and after an error too.
        Column(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // with makes the properties of state.results (national_code, gender, fname, lname,
            // tests) readable below without a prefix.
            with(state.results) {
                RoundedCard(modifier = Modifier.padding(4.dp)) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each PersonalInfo call shows two title and value pairs, so these two
                        // calls cover four fields.
                        PersonalInfo(
                            title1 = "کد ملی",
                            value1 = national_code,
                            title2 = "جنسیت",
                            value2 = gender
                        )
                        PersonalInfo(
                            title1 = "نام",
                            value1 = fname,
                            title2 = "نام خانوادگی",
                            value2 = lname
                        )
                    }
                }
                // Legend row with three icon and label entries in the green, yellow and red theme
                // colours.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp, horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Default.Check, contentDescription = "طبیعی", tint = ExcellentGreen
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "طبیعی",
                        style = textStyle.copy(color = ExcellentGreen, fontWeight = FontWeight.Bold)
                    )
                    // This spacer and the one before the last icon each take weight 1f, so they
                    // split the leftover width equally and push the three entries to the start,
                    // middle and end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        Icons.Outlined.Circle,
                        contentDescription = "منطقه پایش",
                        tint = AverageYellow
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "منطقه پایش",
                        style = textStyle.copy(color = AverageYellow, fontWeight = FontWeight.Bold)
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        Icons.Default.Close,
                        contentDescription = "نیازمند ارجاع",
                        tint = PoorRed
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "نیازمند ارجاع",
                        style = textStyle.copy(color = PoorRed, fontWeight = FontWeight.Bold)
                    )
                }
                // A null tests list becomes an empty list, so the LazyColumn composes zero items.
                // The local val shadows the property of the same name.
                val tests = tests ?: emptyList()
                LazyColumn {
                    // items(count) composes only the indices that are visible, calling this lambda
                    // with each index from 0 to size minus 1.
                    items(tests.size) { i ->
                        with(tests[i]) {
                            // TestResultItem gets the whole list and the index, not a single
                            // entry, along with navController and the full state.
                            TestResultItem(
                                tests, i, navController, state
                            )
                        }
                    }
                }
            }
        }
    }

}
