/*
 * Drives the app's screens under Robolectric against a local test backend that the companion
 * starts once for the class and stops after it. Each screen is built from the Intent the previous
 * one started, taken with nextStarted, so the test follows the app's own navigation instead of
 * opening screens directly. The code for the PIN view is read back from the backend with
 * Backend.lastCode. goOnline runs before each test so the app sees a network, and stopKoin runs
 * after it so the next test's application can start Koin again.
 */
package co.welvanix.ui.start

import android.widget.EditText
import backend.Backend
import co.welvanix.R
import co.welvanix.ui.changePassword.ChangePasswordActivity
import co.welvanix.ui.changePassword.ChangePasswordSuccessActivity
import co.welvanix.ui.forgotPwd.ForgotPasswordActivity
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.userSelection.UserSelectionActivity
import co.welvanix.ui.verifyOtp.VerifyOTPActivity
import co.welvanix.viewPager.PinView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 6: a forgotten password is reset through an e-mailed code, and the new one logs in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @Before
    fun online() = goOnline()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun passwordIsResetThroughTheCodeAndTheNewOneLogsIn() {
        // The account keeps the old password Secret123, so the later login with Newpass456 can
        // only succeed through the reset.
        parentAccount("max@example.com", "Secret123")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.viewWithText("Forgot password?").tap()
        // nextStarted waits until the login screen has started something and consumes that Intent,
        // so the extras the login screen passed carry over.
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, nextStarted(login)).setup().get()
        forgot.viewWithHint("Email address").apply { tap(); setText("max@example.com") }
        forgot.viewWithText("Submit").tap()

        val toOtp = nextStarted(forgot)
        assertEquals(VerifyOTPActivity::class.java.name, toOtp.component!!.className)
        val otp = Robolectric.buildActivity(VerifyOTPActivity::class.java, toOtp).setup().get()
        val pin = otp.findViewById<PinView>(R.id.pinView)
        // Types the last code mailed to this address one character per child EditText of the
        // PinView, child i getting character i.
        Backend.lastCode("max@example.com").forEachIndexed { i, c -> (pin.getChildAt(i) as EditText).setText(c.toString()) }
        otp.viewWithText("Verify").tap()

        val toReset = nextStarted(otp)
        assertEquals(ChangePasswordActivity::class.java.name, toReset.component!!.className)
        val reset = Robolectric.buildActivity(ChangePasswordActivity::class.java, toReset).setup().get()
        reset.findViewById<EditText>(R.id.et_password).apply { tap(); setText("Newpass456") }
        reset.findViewById<EditText>(R.id.et_confirm_password).apply { tap(); setText("Newpass456") }
        // The save control is found by its content description, which is taken from the app's
        // string resource.
        reset.viewWithDescription(reset.getString(R.string.p8_save)).tap()
        val toSuccess = nextStarted(reset)
        assertEquals(ChangePasswordSuccessActivity::class.java.name, toSuccess.component!!.className)
        val success = Robolectric.buildActivity(ChangePasswordSuccessActivity::class.java, toSuccess).setup().get()
        success.viewWithText("Back to sign in").tap()

        val again = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(success)).setup().get()
        again.findViewById<EditText>(R.id.et_emailAddress).apply { tap(); setText("max@example.com") }
        again.findViewById<EditText>(R.id.etPassword).apply { tap(); setText("Newpass456") }
        again.viewWithText("Sign in").tap()
        // Reaching user selection with Newpass456 shows the backend stored the new password.
        assertEquals(UserSelectionActivity::class.java.name, nextStarted(again).component!!.className)
    }
}
