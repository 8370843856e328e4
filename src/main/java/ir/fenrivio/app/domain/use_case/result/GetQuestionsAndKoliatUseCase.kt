/*
 * Turns one repository call into a cold Flow of Resource states: Loading, then either Success with
 * the response mapped to ResultTest, or Error.
 */
package ir.fenrivio.app.domain.use_case.result

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.result_test.ResultTest
import ir.fenrivio.app.data.dto.result_test.toResultTest
import ir.fenrivio.app.domain.repository.ResultRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetQuestionsAndKoliatUseCase @Inject constructor(
    private val repository: ResultRepository
) {
    operator fun invoke(idTest:Int,nationalCodeUser:String,testStartTime:String): Flow<Resource<ResultTest>> = flow {
        // Runs anew on each collection; only HttpException and IOException become Error, and any
        // other exception reaches the collector.
        try {
                emit(Resource.Loading())
                val result = repository.getQuestionsAndKoliat(idTest, nationalCodeUser, testStartTime).toResultTest()
                emit(Resource.Success(result))
        }catch (e: HttpException){
            emit(Resource.Error(e.localizedMessage ?: "خطایی وجود دارد!"))
        }catch (e: IOException){
            // Network I/O failures get a fixed message rather than the exception's own.
            emit(Resource.Error("دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
