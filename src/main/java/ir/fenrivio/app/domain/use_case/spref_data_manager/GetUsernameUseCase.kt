/*
 * Returns the repository's stored username unchanged, so a null username reaches the caller as
 * null.
 */
package ir.fenrivio.app.domain.use_case.spref_data_manager

import ir.fenrivio.app.domain.repository.SprefDataManagerRepository

import javax.inject.Inject

class GetUsernameUseCase @Inject constructor(
    private val repository: SprefDataManagerRepository
) {

    operator fun invoke(): String? = repository.getUsername()
}
