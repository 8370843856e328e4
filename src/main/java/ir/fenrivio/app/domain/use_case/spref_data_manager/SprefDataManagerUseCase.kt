/*
 * Groups the five stored-data use cases into one injectable holder, so a consumer needs only a
 * single dependency.
 */
package ir.fenrivio.app.domain.use_case.spref_data_manager

import javax.inject.Inject

data class SprefDataManagerUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val saveDataUseCase: SaveDataUseCase,
    val updateTokenUseCase: UpdateTokenUseCase,
    val clearTokenUseCase: ClearTokenUseCase,
    val getUsernameUseCase: GetUsernameUseCase
)
