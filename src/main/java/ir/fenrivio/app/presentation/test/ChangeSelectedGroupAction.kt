/*
 * Wraps one group as a no-argument callback that, when invoked, sends the view model a
 * ChangeSelectedGroup event carrying that group's idGroup.
 */
package ir.fenrivio.app.presentation.test

import ir.fenrivio.app.domain.util.Groups

internal class ChangeSelectedGroupAction(
    private val viewModel: TestViewModel,
    private val item: Groups,
) : () -> Unit {

    fun changeSelectedGroup() {
        onEvent(
            viewModel,
            TestEvent.ChangeSelectedGroup(
                item.idGroup
            )
        )
    }

    override fun invoke() {
        changeSelectedGroup()
    }
}
