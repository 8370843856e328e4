/*
 * Passes the dashboard repository's app version code straight through as a Long, adding no logic.
 */
package ir.fenrivio.app.domain.use_case.dashboard

import ir.fenrivio.app.domain.repository.DashboardRepository

import javax.inject.Inject

class GetAppVersionCode @Inject constructor(
    private val repository: DashboardRepository
){

    operator fun invoke() : Long {
        return repository.getAppVersionCode()
    }
}
