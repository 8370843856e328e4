/*
 * Pairs a month number with a single float value.
 */
package ir.fenrivio.app.domain.model.chart

data class Measurement(
    val month: Int,
    val value: Float
)
