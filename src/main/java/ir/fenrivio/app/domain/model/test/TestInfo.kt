/*
 * Holds a test record for a national code; all fields are optional with defaults.
 */
package ir.fenrivio.app.domain.model.test

data class TestInfo (
    val nationalCode:String?="",
    val message:String?=null,
    val id:Int?=null,
    val test_name:String?=null,
)
