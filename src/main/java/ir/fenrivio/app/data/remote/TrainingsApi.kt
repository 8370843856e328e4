/*
 * Retrofit GET endpoints for training content: the list of trainings, and the items of one
 * training chosen by id through a query parameter.
 */
package ir.fenrivio.app.data.remote

import ir.fenrivio.app.data.dto.training.TrainingsItemDto
import ir.fenrivio.app.data.dto.training.TrainingsListDto
import retrofit2.http.GET
import retrofit2.http.Query

interface TrainingsApi {
    @GET("training/trainings_list.php")
    suspend fun getTrainingsList(): TrainingsListDto

    @GET("training/trainings_item.php")
    suspend fun getTrainingsItems(@Query("id_training") idTraining: Int): TrainingsItemDto
}
