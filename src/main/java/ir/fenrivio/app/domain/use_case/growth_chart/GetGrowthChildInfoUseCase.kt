/*
 * Turns the repository's child lookup by national code into a cold flow of Resource values: each
 * collection emits Loading, then either Success with the mapped GrowthChildInfo or an Error.
 */
package ir.fenrivio.app.domain.use_case.growth_chart

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.result.toGrowthChildInfo
import ir.fenrivio.app.domain.model.chart.GrowthChildInfo
import ir.fenrivio.app.domain.repository.GrowthChartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetGrowthChildInfoUseCase @Inject constructor(private val repository: GrowthChartRepository) {
    operator fun invoke(nationalCode: String): Flow<Resource<GrowthChildInfo>> = flow {
        try {

            // Emitted before the call, so collectors see Loading even when the call fails.
            emit(Resource.Loading())

            val dto = repository.getChildInfo(nationalCode)
            emit(Resource.Success(dto.toGrowthChildInfo()))

        } catch (e: HttpException) {
            // Uses the HTTP error's own message, or a fixed text when that message is null.
            emit(Resource.Error(message = e.localizedMessage ?: "خطایی وجود دارد!"))
        } catch (e: IOException) {
            emit(Resource.Error(message = "دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
