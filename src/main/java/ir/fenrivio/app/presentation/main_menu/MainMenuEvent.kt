/*
 * Main-menu events: object cases are bare triggers, and data-class cases carry a dialog flag or a
 * loaded TestInfo.
 */
package ir.fenrivio.app.presentation.main_menu

import ir.fenrivio.app.domain.model.test.TestInfo

sealed class MainMenuEvent {

    data class ChangeConfirmShowDialog(val isShowDialog: Boolean) : MainMenuEvent()

    object GetTestInfo : MainMenuEvent()

    data class ChangeTestInfoData(val testInfo: TestInfo) : MainMenuEvent()

    object ChangeUserBaseInfoToIdle : MainMenuEvent()
}
