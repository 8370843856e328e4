/*
 * Hosts the app's single Compose UI. The activity reads the saved username from injected
 * SharedPreferences and uses it to pick either the login screen or the dashboard as the start
 * destination. It then builds one NavHost that maps each route to its screen, and every
 * destination shares the same NavController so screens can navigate to one another. Routes that
 * carry data declare it as optional query arguments with defaults, so a screen can be opened with
 * or without them.
 */
package ir.fenrivio.app.presentation

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import dagger.hilt.android.AndroidEntryPoint
import ir.fenrivio.app.presentation.change_password.ChangePasswordScreen
import ir.fenrivio.app.presentation.contact_us.ContactUsScreen
import ir.fenrivio.app.presentation.dashboard.DashboardScreen
import ir.fenrivio.app.presentation.growth.GrowthScreen
import ir.fenrivio.app.presentation.growth_chart.GrowthChartScreen
import ir.fenrivio.app.presentation.login.LoginScreen
import ir.fenrivio.app.presentation.main_menu.MainMenuScreen
import ir.fenrivio.app.presentation.register_child.RegisterChildScreen
import ir.fenrivio.app.presentation.result.ResultScreen
import ir.fenrivio.app.presentation.result_test.ResultTestScreen
import ir.fenrivio.app.presentation.test.TestScreen
import ir.fenrivio.app.presentation.training_view.TrainingViewScreen
import ir.fenrivio.app.presentation.trainings_list.TrainingsScreen
import ir.fenrivio.app.ui.theme.FenriVioTheme
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * SharedPreferences supplied by Hilt. Its "username" key decides which screen the app starts
     * on.
     */
    @Inject
    lateinit var spref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects fields inside super.onCreate, so spref can only be read after this call.
        super.onCreate(savedInstanceState)
        // Lets content draw behind the status and navigation bars, so each screen must handle its
        // own inset padding.
        enableEdgeToEdge()
        setContent {
            // Every screen below takes its colors and typography from the app theme.
            FenriVioTheme {
                // A username that is missing, null or only whitespace counts as logged out. For
                // example, a stored "  " gives true and the app opens on the login screen.
                val isUserNotLoggedIn =
                    spref.getString("username", "")?.isBlank() ?: true
                val userName = spref.getString("username", "")

                // Only sets where the back stack begins. Login and dashboard are both registered
                // below, so either can still be reached by navigating to it.
                var startDestination: String
                if (isUserNotLoggedIn) {
                    startDestination = Screens.LoginScreen.route
                } else {
                    startDestination = Screens.DashboardScreen.route
                }

                // Remembered across recompositions so the back stack survives them. The same
                // controller is handed to every destination.
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = startDestination
                ) {
                    composable(
                        route = Screens.DashboardScreen.route
                    ) {
                        DashboardScreen(navController)
                    }
                    composable(
                        route = Screens.ContactUsScreen.route
                    ) {
                        ContactUsScreen(navController)
                    }
                    // The query suffix makes nationalCode optional. The bare MainMenuScreen route
                    // gives "", while route + "?nationalCode=123" gives "123". The screen receives
                    // only navController, so the value stays in the back stack entry's arguments.
                    composable(
                        route = Screens.MainMenuScreen.route + "?nationalCode={nationalCode}",
                        arguments = listOf(
                            navArgument("nationalCode") {
                                defaultValue = ""
                                type = NavType.StringType
                            }
                        )
                    ) {
                        MainMenuScreen(navController)
                    }
                    // Takes three optional arguments. For example, route +
                    // "?testId=3&testName=Math" gives testId 3 parsed as an Int, testName "Math",
                    // and nationalCode "" from its default. Each argument name must match its
                    // placeholder in the route string.
                    composable(
                        route = Screens.TestScreen.route + "?testId={testId}&testName={testName}&nationalCode={nationalCode}",
                        arguments = listOf(
                            navArgument("testId") {
                                defaultValue = 0
                                type = NavType.IntType
                            },
                            navArgument("testName") {
                                defaultValue = ""
                                type = NavType.StringType
                            },
                            navArgument("nationalCode") {
                                defaultValue = ""
                                type = NavType.StringType
                            }
                        )
                    ) {
                        TestScreen(navController)
                    }
                    // Same single optional nationalCode as the main menu route; omitting it yields
                    // "".
                    composable(
                        route = Screens.ResultScreen.route + "?nationalCode={nationalCode}",
                        arguments = listOf(
                            navArgument("nationalCode") {
                                defaultValue = ""
                                type = NavType.StringType
                            }
                        )
                    ) {
                        ResultScreen(navController)
                    }
                    // Takes the same three arguments as the test route plus testStartTime, which
                    // is kept as a string. Any argument left out falls back to its default: 0 for
                    // testId and "" for the others.
                    composable(
                        route = Screens.TestResultScreen.route + "?testId={testId}&testName={testName}&nationalCode={nationalCode}&testStartTime={testStartTime}",
                        arguments = listOf(
                            navArgument("testId") {
                                defaultValue = 0
                                type = NavType.IntType
                            },
                            navArgument("testName") {
                                defaultValue = ""
                                type = NavType.StringType
                            },
                            navArgument("nationalCode") {
                                defaultValue = ""
                                type = NavType.StringType
                            },
                            navArgument("testStartTime") {
                                defaultValue = ""
                                type = NavType.StringType
                            }
                        )
                    ) {
                        ResultTestScreen(navController)
                    }
                    // The chart screen receives nationalCode the same way; the bare route leaves
                    // it "".
                    composable(
                        route = Screens.GrowthChartScreen.route + "?nationalCode={nationalCode}",
                        arguments = listOf(
                            navArgument("nationalCode") {
                                defaultValue = ""
                                type = NavType.StringType
                            }
                        )
                    ) {
                        GrowthChartScreen(navController)
                    }
                    // Registered even when the dashboard is the start destination, so other
                    // screens can navigate here by route.
                    composable(
                        route = Screens.LoginScreen.route
                    ) {
                        LoginScreen(navController)
                    }
                    // Takes no arguments, so navigation must use the plain route string.
                    composable(
                        route = Screens.ChangePasswordScreen.route
                    ) {
                        ChangePasswordScreen(navController)
                    }
                    // Optional nationalCode, defaulting to "" when the caller omits the query
                    // part.
                    composable(
                        route = Screens.RegisterChildScreen.route + "?nationalCode={nationalCode}",
                        arguments = listOf(
                            navArgument("nationalCode") {
                                defaultValue = ""
                                type = NavType.StringType
                            }
                        )
                    ) {
                        RegisterChildScreen(navController)
                    }
                    // Optional nationalCode, defaulting to "" when the caller omits the query
                    // part.
                    composable(
                        route = Screens.GrowthScreen.route + "?nationalCode={nationalCode}",
                        arguments = listOf(
                            navArgument("nationalCode") {
                                defaultValue = ""
                                type = NavType.StringType
                            }
                        )
                    ) {
                        GrowthScreen(navController)
                    }
                    // Plain route with no arguments.
                    composable(
                        route = Screens.TrainingsListScreen.route
                    ) {
                        TrainingsScreen(navController)
                    }
                    // trainingId is parsed as an Int. Route + "?trainingId=7" gives 7, and the
                    // bare route gives 0.
                    composable(
                        route = Screens.TrainingsViewScreen.route + "?trainingId={trainingId}",
                        arguments = listOf(
                            navArgument("trainingId") {
                                defaultValue = 0
                                type = NavType.IntType
                            }
                        )
                    ) {
                        TrainingViewScreen(navController)
                    }
                }
            }
        }
    }
}

/**
 * Shows "Hello <name>!" in a Text and applies the caller's modifier. For example, name "Android"
 * renders "Hello Android!".
 */
@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

/**
 * Rendered by the IDE preview with a background. It is wrapped in the app theme so colors and
 * typography match the running app.
 */
@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    FenriVioTheme {
        Greeting("Android")
    }
}
