/*
 * Groups the dashboard reply: user and test counts that may be null, update details, an optional
 * new token and an activity flag.
 */
package ir.fenrivio.app.domain.model.dashboard

import androidx.annotation.Keep

@Keep
data class DashboardResponse(
    val message: String = "",
    val countOfUsers : Int?,
    val countOfTests:Int?,
    val updateInfo: UpdateInfo,
    val newToken: String?,
    val isActiveUser: Boolean?
)
