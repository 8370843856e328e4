/*
 * Wraps the dashboard count request in a cold Flow of Resource states: Loading first, then Success
 * or Error depending on the mapped response's message, with HTTP and I/O failures turned into
 * Error emissions.
 */
package ir.fenrivio.app.domain.use_case.dashboard

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.dashboard.toDashboard
import ir.fenrivio.app.domain.model.dashboard.DashboardResponse
import ir.fenrivio.app.domain.repository.DashboardRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class GetCountUseCase @Inject constructor(
    private val repository: DashboardRepository
) {

    operator fun invoke(
        versionCode : Long,
        checkVersion : Boolean = true
    ): Flow<Resource<DashboardResponse>> = flow{
        try {
            emit(Resource.Loading())
            val dashboard = repository.getCountData(versionCode,checkVersion)
            val mDashboard = dashboard.toDashboard()
            // Only an exact "success" message counts as success; any other text becomes the
            // Error's message.
            if (mDashboard.message == "success"){
                emit(Resource.Success(mDashboard))
            }else {
                emit(Resource.Error(mDashboard.message))
            }

        }catch (e :HttpException){
            // Falls back to a fixed message when the exception has no localized message.
            emit(Resource.Error(e.localizedMessage?: "خطایی وجود دارد!"))
        }catch (e : IOException){
            emit(Resource.Error("دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"))
        }
    }
}
