/*
 * Fetches a child's growth record by national code, maps the DTO to the domain GrowthChildInfo,
 * and reports progress as a flow of Loading, then Success or Error.
 */
package ir.fenrivio.app.domain.use_case.growth

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.result.toGrowthChildInfo
import ir.fenrivio.app.domain.model.chart.GrowthChildInfo
import ir.fenrivio.app.domain.repository.GrowthRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class GetGrowthChildInfoUseCase @Inject constructor(
    private val repository: GrowthRepository
) {
    operator fun invoke(nationalCode: String): Flow<Resource<GrowthChildInfo>> = flow {
        try {
            emit(Resource.Loading())
            // Only HttpException and IOException are caught, so any other exception thrown here or
            // during the mapping reaches the collector.
            val growthDto = repository.getChildInfo(nationalCode)
            val growthChildInfo = growthDto.toGrowthChildInfo()
            emit(Resource.Success(growthChildInfo))
        } catch (e: HttpException) {
            // The exception's localized text is used, with the generic message as a fallback when
            // it is null.
            emit(Resource.Error(message = e.localizedMessage ?: "خطایی وجود دارد!"))
        } catch (e: IOException) {
            emit(Resource.Error(message = "دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
