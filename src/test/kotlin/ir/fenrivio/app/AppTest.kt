package ir.fenrivio.app

import android.content.Context
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.fenrivio.app.presentation.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/**
 * Runs the app as a user does: MainActivity through the real Hilt graph, against the stand-in
 * server (stubs/server) started in this JVM. The server's state lasts for the whole run.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    /** Waits until [text] shows; the app's calls to the server run on real threads. */
    fun waitForText(text: String, substring: Boolean = false) {
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** Waits until [text] shows with a size: while a screen loads, its animation takes the others' space. */
    fun waitUntilShown(text: String) = composeRule.waitUntil(10_000) {
        runCatching { composeRule.onAllNodesWithText(text).onFirst().assertIsDisplayed() }.isSuccess
    }

    /** Replaces the text of the field whose label or text is [hint]. */
    fun type(hint: String, value: String) {
        composeRule.onNode(hasSetTextAction() and hasText(hint)).performTextReplacement(value)
    }

    /** Clicks the first clickable node that shows [text]. */
    fun click(text: String): SemanticsNodeInteraction =
        composeRule.onAllNodes(hasClickAction() and hasText(text)).onFirst().performClick()

    /** Logs in on the login screen and waits for the dashboard. */
    fun logIn(username: String = NURSE, password: String = NURSE_PASSWORD) {
        type("نام کاربری", username)
        type("رمز عبور", password)
        click("ورود")
        waitUntilShown("جستجوی کودک")
    }

    /** On the dashboard, opens [item] ("جستجوی کودک" or "ثبت کودک جدید") and confirms [code] in its dialog. */
    fun enterNationalCode(item: String, code: String) {
        click(item)
        composeRule.onNode(hasSetTextAction()).performTextReplacement(code)
        click("تایید")
    }

    /** Stops the stand-in, as with no network; it starts afresh with [serverBack], or after the test. */
    fun serverDown() = StubServer.stop()

    /** Starts the stand-in again and gives the app a new session of the nurse, as the old one is gone. */
    fun serverBack() {
        StubServer.start()
        composeRule.activity.getSharedPreferences("fenrivio_prefs", Context.MODE_PRIVATE).edit()
            .putString("jwt_token", nurseToken()).commit()
    }

    @After
    fun startServerAgain() = StubServer.start()

    /** Brings the stand-in back and takes the error snackbar's retry: [loaded] shows, and no copy of the error is left queued. */
    fun retryWithServerBack(loaded: String) {
        serverBack()
        click("تلاش مجدد")
        waitForText(loaded, substring = true)
        composeRule.onAllNodesWithText(NO_SERVER).assertCountEquals(0)
    }

    /** Lets a snackbar's seconds pass, then checks that [text] shows nowhere: no copy of it was queued. */
    fun assertGoneAfterSnackbar(text: String) {
        composeRule.mainClock.advanceTimeBy(5_000)
        composeRule.onAllNodesWithText(text).assertCountEquals(0)
    }

    /** Posts [json] to the stand-in at [path] with the nurse's token, past the app, and reads the answer. */
    fun postAsNurse(path: String, json: String): JsonObject = post(path, json, nurseToken())

    private fun nurseToken() = post("login/login.php", """{"username":"$NURSE","password":"$NURSE_PASSWORD"}""", "")["token"].asString

    private fun post(path: String, json: String, token: String): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(composeRule.activity.getString(R.string.base_url) + path).header("Authorization", "Bearer $token")
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }

    companion object {
        const val NURSE = "1234567890"
        const val NURSE_PASSWORD = "nurse1234"
        const val NO_SERVER = "دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"

        @BeforeClass
        @JvmStatic
        fun startServer() = StubServer.start()
    }
}
