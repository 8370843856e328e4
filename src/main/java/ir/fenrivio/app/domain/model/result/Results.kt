/*
 * Bundles a person's identity fields, each nullable, with a non-null list of tests.
 */
package ir.fenrivio.app.domain.model.result

data class Results(
    val national_code: String?,
    val fname: String?,
    val lname: String?,
    val gender: String?,
    val tests: List<Test>
)
