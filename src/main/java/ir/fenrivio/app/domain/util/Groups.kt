/*
 * Six fixed groups with ids 1 to 6, each with a label and a selector that reads that group's score
 * string from a Test.
 */
package ir.fenrivio.app.domain.util

import ir.fenrivio.app.domain.model.result.Test

/**
 * Callers get a group's score by invoking scoreGroup(test), so the set of groups can be iterated
 * without switching on Test fields.
 */
sealed class Groups(val idGroup: Int, val name: String, val scoreGroup: (Test) -> String) {
    object Ertebatat : Groups(1, "ارتباطات", { m -> m.score_group_ertebatat })
    object Dorosht : Groups(2, "حرکات درشت", { m -> m.score_group_dorosht })
    object Zarif : Groups(3, "حرکات ظریف", { m -> m.score_group_zarif })
    object Masale : Groups(4, "حل مسئله", { m -> m.score_group_masale })
    object Shakhsi : Groups(5, "شخصی-اجتماعی", { m -> m.score_group_shakhsi })
    object Koliat : Groups(6, "کلیات", { m -> m.score_group_shakhsi })
}
