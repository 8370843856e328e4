/*
 * Emits Loading, then fetches test results for the given UserTestResult and emits Success with
 * them mapped to Results, or Error on an HTTP or I/O failure, all as a cold Flow.
 */
package ir.fenrivio.app.domain.use_case.result

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.result.toResult
import ir.fenrivio.app.domain.model.result.Results
import ir.fenrivio.app.domain.model.result.UserTestResult
import ir.fenrivio.app.domain.repository.ResultRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetResultsUseCase @Inject constructor(
    private val repository: ResultRepository
) {

    operator fun invoke(userTestResult: UserTestResult): Flow<Resource<Results>> = flow {
        try {
            emit(Resource.Loading())
            val result = repository.getTestResults(userTestResult).toResult()
            emit(Resource.Success(result))
        }catch (e: HttpException){
            // localizedMessage can be null, so a fixed fallback text keeps the Error message
            // non-null.
            emit(Resource.Error(e.localizedMessage ?: "خطایی وجود دارد!"))
        }catch (e: IOException){
            // Socket timeouts are IOExceptions, so they also end up here with the fixed text.
            emit(Resource.Error("دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
