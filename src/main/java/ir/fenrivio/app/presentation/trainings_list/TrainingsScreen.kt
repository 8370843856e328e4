/*
 * Shows the trainings held by TrainingsListViewModel under a toolbar with a back button, and turns
 * a tap on a training into navigation to the training-view route with that training's id. The
 * screen reads one state, trainingsList, and picks its body by which Resource case that state
 * holds. Both the back button and each item navigate through the NavController passed in.
 */
package ir.fenrivio.app.presentation.trainings_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBackIosNew
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ir.fenrivio.app.R
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.Screens
import ir.fenrivio.app.presentation.growth.components.RoundIconButton
import ir.fenrivio.app.presentation.growth.components.Toolbar
import ir.fenrivio.app.presentation.trainings_list.components.TrainingItem
import ir.fenrivio.app.presentation.util.LoadingAnimation

/**
 * Lists the trainings; a tap opens the training's items.
 */
@Composable
fun TrainingsScreen(
    navController: NavController,
    viewModel: TrainingsListViewModel = hiltViewModel()
) {
    // collectAsState subscribes for as long as the screen is composed, and each new value the view
    // model publishes recomposes the screen.
    val trainingsList by viewModel.trainingsList.collectAsState()

    // The Box inside the scaffold centres the loading animation and the error text, and the
    // scaffold's padding keeps them clear of the toolbar.
    Scaffold(
        topBar = {
            Toolbar(title = "آموزش ها", navigationIcon = {
                RoundIconButton(icon = Icons.Outlined.ArrowBackIosNew, onClick = {
                    navController.navigateUp()
                })
            })
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Binding the state to result lets the smart cast reach result.message and
            // result.data. Idle draws nothing, so the box stays empty until another case arrives.
            // The Error case falls back to a fixed text when message is null.
            when (val result = trainingsList) {
                is Resource.Idle -> {}

                is Resource.Loading -> LoadingAnimation()

                is Resource.Error -> Text(result.message ?: "خطایی وجود دارد!", style = textStyle)

                is Resource.Success -> {
                    // A null data or a null trainings list gives an empty list, so an empty
                    // LazyColumn is drawn with no placeholder text.
                    val trainings = result.data?.trainings ?: emptyList()
                    // Every item shows the same drawable and opens the route with the id as a
                    // query argument; for example, id 7 gives TrainingsViewScreen's route followed
                    // by ?trainingId=7.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // TrainingItem splits its height between image and title, so each
                        // item gets a fixed height.
                        items(trainings) { training ->
                            TrainingItem(
                                modifier = Modifier.height(200.dp),
                                title = training.title,
                                image = R.drawable.chart,
                                onClick = {
                                    navController.navigate(
                                        Screens.TrainingsViewScreen.route + "?trainingId=${training.id}"
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
