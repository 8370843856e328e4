/*
 * Carries a test's message, id and name for mapping to TestInfo.
 */
package ir.fenrivio.app.data.dto.main_menu

data class TestInfoDto(
    val message: String,
    val id: Int,
    val test_name: String
)
