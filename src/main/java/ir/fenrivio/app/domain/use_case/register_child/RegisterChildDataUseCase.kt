/*
 * Bundles both registration use cases into one injectable dependency.
 */
package ir.fenrivio.app.domain.use_case.register_child

import javax.inject.Inject

data class RegisterChildDataUseCase @Inject constructor(
    val sendRegisterDataUseCase: SendRegisterDataUseCase,
    val getUserInfoUseCase: GetUserInfoUseCase
)
