@file:JvmName("DashboardResponseDtoKt")

package ir.fenrivio.app.data.dto.dashboard

import ir.fenrivio.app.domain.model.dashboard.DashboardResponse
import ir.fenrivio.app.domain.model.dashboard.UpdateInfo

/**
 * A missing message becomes "" and a missing updateInfo means no update is offered.
 */
fun DashboardResponseDto.toDashboard() = DashboardResponse(
    message = message ?: "",
    countOfUsers = countOfUsers,
    countOfTests = countOfTests,
    updateInfo = updateInfo ?: UpdateInfo(update_available = false, force_update = false, latest_version = null),
    newToken = newToken,
    isActiveUser = isActiveUser
)
