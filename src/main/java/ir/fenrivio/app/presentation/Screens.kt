/*
 * Defines a closed set of screen destinations, each a singleton object holding its own fixed route
 * string, so a when over Screens can be checked for every case.
 */
package ir.fenrivio.app.presentation

/**
 * Every route below is distinct, so each string maps back to exactly one object.
 */
sealed class Screens (val route:String) {

    object LoginScreen : Screens("login_screen")
    object DashboardScreen : Screens("dashboard_screen")
    object MainMenuScreen : Screens("main_menu_screen")
    object RegisterChildScreen : Screens("register_child_screen")
    object ContactUsScreen : Screens("contact_us_screen")
    object TrainingsListScreen : Screens("trainings_list_screen")
    object TrainingsViewScreen : Screens("trainings_view_screen")
    object TestScreen : Screens("test_screen")
    object TestResultScreen : Screens("test_result_screen")
    object GrowthScreen : Screens("growth_screen")
    object GrowthChartScreen : Screens("growth_chart_screen")
    object ChangePasswordScreen : Screens("change_password_screen")

    /**
     * Its route differs from test_result_screen, so the two are separate destinations.
     */
    object ResultScreen : Screens("result_screen")

}
