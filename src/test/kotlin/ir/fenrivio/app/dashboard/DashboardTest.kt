/*
 * Drives the dashboard through MainActivity against StubServer, using AppTest's helpers to log in,
 * click by text and wait for texts. Some tests read the server directly to compare with what the
 * screen shows. Others inspect started intents through Robolectric's shadows, and one replaces the
 * activity's content to show the update dialog on its own. Each test logs in first, except the
 * forced-update test.
 */
package ir.fenrivio.app.dashboard

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.fenrivio.app.AppTest
import ir.fenrivio.app.R
import ir.fenrivio.app.presentation.dashboard.components.UpdateAlertDialog
import ir.fenrivio.app.ui.theme.FenriVioTheme
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dashboard (counts, update prompt, find a child, new child) and contact us, run through MainActivity. */
class DashboardTest : AppTest() {
    private val application = RuntimeEnvironment.getApplication()

    /** The count of children the server gives the logged-in nurse now. */
    private fun serverCount(): Int {
        // Reads the token the app saved at login, so this must run after logIn.
        val token = application.getSharedPreferences("fenrivio_prefs", Context.MODE_PRIVATE).getString("jwt_token", null)
        val connection = URL(application.getString(R.string.base_url) + "dashboard/get_count_data.php?version_code=1&check_version=false").openConnection()
        connection.setRequestProperty("Authorization", "Bearer $token")
        // countOfUsers is the number the dashboard is expected to show.
        return Gson().fromJson(connection.getInputStream().reader(), JsonObject::class.java)["countOfUsers"].asInt
    }

    /** Enters [code] in the dashboard's national-code dialog and confirms it. */
    private fun confirmCode(code: String) {
        composeRule.onNode(hasSetTextAction()).performTextReplacement(code)
        click("تایید")
    }

    /**
     * OnBackPressedDispatcher has to be used on the main thread, hence runOnUiThread.
     */
    private fun back() = composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun showsTheNurseAndTheServersCount() {
        logIn()
        waitForText(NURSE)
        waitForText("مریم احمدی")
        // The count is fetched at test time rather than fixed, because the server keeps whatever
        // earlier tests in the run added.
        waitForText(serverCount().toString())
    }

    @Test
    fun aCountThatFailsIsShownOnceWhileTheNurseTypes() {
        logIn()
        // With the server stopped, leaving for contact us and coming back makes the dashboard's
        // count request fail, which shows the no-server snackbar.
        serverDown()
        click("ارتباط با ما")
        waitForText("تلگرام")
        back()
        waitForText(NO_SERVER)
        click("جستجوی کودک")
        "00123".indices.forEach { composeRule.onNode(hasSetTextAction()).performTextReplacement("00123".take(it + 1)) }
        // Typing 00123 one digit at a time replaces the field five times (0, 00, 001, 0012,
        // 00123). Once the snackbar's time has passed, no copy of the error may remain, so none of
        // those changes queued it again.
        assertGoneAfterSnackbar(NO_SERVER)
    }

    @Test
    fun updatePromptOpensTheDownloadAndDeclineCloses() {
        logIn()
        waitForText("نمایش نمودار BMI و رفع چند اشکال")
        click("بروزرسانی")
        // nextStartedActivity takes the next intent the app started from Robolectric's record;
        // nothing is actually opened.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://download.fenrivio.example/fenrivio-1.1.0.apk", intent.dataString)
        // The dashboard asks for its counts twice (from its view model and from its screen), so a later reply
        // can bring the prompt back after the nurse declines it: she declines it again.
        composeRule.waitUntil(10_000) {
            val shown = composeRule.onAllNodesWithText("نمایش نمودار BMI و رفع چند اشکال").fetchSemanticsNodes().isNotEmpty()
            // Each pass declines a prompt it finds and keeps waiting. The wait ends only on a pass
            // that finds no prompt.
            if (shown) click("خیر")
            !shown
        }
    }

    @Test
    fun aForcedUpdateHasNoDeclineButton() {
        composeRule.runOnUiThread {
            // setContent replaces the dashboard with the dialog alone, so no other button on
            // screen can match the decline text.
            composeRule.activity.setContent {
                FenriVioTheme { UpdateAlertDialog("عنوان", "یادداشت", cancelable = false, onDismiss = {}, onConfirmClicked = {}, modifier = Modifier) }
            }
        }
        waitForText("یادداشت")
        composeRule.onNodeWithText("خیر").assertDoesNotExist()
    }

    @Test
    fun findAChildWantsTenDigitsThenOpensItsMainMenu() {
        logIn()
        click("جستجوی کودک")
        waitForText("لطفا کد ملی کودک را وارد کنید:")
        // Nine digits are rejected with the length message and the dialog stays open for a second
        // try. Ten digits are accepted.
        confirmCode("001234567")
        waitForText("کد ملی باید 10 رقم باشد")
        confirmCode("0012345678")
        waitForText("علی رضایی")
    }

    @Test
    fun newChildOpensTheRegisterFormForTheCode() {
        logIn()
        click("ثبت کودک جدید")
        confirmCode("0099887766")
        composeRule.waitUntil(10_000) {
            // Both matchers must hold on the same field, its label and its prefilled value, so the
            // register form received the code typed into the dialog.
            composeRule.onAllNodes(hasSetTextAction() and hasText("کد ملی") and hasText("0099887766"))
                .fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun contactUsStartsTelegramAndBackReturns() {
        logIn()
        click("ارتباط با ما")
        click("تلگرام")
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://t.me/example_support", intent.dataString)
        assertEquals("org.telegram.messenger", intent.`package`)
        back()
        waitForText("جستجوی کودک")
    }

    @Test
    fun withoutTelegramTheLinkOpensInAnyApp() {
        // With checkActivities on, Robolectric throws for an intent that no activity can handle,
        // instead of only recording it.
        shadowOf(application).checkActivities(true)
        val fallback = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_team"))
        // Only a package-less intent for the link resolves. The intent aimed at the Telegram
        // package therefore finds no activity, and the app has to send the link without a package.
        shadowOf(application.packageManager).addResolveInfoForIntent(
            fallback, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )
        logIn()
        click("ارتباط با ما")
        click("تلگرام")
        val intent = shadowOf(application).nextStartedActivity
        assertEquals("https://t.me/example_team", intent.dataString)
        // A null package leaves the choice to any app that handles the link.
        assertNull(intent.`package`)
    }
}
