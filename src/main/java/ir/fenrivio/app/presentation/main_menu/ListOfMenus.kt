/*
 * Fixed set of main-menu entries, each pairing a drawable, a display label and the Screens
 * destination it opens.
 */
package ir.fenrivio.app.presentation.main_menu

import ir.fenrivio.app.R
import ir.fenrivio.app.presentation.Screens

sealed class ListOfMenus(
    val imageRes: Int,
    val text: String,
    val route: Screens
) {
    /**
     * Train opens GrowthChartScreen, which differs from GrowthChild's GrowthScreen.
     */
    object Train : ListOfMenus(R.drawable.chart, "آموزش ها", Screens.GrowthChartScreen)

    object TestASQ :
        ListOfMenus(R.drawable.asq, "ارزیابی وضعیت تکامل", Screens.TestScreen)

    object Result :
        ListOfMenus(R.drawable.result, "مشاهده سوابق آزمون ها", Screens.ResultScreen)

    object ShowUserInfo : ListOfMenus(R.drawable.child_info, "مشاهده اطلاعات کودک", Screens.RegisterChildScreen)

    object GrowthChild :
        ListOfMenus(R.drawable.growth, "ارزیابی وضعیت رشد", Screens.GrowthScreen)
}
