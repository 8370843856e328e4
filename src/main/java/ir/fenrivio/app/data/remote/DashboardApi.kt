/*
 * Retrofit endpoint that fetches dashboard count data with a GET, sending a version code and a
 * version-check flag as query parameters.
 */
package ir.fenrivio.app.data.remote

import ir.fenrivio.app.data.dto.dashboard.DashboardResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

interface DashboardApi {
    @GET("dashboard/get_count_data.php")
    suspend fun getCountData(
        @Query("version_code") versionCode: Long,
        @Query("check_version") checkVersion: Boolean = true
    ): DashboardResponseDto
}
