/*
 * Passes growth-record operations straight through to GrowthApi. It fetches a child's data by
 * national code and creates, updates and deletes measurements. No method maps, caches or catches
 * anything, so network exceptions reach the caller.
 */
package ir.fenrivio.app.data.repository

import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.data.dto.result.GrowthChildInfoDto
import ir.fenrivio.app.data.remote.GrowthApi
import ir.fenrivio.app.domain.model.growth.GrowthData
import ir.fenrivio.app.domain.repository.GrowthRepository

import javax.inject.Inject

class GrowthRepositoryImpl @Inject constructor(
    private val api: GrowthApi
) : GrowthRepository {

    override suspend fun getChildInfo(nationalCode: String): GrowthChildInfoDto {
        return api.getGrowthChildData(nationalCode)
    }

    override suspend fun sendGrowthData(growthData: GrowthData): MessageReceived {
        return api.sendGrowthData(growthData)
    }

    override suspend fun updateGrowthData(
        nationalCode: String,
        id: Int,
        height: Float,
        weight: Float,
        headCircumference: Float,
        bmi: Float
    ): MessageReceived {
        // Arguments go out in the declared order, so if the API's Float parameters were reordered
        // the measurements would be swapped with no compile error.
        return api.updateGrowthData(nationalCode, id, height, weight, headCircumference, bmi)
    }

    override suspend fun deleteGrowthData(id: Int): MessageReceived {
        return api.deleteGrowthData(id)
    }
}
