/*
 * Two fixed options, Yes with code 1 and No with code 2, each with a label.
 */
package ir.fenrivio.app.domain.util

sealed class GozineKoliat(val name: String, val gozine: Int) {
    object Yes : GozineKoliat("بله", 1)
    object No : GozineKoliat("خیر", 2)
}
