package ir.fenrivio.app.login

import android.content.Context
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import ir.fenrivio.app.AppTest
import ir.fenrivio.app.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Log in, the forced password change, the start screen and the logout, run through MainActivity. */
class LoginTest : AppTest() {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fenrivio_prefs", Context.MODE_PRIVATE)

    /** Closes the running MainActivity and launches it again, as a user does. */
    private fun relaunch() {
        composeRule.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java)
    }

    /** Waits for the login screen of a new back stack entry, whose username field is empty. */
    private fun waitForEmptyLogin(username: String) {
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText(username).fetchSemanticsNodes().isEmpty() &&
                composeRule.onAllNodesWithText("نام کاربری").fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun startScreenFollowsTheSavedUsername() {
        waitForText("نام کاربری")
        logIn()
        relaunch()
        waitForText("جستجوی کودک")
    }

    @Test
    fun wrongPasswordIsRefusedAndTheNurseLandsOnTheDashboard() {
        type("نام کاربری", NURSE)
        type("رمز عبور", "wrong1234")
        click("ورود")
        waitForText("رمز عبور صحیح نمی باشد")
        type("رمز عبور", NURSE_PASSWORD)
        click("ورود")
        waitForText("مریم احمدی")
        assertEquals(NURSE, prefs.getString("username", null))
        assertEquals("مریم", prefs.getString("fname", null))
        assertEquals("احمدی", prefs.getString("lname", null))
        assertNotNull(prefs.getString("jwt_token", null))
    }

    /** On a phone-sized screen: Robolectric's default one leaves the form's button below its edge. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun forcedChangeRefusesAWrongPasswordThenSavesTheSessionAndTheNewPasswordLogsIn() {
        type("نام کاربری", "2222222222")
        type("رمز عبور", "first1234")
        click("ورود")
        waitForText("رمز عبور فعلی")
        type("رمز عبور فعلی", "wrong1234")
        type("رمز عبور جدید", "second1234")
        type("تکرار رمز عبور جدید", "second1234")
        click("تغییر رمز عبور")
        waitForText("رمز عبور صحیح نمی باشد")
        type("رمز عبور فعلی", "first1234")
        click("تغییر رمز عبور")
        waitForText("زهرا کریمی")
        assertEquals("2222222222", prefs.getString("username", null))
        prefs.edit().clear().commit()
        relaunch()
        logIn("2222222222", "second1234")
    }

    @Test
    fun anInactiveAccountIsLoggedOut() {
        type("نام کاربری", "3333333333")
        type("رمز عبور", "inactive1")
        click("ورود")
        waitForEmptyLogin("3333333333")
        assertNull(prefs.getString("username", null))
        assertNull(prefs.getString("jwt_token", null))
    }

    @Test
    fun aTokenTheServerRefusesLogsOut() {
        logIn()
        // Closed first, so no count still on its way renews the token.
        composeRule.activityRule.scenario.close()
        prefs.edit().putString("jwt_token", "forgotten").commit()
        ActivityScenario.launch(MainActivity::class.java)
        waitForEmptyLogin(NURSE)
        assertNull(prefs.getString("username", null))
        assertNull(prefs.getString("jwt_token", null))
    }
}
