package ir.fenrivio.app.domain.use_case.login

import ir.fenrivio.app.domain.use_case.spref_data_manager.SprefDataManagerUseCase
import javax.inject.Inject

/**
 * اسم تمام یوز کیس های مربوط به لاگین را در این کلاس می نویسیم.
 * فقط ما اسم هارا وارد می کنیم. و یک دفعه تمام یوزکیس ها به ما تزریق(inject) میشود
 */
data class LoginUseCases @Inject constructor(
    val sendLoginRequestUseCase: SendLoginRequestUseCase,
    val changePasswordUseCase: ChangePasswordUseCase,
    val sprefDataManagerUseCase: SprefDataManagerUseCase
)
