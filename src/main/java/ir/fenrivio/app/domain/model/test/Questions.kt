/*
 * Pairs a list of Question with a list of Koliat in one value.
 */
package ir.fenrivio.app.domain.model.test

data class Questions(
    val questions: List<Question>,
    val koliats: List<Koliat>,
)
