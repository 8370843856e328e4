/*
 * Wraps fetching one test's questions in a cold flow of Resource states: Loading first, then
 * Success with the mapped questions or Error. Every new collection repeats the repository call.
 */
package ir.fenrivio.app.domain.use_case.get_questions

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.test.toQuestions
import ir.fenrivio.app.domain.model.test.Questions
import ir.fenrivio.app.domain.repository.TestRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetQuestionsUseCase
@Inject
constructor(
    private val repository: TestRepository
) {
    operator fun invoke(testId: Int): Flow<Resource<Questions>> = flow {
        try {
            emit(Resource.Loading())
            // The repository result is mapped to the domain model here; only the two caught
            // exception types become Error, and any other exception propagates to the collector.
            val questions = repository.getQuestions(testId).toQuestions()
            emit(Resource.Success(questions))
        } catch (e: HttpException) {
            emit(Resource.Error(e.localizedMessage ?: "خظایی وجود دارد!"))
        } catch (e: IOException) {
            emit(Resource.Error("دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
