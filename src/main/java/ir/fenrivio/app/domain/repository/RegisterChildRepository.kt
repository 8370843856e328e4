/*
 * Declares a suspending lookup of user info by national code and a suspending child registration
 * that returns a MessageReceived.
 */
package ir.fenrivio.app.domain.repository

import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.data.dto.result.RegisterChildDataDto
import ir.fenrivio.app.domain.model.register_child.RegisterChildData

interface RegisterChildRepository {

    suspend fun getUserInfo(nationalCode: String): RegisterChildDataDto

    suspend fun registerChild(registerChildData: RegisterChildData): MessageReceived
}
