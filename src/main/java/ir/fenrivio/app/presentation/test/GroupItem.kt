package ir.fenrivio.app.presentation.test

import androidx.compose.runtime.Composable
import ir.fenrivio.app.domain.util.Groups
import ir.fenrivio.app.presentation.growth.components.RoundedToggleButton

/**
 * The tab of groupsList[index]; it is active while its group is the selected one, and a tap
 * selects it through ChangeSelectedGroupAction.
 */
@Composable
fun GroupItem(
    groupsList: List<Groups>,
    index: Int,
    groupSelectedId: Int,
    viewModel: TestViewModel
) {
    val item = groupsList[index]
    RoundedToggleButton(
        state = item.idGroup == groupSelectedId,
        text = item.name,
        onClick = ChangeSelectedGroupAction(viewModel, item)
    )
}
