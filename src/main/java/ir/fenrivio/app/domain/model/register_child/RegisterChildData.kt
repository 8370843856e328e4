/*
 * Registration input for a child: gender defaults to 1 and hafteBardari to 40, and bimariTextOther
 * is the only nullable field.
 */
package ir.fenrivio.app.domain.model.register_child

data class RegisterChildData(
    val codeMelli: String = "",
    val fname: String = "",
    val lname: String = "",
    val gender: Int = 1,
    val birthdate: String = "",
    val hafteBardari: Int = 40,
    val bimari: String = "ندارد",
    val bimariTextOther: String? = ""
)
