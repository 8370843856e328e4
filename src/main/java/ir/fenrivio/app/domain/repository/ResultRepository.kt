/*
 * Declares suspending fetches for a test's questions and summary, and for the results built from a
 * UserTestResult.
 */
package ir.fenrivio.app.domain.repository

import ir.fenrivio.app.data.dto.result.ResultsDto
import ir.fenrivio.app.data.dto.result_test.ResultTestDto
import ir.fenrivio.app.domain.model.result.UserTestResult

interface ResultRepository {

    /**
     * The test is picked by id, the user by national code, and the start time travels as a String.
     */
    suspend fun getQuestionsAndKoliat(
        idTest:Int,
        nationalCodeUser:String,
        testStartTime:String): ResultTestDto


    suspend fun getTestResults(userTestResult: UserTestResult): ResultsDto
}
