/*
 * Declares suspending calls that load a test's questions by id and submit a SendTestResult.
 */
package ir.fenrivio.app.domain.repository

import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.data.dto.test.QuestionsDto
import ir.fenrivio.app.domain.model.test.SendTestResult

interface TestRepository {

    suspend fun getQuestions(testId: Int): QuestionsDto

    suspend fun sendTestResult(result: SendTestResult): MessageReceived
}
