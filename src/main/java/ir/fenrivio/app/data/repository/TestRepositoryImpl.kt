/*
 * Loads a test's questions by id and submits a finished test's result through TestAPI, returning
 * the API objects directly with no mapping or error handling.
 */
package ir.fenrivio.app.data.repository

import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.data.dto.test.QuestionsDto
import ir.fenrivio.app.data.remote.TestAPI
import ir.fenrivio.app.domain.model.test.SendTestResult
import ir.fenrivio.app.domain.repository.TestRepository

import javax.inject.Inject

class TestRepositoryImpl @Inject constructor(
    private val api: TestAPI
) : TestRepository {

    override suspend fun getQuestions(testId: Int): QuestionsDto {
        return api.getQuestions(testId)
    }

    override suspend fun sendTestResult(result: SendTestResult): MessageReceived {
        return api.sendTestResult(result)
    }
}
