/*
 * Declares suspending create, read, update and delete calls for a child's growth measurements; all
 * but getChildInfo answer with a MessageReceived.
 */
package ir.fenrivio.app.domain.repository

import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.data.dto.result.GrowthChildInfoDto
import ir.fenrivio.app.domain.model.growth.GrowthData

interface GrowthRepository {

    suspend fun sendGrowthData(growthData: GrowthData): MessageReceived

    suspend fun getChildInfo(nationalCode: String): GrowthChildInfoDto

    /**
     * The update names the record by both national code and id and resends all four measurements.
     */
    suspend fun updateGrowthData(
        nationalCode: String,
        id: Int,
        height: Float,
        weight: Float,
        headCircumference:Float,
        bmi: Float
    ): MessageReceived

    /**
     * Deletion needs only the record id.
     */
    suspend fun deleteGrowthData(id: Int): MessageReceived
}
