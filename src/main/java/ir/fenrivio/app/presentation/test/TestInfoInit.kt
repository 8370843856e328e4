/*
 * Immutable description of one test session; every field defaults, so it can be built empty.
 */
package ir.fenrivio.app.presentation.test

data class TestInfoInit(
    val testId: Int = 0,
    val testName: String = "",
    val nationalCode: String = "",
    val testStartTime: Long = 1L,
)
