/*
 * Calls GetTrainingsListUseCase directly over a repository whose lists are empty. It collects the
 * use case's flow to its last emission with runBlocking and checks the message that emission
 * carries.
 */
package ir.fenrivio.app.training

import ir.fenrivio.app.data.dto.training.TrainingsItemDto
import ir.fenrivio.app.data.dto.training.TrainingsListDto
import ir.fenrivio.app.domain.repository.TrainingRepository
import ir.fenrivio.app.domain.use_case.training.GetTrainingsListUseCase
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A server listing no trainings: the list screen shows the use case's message. */
class EmptyTrainingsTest {

    @Test
    fun emptyListSaysNoTrainingFound() {
        val repository = object : TrainingRepository {
            override suspend fun getTrainingsList() = TrainingsListDto("success", emptyList())
            override suspend fun getTrainingsItems(idTraining: Int) = TrainingsItemDto("success", emptyList())
        }
        // last() waits for the flow to complete and keeps only its final value, so any earlier
        // emissions are skipped.
        val result = runBlocking { GetTrainingsListUseCase(repository)().last() }
        assertEquals("هیچ آموزشی پیدا نشد", result.message)
    }
}
