/*
 * Sends a child's registration to RegisterChildApi and fetches stored user info by national code,
 * both as direct suspend pass-throughs whose exceptions propagate.
 */
package ir.fenrivio.app.data.repository

import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.data.dto.result.RegisterChildDataDto
import ir.fenrivio.app.data.remote.RegisterChildApi
import ir.fenrivio.app.domain.model.register_child.RegisterChildData
import ir.fenrivio.app.domain.repository.RegisterChildRepository

import javax.inject.Inject

class RegisterChildRepositoryImpl @Inject constructor(
    private val api: RegisterChildApi
) : RegisterChildRepository {

    /**
     * The domain RegisterChildData object is passed as is, with no conversion to a DTO in between.
     */
    override suspend fun registerChild(registerChildData: RegisterChildData): MessageReceived {
        return api.registerChild(registerChildData)
    }

    override suspend fun getUserInfo(nationalCode: String): RegisterChildDataDto {
        return api.getUserInfo(nationalCode)
    }

}
