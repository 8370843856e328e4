/*
 * Hands a username and its LoginResponse to the repository's saveData in one call and returns that
 * call's result, with no checks here.
 */
package ir.fenrivio.app.domain.use_case.spref_data_manager

import ir.fenrivio.app.domain.model.login.LoginResponse
import ir.fenrivio.app.domain.repository.SprefDataManagerRepository

import javax.inject.Inject

class SaveDataUseCase @Inject constructor(
    private val repository: SprefDataManagerRepository
) {

    operator fun invoke(username: String, data: LoginResponse) = repository.saveData(username, data)
}
