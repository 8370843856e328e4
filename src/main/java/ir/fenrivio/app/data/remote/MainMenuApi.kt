/*
 * Retrofit endpoints for the main menu. Test info is fetched by a POST that carries the national
 * code as a URL query parameter. User base info posts the code as a form field instead.
 */
package ir.fenrivio.app.data.remote

import ir.fenrivio.app.data.dto.main_menu.TestInfoDto
import ir.fenrivio.app.data.dto.main_menu.UserBaseInfoDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface MainMenuApi {
    /**
     * encoded = false lets Retrofit URL-encode the value; false is also Retrofit's default.
     */
    @POST("test/get_testInfo.php")
    suspend fun getTestInfo(
        @Query(value = "national_code", encoded = false) national_code: String
    ): TestInfoDto

    @FormUrlEncoded
    @POST("child/get_user_base_info.php")
    suspend fun getUserBaseInfo(
        @Field("nationalCode") nationalCode: String
    ): UserBaseInfoDto


}
