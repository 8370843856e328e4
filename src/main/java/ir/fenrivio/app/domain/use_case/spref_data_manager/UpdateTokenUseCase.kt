/*
 * Passes a new token string straight to the repository's updateToken and returns its result
 * unchanged.
 */
package ir.fenrivio.app.domain.use_case.spref_data_manager

import ir.fenrivio.app.domain.repository.SprefDataManagerRepository

import javax.inject.Inject

class UpdateTokenUseCase @Inject constructor(
    private val repository: SprefDataManagerRepository
) {

    operator fun invoke(newToken: String) = repository.updateToken(newToken)
}
