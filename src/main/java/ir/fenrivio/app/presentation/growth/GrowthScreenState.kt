/*
 * Enumerates the two growth screen modes, each with a Persian label and numeric code.
 */
package ir.fenrivio.app.presentation.growth

sealed class GrowthScreenState(val name: String, val state: Int) {
    object AddInfoState : GrowthScreenState(name = "افزودن اطلاعات", state = 1)
    object ShowInfoState : GrowthScreenState(name = "مشاهده اطلاعات", state = 2)
}
