/*
 * Retrofit endpoints for tests. Questions are fetched by a test id passed as a query parameter on
 * a POST. A SendTestResult is posted as the body and returns a message.
 */
package ir.fenrivio.app.data.remote

import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.data.dto.test.QuestionsDto
import ir.fenrivio.app.domain.model.test.SendTestResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface TestAPI {
    @POST("test/get_questions.php")
    suspend fun getQuestions(@Query("idTest") idTest: Int): QuestionsDto

    @POST("test/save_test_result.php")
    suspend fun sendTestResult(@Body result: SendTestResult): MessageReceived
}
