/*
 * Groups the main-menu use cases so one injected object exposes both.
 */
package ir.fenrivio.app.domain.use_case.main_menu

import javax.inject.Inject

data class MainMenuUseCases @Inject constructor(
    val getTestInfoUseCase: GetTestInfoUseCase,
    val getUserBaseInfoUseCase: GetUserBaseInfoUseCase
)
