/*
 * Shows one training as a scrollable list of remote images, one card for each. The screen collects
 * the view model's trainingsItem state and switches on its Resource state. It shows nothing while
 * idle, a loading animation while loading, error text on failure, and the image cards once data
 * arrives. The toolbar's back button calls navigateUp.
 */
package ir.fenrivio.app.presentation.training_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import ir.fenrivio.app.R
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundIconButton
import ir.fenrivio.app.presentation.growth.components.RoundedCard
import ir.fenrivio.app.presentation.growth.components.Toolbar
import ir.fenrivio.app.presentation.util.LoadingAnimation

/**
 * Shows the images of one training, one card each, in the order they arrive.
 */
@Composable
fun TrainingViewScreen(
    navController: NavController,
    viewModel: TrainingViewViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen each time the view model emits a new Resource.
    // hiltViewModel supplies the view model through the activity's Hilt factory.
    val trainingsItem by viewModel.trainingsItem.collectAsState()

    Scaffold(
        topBar = {
            Toolbar(title = "آموزش", navigationIcon = {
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
            // Binding the state to result lets each branch read that subtype's message or data
            // through a smart cast. In the error branch, a null message falls back to a fixed
            // Persian text.
            when (val result = trainingsItem) {
                is Resource.Idle -> {}

                is Resource.Loading -> LoadingAnimation()

                is Resource.Error -> Text(result.message ?: "خطایی وجود دارد!", style = textStyle)

                is Resource.Success -> {
                    // A success with null data shows an empty list instead of failing.
                    val trainingItems = result.data?.items ?: emptyList()
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Each card loads image_link with Coil. The logo shows as a placeholder
                        // until the image arrives, and FillWidth scales the image to the card's
                        // width while keeping its aspect ratio.
                        items(trainingItems) { item ->
                            RoundedCard {
                                AsyncImage(
                                    model = item.image_link,
                                    contentDescription = null,
                                    placeholder = painterResource(R.drawable.logo),
                                    contentScale = ContentScale.FillWidth,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
