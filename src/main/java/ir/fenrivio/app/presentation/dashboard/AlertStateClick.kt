/*
 * Names the two alert choices on the dashboard, each with a fixed string tag in state.
 */
package ir.fenrivio.app.presentation.dashboard

sealed class AlertStateClick(val state: String) {
    object NewChild : AlertStateClick("new_child")
    object SearchChild : AlertStateClick("search_child")
}
