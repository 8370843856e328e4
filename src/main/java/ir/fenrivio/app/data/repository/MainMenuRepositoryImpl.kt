/*
 * Forwards two lookups keyed by national code to MainMenuApi, one for test info and one for the
 * user's base info, and returns the DTOs as received.
 */
package ir.fenrivio.app.data.repository

import ir.fenrivio.app.data.dto.main_menu.TestInfoDto
import ir.fenrivio.app.data.dto.main_menu.UserBaseInfoDto
import ir.fenrivio.app.data.remote.MainMenuApi
import ir.fenrivio.app.domain.repository.MainMenuRepository

import javax.inject.Inject

class MainMenuRepositoryImpl @Inject constructor(
    private val api: MainMenuApi
) : MainMenuRepository {
    override suspend fun getTestInfo(nationalCode: String): TestInfoDto {
        return api.getTestInfo(nationalCode)
    }

    override suspend fun getUserBaseInfo(nationalCode: String): UserBaseInfoDto {
        return api.getUserBaseInfo(nationalCode)
    }
}
