/*
 * Reads stored user data from the repository and turns a null result into a default-constructed
 * LoginResponse, so callers never get null.
 */
package ir.fenrivio.app.domain.use_case.spref_data_manager

import ir.fenrivio.app.domain.model.login.LoginResponse
import ir.fenrivio.app.domain.repository.SprefDataManagerRepository

import javax.inject.Inject

class GetUserDataUseCase @Inject constructor(
    private val repository: SprefDataManagerRepository
) {

    operator fun invoke(): LoginResponse = repository.getUserData() ?: LoginResponse()
}
