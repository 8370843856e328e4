/*
 * Groups three dashboard use cases into one injected holder, so a caller needs only one
 * constructor parameter.
 */
package ir.fenrivio.app.domain.use_case.dashboard

import ir.fenrivio.app.domain.use_case.spref_data_manager.SprefDataManagerUseCase

import javax.inject.Inject

data class DashboardUseCases @Inject constructor(
    val getCountUseCase: GetCountUseCase,
    val getAppVersionCode: GetAppVersionCode,
    val sprefDataManagerUseCase: SprefDataManagerUseCase,
)
