/*
 * Retrofit endpoints for child registration. One looks up a user's info by a national code sent as
 * a query parameter on a POST. The other posts the registration data as the body and returns a
 * message.
 */
package ir.fenrivio.app.data.remote

import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.data.dto.result.RegisterChildDataDto
import ir.fenrivio.app.domain.model.register_child.RegisterChildData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RegisterChildApi {
    @POST("child/get_user_info.php")
    suspend fun getUserInfo(
        @Query("national_code") national_code: String
    ): RegisterChildDataDto

    @POST("child/register_child.php")
    suspend fun registerChild(
        @Body registerChildData: RegisterChildData
    ): MessageReceived
}
