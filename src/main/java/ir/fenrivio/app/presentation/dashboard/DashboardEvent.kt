/*
 * Lists the actions that DashboardViewModel.onEvent handles; two of them carry data, a token
 * string or the update-dialog flag.
 */
package ir.fenrivio.app.presentation.dashboard

sealed class DashboardEvent {
    data class UpdateToken(val token: String) : DashboardEvent()
    data class OnChangeShowUpdateDialog(val status: Boolean) : DashboardEvent()
    object ClearToken : DashboardEvent()
    object ChangeCountDataToIdle : DashboardEvent()
}
