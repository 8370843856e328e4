/*
 * Retrofit endpoint that posts a child's national code as a form field and returns that child's
 * growth data; GrowthApi declares the same call.
 */
package ir.fenrivio.app.data.remote

import ir.fenrivio.app.data.dto.result.GrowthChildInfoDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GrowthChartApi {
    @FormUrlEncoded
    @POST("growth/get_growth_child_data.php")
    suspend fun getGrowthChildData(
        @Field("nationalCode") nationalCode: String

    ): GrowthChildInfoDto

}
