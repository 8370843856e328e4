package ir.fenrivio.app.data.dto.dashboard

import ir.fenrivio.app.domain.model.dashboard.UpdateInfo

/**
 * Wire shape of the dashboard call. Every field is nullable, since an error reply may carry only
 * message; toDashboard fills the gaps.
 */
data class DashboardResponseDto(
    val message: String?,
    val countOfUsers: Int?,
    val countOfTests: Int?,
    val updateInfo: UpdateInfo?,
    val newToken: String?,
    val isActiveUser: Boolean?
)
