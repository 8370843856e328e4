/*
 * Renders a test-taking screen driven by TestViewModel: a progress bar, a row of group tabs, the
 * items for the selected group, a loading overlay, a confirm dialog and a finish button. Data
 * flows one way: the view model's state values are read at the top and passed down, and user
 * actions return through onEvent to viewModel.onEvent. Pressing the finish button leads the user
 * to the first unanswered item, or opens the confirm dialog if nothing is unanswered. Confirming
 * sends Finish, and a Success result whose data is "result" moves the user on to the result
 * screen. Errors from loading or sending show a snackbar chosen by the error kind.
 */
package ir.fenrivio.app.presentation.test

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBackIosNew
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.util.Groups
import ir.fenrivio.app.presentation.Screens
import ir.fenrivio.app.presentation.growth.components.RoundIconButton
import ir.fenrivio.app.presentation.growth.components.RoundedButton
import ir.fenrivio.app.presentation.growth.components.Toolbar
import ir.fenrivio.app.presentation.test.components.KoliatItem
import ir.fenrivio.app.presentation.test.components.ProgressBar
import ir.fenrivio.app.presentation.test.components.QuestionItem
import ir.fenrivio.app.presentation.util.ConfirmAlertDialog
import ir.fenrivio.app.presentation.util.LoadingAnimation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun TestScreen(
    navController: NavController,
    viewModel: TestViewModel = hiltViewModel()
) {
    val state = viewModel.state.value

    val isShowConfirmDialog = viewModel.isShowConfirmDialog.value
    val testInfoInit = viewModel.testInfoInit.value
    val groupSelectedId = viewModel.groupSelectedId.value

    val snackbarHostState = remember { SnackbarHostState() }

    val scope = rememberCoroutineScope()

    val lazyListState = rememberLazyListState()

    // The state holders are kept as objects, not only as delegated vars, so they can be handed to
    // the scroll helpers that set the highlighted id; the vars below read the same holders when
    // items are drawn.
    val highlightedQuestionState = remember { mutableStateOf<Int?>(null) }
    var highlightedQuestionId by highlightedQuestionState
    val highlightedKoliatState = remember { mutableStateOf<Int?>(null) }
    var highlightedKoliatId by highlightedKoliatState

    // One transition drives every highlighted item: the color moves from primaryContainer to
    // primary over 1000 ms and then back, so a full pulse takes 2000 ms.
    val infiniteTransition = rememberInfiniteTransition(label = "infinite transition")
    val highlightColor by infiniteTransition.animateColor(
        initialValue = MaterialTheme.colorScheme.primaryContainer,
        targetValue = MaterialTheme.colorScheme.primary,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "color"
    )

    // This list sets the order of the tabs; Koliat is the one group whose items are drawn from the
    // koliats list instead of by filtering questions.
    val groupsList = listOf(
        Groups.Ertebatat,
        Groups.Dorosht,
        Groups.Zarif,
        Groups.Masale,
        Groups.Shakhsi,
        Groups.Koliat
    )

    // Keying on a constant starts the collector once when the screen enters composition, and
    // recomposition does not restart it; with collectLatest, a new event cancels the block still
    // handling the previous one.
    LaunchedEffect(key1 = true) {
        viewModel.eventFlow.collectLatest { event ->
            showUiEventSnackBar(event, snackbarHostState)
        }
    }

    // Only questions with a non-null gozine are counted, and the count is refreshed only when
    // state.questions changes; for example, 3 answered out of 12 gives 3.
    var answeredQuestionsCount by remember { mutableStateOf(0) }

    LaunchedEffect(key1 = state.questions) {
        answeredQuestionsCount = state.questions.questions.count { it.gozine != null }
    }

    // Every tab change scrolls the list back to its first item, and this also runs once on first
    // composition.
    LaunchedEffect(key1 = groupSelectedId) {
        lazyListState.animateScrollToItem(0)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Toolbar("\u0622\u0632\u0645\u0648\u0646 " + testInfoInit.testName, {
                RoundIconButton(Icons.Outlined.ArrowBackIosNew, {
                    navController.navigateUp()
                })
            })
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .padding(12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Each effect is keyed on requestResult, so the snackbar is shown once for each new
            // error value rather than on every recomposition.
            if (state.requestResult is Resource.Error)
                when (state.errorState) {
                    is ErrorState.GetQuestions -> {
                        LaunchedEffect(state.requestResult) {
                            showRetrySnackBar(snackbarHostState, state, viewModel)
                        }
                    }

                    is ErrorState.SendResult -> {
                        LaunchedEffect(state.requestResult) {
                            showFinishSnackBar(snackbarHostState, state, viewModel)
                        }
                    }

                    else -> {}
                }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With 3 of 12 answered, progress is 0.25. An empty list gives 0 instead of
                // dividing by zero, and koliats never count toward progress.
                val progress = if (state.questions.questions.isNotEmpty()) {
                    answeredQuestionsCount.toFloat() / state.questions.questions.size
                } else 0f

                ProgressBar(progress = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .clip(RoundedCornerShape(40.dp))
                )
                LazyRow(
                    contentPadding = PaddingValues(0.dp, 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(groupsList.size) { index ->
                        GroupItem(groupsList, index, groupSelectedId, viewModel)
                    }
                }
                // The 72 dp bottom padding leaves room so the last items can scroll clear of the
                // finish button aligned at the bottom of the Box.
                LazyColumn(
                    state = lazyListState,
                    contentPadding = PaddingValues(0.dp, 16.dp, 0.dp, 72.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // In the Koliat tab the index is the position in koliats; in the other tabs it
                    // is the position within the filtered list, not within all questions.
                    if (groupSelectedId == Groups.Koliat.idGroup) {
                        items(state.questions.koliats.size) { index ->
                            KoliatItem(
                                item = state.questions.koliats[index],
                                index = index,
                                viewModel = viewModel,
                                highlightedKoliatId = highlightedKoliatId,
                                highlightColor = highlightColor
                            )
                        }
                    } else {
                        val filteredQuestions =
                            state.questions.questions.filter { question -> question.idGroup == groupSelectedId }
                        items(filteredQuestions.size) { index ->
                            QuestionItem(
                                item = filteredQuestions[index],
                                index = index,
                                viewModel = viewModel,
                                highlightedQuestionId = highlightedQuestionId,
                                highlightColor = highlightColor
                            )
                        }
                    }
                }
            }

            // This block comes after the Column in the Box, so the loading animation is drawn on
            // top of the list.
            when (val result = state.requestResult) {
                is Resource.Error -> {}
                is Resource.Idle -> {}
                is Resource.Loading -> {
                    LoadingAnimation()
                }

                is Resource.Success -> {
                    // This block runs during composition. The view model is told to go Idle and to
                    // hide the dialog before leaving. navigateUp then removes this screen, so the
                    // result screen, which gets nationalCode as a query argument, takes its place.
                    if (result.data == "result") {
                        onEvent(viewModel, TestEvent.ChangeStateToIdle)
                        onEvent(viewModel, TestEvent.ChangeShowConfirmDialogState(false))
                        navController.navigateUp()
                        navController.navigate(Screens.ResultScreen.route + "?nationalCode=${testInfoInit.nationalCode}")
                    }
                }
            }

            // Confirming sends Finish with the current questions, while dismissing calls the view
            // model directly rather than going through onEvent.
            if (isShowConfirmDialog) {
                ConfirmAlertDialog(
                    title = "\u0622\u06cc\u0627 \u0627\u0632 \u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f",
                    confirmButtonLabel = "\u0628\u0644\u0647",
                    dismissButtonLabel = "\u062e\u06cc\u0631",
                    onDismiss = { viewModel.changeShowConfirmDialogState(false) },
                    onConfirmClicked = {
                        onEvent(viewModel, TestEvent.Finish(state.questions))
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // Pressing the button either leads the user to an unanswered item or asks for
            // confirmation; the submission itself starts only from the dialog.
            RoundedButton(
                text = "\u067e\u0627\u06cc\u0627\u0646",
                onClick = {
                    val firstUnansweredQuestion =
                        state.questions.questions.find { it.gozine?.gozine == null }
                    val firstUnansweredKoliat =
                        state.questions.koliats.find { it.gozine?.gozine == null }

                    when {
                        // Ordinary questions are checked before koliats, so a koliat is brought
                        // into view only once every question has an answer; when both lists are
                        // complete, the confirm dialog opens.
                        firstUnansweredQuestion != null -> {
                            onEvent(
                                viewModel,
                                TestEvent.ChangeSelectedGroup(
                                    firstUnansweredQuestion.idGroup
                                )
                            )
                            // Scrolling suspends, so it runs in the screen's coroutine scope. The
                            // state passed in is the value captured for this composition, before
                            // the group change above has recomposed the list.
                            scope.launch {
                                scrollToUnansweredQuestion(
                                    state,
                                    firstUnansweredQuestion,
                                    lazyListState,
                                    snackbarHostState,
                                    // The helper sets the id to highlight, which starts that
                                    // item's pulsing color.
                                    highlightedQuestionState
                                )
                            }
                        }

                        // The tab switches to Koliat first, so the list shows koliats while the
                        // helper scrolls to and highlights the found item.
                        firstUnansweredKoliat != null -> {
                            onEvent(
                                viewModel,
                                TestEvent.ChangeSelectedGroup(
                                    Groups.Koliat.idGroup
                                )
                            )
                            scope.launch {
                                scrollToUnansweredKoliat(
                                    state,
                                    firstUnansweredKoliat,
                                    lazyListState,
                                    snackbarHostState,
                                    highlightedKoliatState
                                )
                            }
                        }

                        else -> {
                            onEvent(
                                viewModel,
                                TestEvent.ChangeShowConfirmDialogState(true)
                            )
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Forwards every screen event to the view model in a single call, which keeps the call sites above
 * short.
 */
fun onEvent(viewModel: TestViewModel, event: TestEvent) {
    viewModel.onEvent(event)
}
