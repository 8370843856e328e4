/*
 * Forwards a token-clearing request to the injected SprefDataManagerRepository and returns
 * whatever clearToken returns.
 */
package ir.fenrivio.app.domain.use_case.spref_data_manager

import ir.fenrivio.app.domain.repository.SprefDataManagerRepository

import javax.inject.Inject

class ClearTokenUseCase @Inject constructor(
    private val repository: SprefDataManagerRepository
) {

    operator fun invoke() = repository.clearToken()
}
