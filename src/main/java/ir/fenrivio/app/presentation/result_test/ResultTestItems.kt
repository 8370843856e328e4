/*
 * Provides the per-index item composables used by the result-test lists: group tabs, koliat rows
 * and question rows. Each one takes its element from the list by index and hands the drawing to a
 * shared component.
 */
package ir.fenrivio.app.presentation.result_test

import androidx.compose.runtime.Composable
import ir.fenrivio.app.data.dto.result_test.KoliatResultTest
import ir.fenrivio.app.data.dto.result_test.QuestionResultTest
import ir.fenrivio.app.domain.util.Groups
import ir.fenrivio.app.presentation.growth.components.RoundedToggleButton
import ir.fenrivio.app.presentation.result_test.compoments.KoliatResultItem
import ir.fenrivio.app.presentation.result_test.compoments.QuestionResultItem

/**
 * The tab of groupsList[index]; it is active while its group is the selected one.
 */
@Composable
fun groupItem(
    groupsList: List<Groups>,
    index: Int,
    groupSelectedId: Int,
    viewModel: ResultTestViewModel
) {
    val group = groupsList[index]
    // A tap calls changeSelectedGroup with this group's id. The button shows as active once the
    // groupSelectedId passed back in matches that id.
    RoundedToggleButton(
        state = group.idGroup == groupSelectedId,
        text = group.name,
        onClick = { viewModel.changeSelectedGroup(group.idGroup) }
    )
}

@Composable
fun koliatItem(koliats: List<KoliatResultTest>, index: Int) {
    KoliatResultItem(koliats[index], index)
}

@Composable
fun questionItem(questions: List<QuestionResultTest>, index: Int) {
    QuestionResultItem(questions[index], index)
}
