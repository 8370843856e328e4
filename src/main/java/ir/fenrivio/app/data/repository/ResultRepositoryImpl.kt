/*
 * Retrieves test results through ResultAPI: a summary for a user test result, and the questions
 * and koliat for one test run. Both methods only forward arguments and return DTOs unchanged.
 */
package ir.fenrivio.app.data.repository

import ir.fenrivio.app.data.dto.result.ResultsDto
import ir.fenrivio.app.data.dto.result_test.ResultTestDto
import ir.fenrivio.app.data.remote.ResultAPI
import ir.fenrivio.app.domain.model.result.UserTestResult
import ir.fenrivio.app.domain.repository.ResultRepository

import javax.inject.Inject

class ResultRepositoryImpl @Inject constructor(
    private val api: ResultAPI
) : ResultRepository {

    override suspend fun getTestResults(userTestResult: UserTestResult): ResultsDto {
        return api.getTestResults(userTestResult)
    }

    override suspend fun getQuestionsAndKoliat(
        idTest: Int,
        nationalCodeUser: String,
        testStartTime: String
    ): ResultTestDto {
        // These three values together identify one run, and testStartTime goes through as a raw
        // String with no parsing.
        return api.getQuestionsAndKoliat(idTest, nationalCodeUser, testStartTime)
    }

}
