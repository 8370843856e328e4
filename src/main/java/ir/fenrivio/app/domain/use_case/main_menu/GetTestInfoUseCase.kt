/*
 * Fetches test info for a national code as a cold Flow. It emits Loading, then either Success with
 * the mapped TestInfo or a single Error, and calls the repository again on each collection.
 */
package ir.fenrivio.app.domain.use_case.main_menu

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.main_menu.toTestInfo
import ir.fenrivio.app.domain.model.test.TestInfo
import ir.fenrivio.app.domain.repository.MainMenuRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetTestInfoUseCase @Inject constructor(
    private val repository: MainMenuRepository
) {
    operator fun invoke(nationalCode: String): Flow<Resource<TestInfo>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.getTestInfo(nationalCode)
            // The mapping runs inside try, but only HttpException and IOException are caught, so
            // any other exception it throws reaches the collector.
            val testInfo = response.toTestInfo()
            emit(Resource.Success(testInfo))
        } catch (e: HttpException) {
            emit(Resource.Error(message = e.localizedMessage ?: "خظایی وجود دارد!"))
        } catch (e: IOException) {
            emit(Resource.Error("دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
