/*
 * Retrofit endpoints for a child's growth records: add a record, fetch a child's records by
 * national code, update one record's measurements, and delete one record. Adding sends the whole
 * GrowthData as the request body. Fetching, updating and deleting are form-encoded POSTs. Update
 * and delete pick the record by its id, and update also sends the national code.
 */
package ir.fenrivio.app.data.remote

import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.data.dto.result.GrowthChildInfoDto
import ir.fenrivio.app.domain.model.growth.GrowthData
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GrowthApi {

    @POST("growth/add_growth_data.php")
    suspend fun sendGrowthData(
        @Body growthData: GrowthData
    ): MessageReceived

    /**
     * Same path, field and return type as GrowthChartApi.getGrowthChildData.
     */
    @FormUrlEncoded
    @POST("growth/get_growth_child_data.php")
    suspend fun getGrowthChildData(
        @Field("nationalCode") nationalCode: String

    ): GrowthChildInfoDto

    @FormUrlEncoded
    @POST("growth/update_growth_data.php")
    suspend fun updateGrowthData(
        @Field("nationalCode") nationalCode: String,
        @Field("id") id: Int,
        @Field("height") height: Float,
        @Field("weight") weight: Float,
        @Field("headCircumference") headCircumference: Float,
        @Field("bmi") bmi: Float
    ): MessageReceived

    @FormUrlEncoded
    @POST("growth/delete_growth_data.php")
    suspend fun deleteGrowthData(
        @Field("id") id: Int
    ): MessageReceived
}
