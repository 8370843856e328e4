/*
 * Declares two suspending lookups keyed by national code: the user's base info and their test
 * info.
 */
package ir.fenrivio.app.domain.repository

import ir.fenrivio.app.data.dto.main_menu.TestInfoDto
import ir.fenrivio.app.data.dto.main_menu.UserBaseInfoDto

interface MainMenuRepository {

    suspend fun getUserBaseInfo(nationalCode:String): UserBaseInfoDto

    suspend fun getTestInfo(nationalCode:String): TestInfoDto
}
