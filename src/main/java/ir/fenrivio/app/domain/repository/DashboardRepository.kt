/*
 * Declares a suspending dashboard count fetch and synchronous getters for the app's version name,
 * code and full version.
 */
package ir.fenrivio.app.domain.repository

import ir.fenrivio.app.data.dto.dashboard.DashboardResponseDto

interface DashboardRepository {
     /**
      * checkVersion defaults to true when a caller passes only versionCode.
      */
     suspend fun getCountData(
         versionCode: Long,
         checkVersion: Boolean = true
     ): DashboardResponseDto

    fun getFullAppVersion(): String
    fun getAppVersionName(): String
    fun getAppVersionCode(): Long
}
