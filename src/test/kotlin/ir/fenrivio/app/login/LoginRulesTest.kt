/*
 * Tests the form checks of LoginViewModel and ChangePasswordViewModel, and how the two login use
 * cases map server answers, with no network or storage. FakeRepository either answers with a fixed
 * message or throws IOException. The stored-data repository is a reflection proxy, so the view
 * models can be built from real use cases. Fields are set through onEvent, the way the form
 * changes them, and checkValidate returns the first failing message or an empty string.
 */
package ir.fenrivio.app.login

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.change_password.ChangePasswordRequest
import ir.fenrivio.app.domain.model.change_password.ChangePasswordResponse
import ir.fenrivio.app.domain.model.login.LoginRequest
import ir.fenrivio.app.domain.model.login.LoginResponse
import ir.fenrivio.app.domain.repository.LoginRepository
import ir.fenrivio.app.domain.repository.SprefDataManagerRepository
import ir.fenrivio.app.domain.use_case.login.ChangePasswordUseCase
import ir.fenrivio.app.domain.use_case.login.LoginUseCases
import ir.fenrivio.app.domain.use_case.login.SendLoginRequestUseCase
import ir.fenrivio.app.domain.use_case.spref_data_manager.ClearTokenUseCase
import ir.fenrivio.app.domain.use_case.spref_data_manager.GetUserDataUseCase
import ir.fenrivio.app.domain.use_case.spref_data_manager.GetUsernameUseCase
import ir.fenrivio.app.domain.use_case.spref_data_manager.SaveDataUseCase
import ir.fenrivio.app.domain.use_case.spref_data_manager.SprefDataManagerUseCase
import ir.fenrivio.app.domain.use_case.spref_data_manager.UpdateTokenUseCase
import ir.fenrivio.app.presentation.change_password.ChangePasswordEvent
import ir.fenrivio.app.presentation.change_password.ChangePasswordViewModel
import ir.fenrivio.app.presentation.login.LoginEvent
import ir.fenrivio.app.presentation.login.LoginViewModel
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules log in and the password change rest on: form checks in order, server answers to messages. */
class LoginRulesTest {
    /** Answers every call with [answer] as the message; a null answer fails as the network does. */
    private class FakeRepository(val answer: String?) : LoginRepository {
        /**
         * A null answer throws IOException, the exception a failed network call raises, so the use
         * cases take their no-connection path.
         */
        override suspend fun login(loginRequest: LoginRequest) = LoginResponse(message = answer ?: throw IOException())
        override suspend fun changePassword(changePasswordRequest: ChangePasswordRequest) =
            ChangePasswordResponse(answer ?: throw IOException(), "", "", "", "", false)
    }

    private val useCases = FakeRepository("success").let { repository ->
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SprefDataManagerRepository::class.java)) { _, _, _ -> null }
            as SprefDataManagerRepository
        LoginUseCases(
            SendLoginRequestUseCase(repository), ChangePasswordUseCase(repository),
            SprefDataManagerUseCase(
                GetUserDataUseCase(prefs), SaveDataUseCase(prefs), UpdateTokenUseCase(prefs),
                ClearTokenUseCase(prefs), GetUsernameUseCase(prefs)
            )
        )
    }

    @Test
    fun loginFormReportsTheFirstFailingRule() {
        val viewModel = LoginViewModel(useCases)
        // The checks run in a fixed order and stop at the first failure, so setting one field at a
        // time walks through every message.
        assertEquals("نام کاربری نمی تواند خالی باشد", viewModel.checkValidate())
        viewModel.onEvent(LoginEvent.ChangeUsernameValue("1234567890"))
        assertEquals("رمز عبور نمی تواند خالی باشد", viewModel.checkValidate())
        viewModel.onEvent(LoginEvent.ChangePasswordValue("1234567"))
        // Seven characters fail and eight pass, so the minimum length is eight.
        assertEquals("رمز عبور نمی تواند کمتر از 8 کاراکتر باشد.", viewModel.checkValidate())
        viewModel.onEvent(LoginEvent.ChangePasswordValue("12345678"))
        assertEquals("", viewModel.checkValidate())
    }

    @Test
    fun changePasswordFormReportsTheFirstFailingRule() {
        val viewModel = ChangePasswordViewModel(useCases)
        assertEquals("رمز عبور فعلی نمی تواند خالی باشد", viewModel.checkValidate())
        viewModel.onEvent(ChangePasswordEvent.ChangeOldPasswordValue("first1234"))
        assertEquals("رمز عبور جدید نمی تواند خالی باشد", viewModel.checkValidate())
        viewModel.onEvent(ChangePasswordEvent.ChangeNewPasswordValue("second1234"))
        assertEquals("تکرار رمز عبور جدید نمی تواند خالی باشد", viewModel.checkValidate())
        viewModel.onEvent(ChangePasswordEvent.ChangeNewRePasswordValue("1234567"))
        // The length message appears while the new password has ten characters and its repeat has
        // seven, so the length check runs before the match check.
        assertEquals("رمز عبور نمی تواند کمتر از 8 کاراکتر باشد.", viewModel.checkValidate())
        viewModel.onEvent(ChangePasswordEvent.ChangeNewRePasswordValue("second12345"))
        // second12345 and second1234 are both long enough, so only the match rule fails.
        assertEquals("رمز عبور جدید با تکرار آن یکسان نیست.", viewModel.checkValidate())
        viewModel.onEvent(ChangePasswordEvent.ChangeNewRePasswordValue("second1234"))
        assertEquals("", viewModel.checkValidate())
    }

    @Test
    fun serverAnswersMapToTheirMessagesInBothCalls() {
        // Two known server errors become fixed Persian messages, any other text passes through
        // unchanged, and a thrown IOException (the null answer) becomes the no-server message.
        val messages = mapOf(
            "Error: User not found or invalid credentials." to "نام کاربری یا رمز عبور صحیح نمی باشد",
            "Error: Invalid credentials." to "رمز عبور صحیح نمی باشد",
            "Error: Something else." to "Error: Something else.",
            null to "دسترسی به سرور امکان پذیر نیست. اتصال اینترنت خود را بررسی کنید"
        )
        for ((answer, message) in messages) runBlocking {
            val repository = FakeRepository(answer)
            // last() collects the whole flow and keeps its final emission, so any earlier value,
            // such as a loading state, is skipped.
            assertEquals(message, SendLoginRequestUseCase(repository)(LoginRequest("", "")).last().message)
            assertEquals(message, ChangePasswordUseCase(repository)(ChangePasswordRequest("", "", "")).last().message)
        }
        runBlocking {
            // An answer of success yields Resource.Success from both use cases.
            assertTrue(SendLoginRequestUseCase(FakeRepository("success"))(LoginRequest("", "")).last() is Resource.Success)
            assertTrue(ChangePasswordUseCase(FakeRepository("success"))(ChangePasswordRequest("", "", "")).last() is Resource.Success)
        }
    }
}
