/*
 * Holds one person's identity fields and their list of test DTOs.
 */
package ir.fenrivio.app.data.dto.result

data class ResultsDto(
    val national_code: String,
    val fname: String,
    val lname: String,
    val gender: String,
    val tests: List<TestDto>
)
