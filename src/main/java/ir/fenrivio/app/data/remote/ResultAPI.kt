/*
 * Retrofit endpoints for test results. A POST with a UserTestResult body returns the results, and
 * a GET returns result questions for one test, user and start time.
 */
package ir.fenrivio.app.data.remote

import ir.fenrivio.app.data.dto.result.ResultsDto
import ir.fenrivio.app.data.dto.result_test.ResultTestDto
import ir.fenrivio.app.domain.model.result.UserTestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ResultAPI {
    @POST("result/get_test_results.php")
    suspend fun getTestResults(@Body userTestResult: UserTestResult): ResultsDto

    /**
     * All three values go as query parameters; the start time is a plain String, so its format
     * must match what the server expects.
     */
    @GET("result/get_result_questions.php")
    suspend fun getQuestionsAndKoliat(
        @Query("idTest") idTest: Int,
        @Query("nationalCodeUser") nationalCodeUser: String,
        @Query("testStartTime") testStartTime: String,
    ): ResultTestDto
}
