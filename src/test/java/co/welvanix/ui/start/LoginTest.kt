/*
 * Checks what the login screen leads to against the test backend: a good login, an account that
 * already has a child, a wrong password, an unverified account and empty fields. Accounts are made
 * beforehand with parentAccount, and one test adds a child through direct HTTP posts. The
 * backend's outbox shows which mails the app caused. The private logIn fills both fields and taps
 * Sign in without waiting, so each test then waits for the screen, error or dialog that follows.
 */
package co.welvanix.ui.start

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.yarolegovich.discretescrollview.DiscreteScrollView
import co.welvanix.R
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.onBoarding.OnBoardingActivity
import co.welvanix.ui.splash.SplashActivity
import co.welvanix.ui.startChildMode.StartChildModeLoadingActivity
import co.welvanix.ui.userSelection.UserSelectionActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Jobs 3 and 5: a parent logs in with e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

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

    /**
     * Finds the fields by id and the button by its shown text; nothing is awaited here.
     */
    private fun logIn(login: LoginActivity, email: String, password: String) {
        login.findViewById<EditText>(R.id.et_emailAddress).apply { tap(); setText(email) }
        login.findViewById<EditText>(R.id.etPassword).apply { tap(); setText(password) }
        login.viewWithText("Sign in").tap()
    }

    @Test
    fun goodLoginReachesUserSelectionAndALaterStartGoesStraightThere() {
        // Verified and with the default password Secret123, which logIn below uses.
        parentAccount("lee@example.com")
        // a first start: onboarding, then login
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, nextStarted(splash)).setup().get()
        onBoarding.findViewById<TextView>(R.id.txt_skip).tap()
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(onBoarding)).setup().get()

        logIn(login, "lee@example.com", "Secret123")
        assertEquals(UserSelectionActivity::class.java.name, nextStarted(login).component!!.className)

        // A second splash in the same test skips onboarding and login and opens user selection, so
        // the earlier login was kept.
        val later = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(UserSelectionActivity::class.java.name, nextStarted(later).component!!.className)
    }

    @Test
    fun aNewAccountsNewChildGoesStraightToStartChildMode() {
        parentAccount("joy@example.com")
        // Logs in over HTTP only to read Data.profile.Access_Token, which creating the child
        // needs.
        val token = post("v1/Security/Authenticate", mapOf("Email" to "joy@example.com", "Password" to "Secret123"))!!.asJsonObject
            .getAsJsonObject("profile").get("Access_Token").asString
        post("v2/Child/CreateChildProfile", mapOf("AccessToken" to token, "FirstName" to "Mia", "DOB" to "2016-05-01"))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        logIn(login, "joy@example.com", "Secret123")
        val selection = Robolectric.buildActivity(UserSelectionActivity::class.java, nextStarted(login)).setup().get()

        val carousel = selection.findViewById<DiscreteScrollView>(R.id.rv_profiles)
        waitUntil { carousel.adapter?.itemCount == 2 && carousel.childCount == 2 }   // the parent, then the child
        val picked = selection.findViewById<TextView>(R.id.tv_profileSelection)
        // The parent's card is the one picked first.
        assertEquals(selection.getString(R.string.text_user_selection_parent), picked.text)
        swipe(carousel, -150f)   // to the child's card
        waitUntil { picked.text == selection.getString(R.string.text_user_selection_child) }
        (selection.viewWithText("Parent").parent.parent as View).tap()   // a tap on the parent's card brings it back
        waitUntil { picked.text == selection.getString(R.string.text_user_selection_parent) }
        (selection.viewWithText("Mia").parent.parent as View).tap()
        waitUntil { picked.text == selection.getString(R.string.text_user_selection_child) }
        selection.findViewById<View>(R.id.tv_next).tap()
        // With the child picked, next goes to StartChildModeLoadingActivity.
        assertEquals(StartChildModeLoadingActivity::class.java.name, nextStarted(selection).component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        parentAccount("kim@example.com")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        logIn(login, "kim@example.com", "Wrong1234")
        val error = login.findViewById<TextView>(R.id.errorMessage)
        waitUntil { error.visibility == View.VISIBLE && error.text.isNotEmpty() }
        // The backend's wrong-password message is shown exactly as sent.
        assertEquals("The e-mail or password is incorrect.", error.text.toString())
    }

    @Test
    fun unverifiedAccountIsOfferedTheActivationMail() {
        parentAccount("new@example.com", verified = false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        logIn(login, "new@example.com", "Secret123")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The first dialog shown after the login attempt is taken as the offer to resend the
        // activation mail.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Passes only once the outbox holds a mail to this address whose subject starts with
        // Activate.
        waitUntil { Backend.outbox().any { it.to == "new@example.com" && it.subject.startsWith("Activate") } }
    }

    @Test
    fun emptyFieldsSendNothing() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Outbox size before the attempt, so any mail it caused would show as growth.
        val mails = Backend.outbox().size
        logIn(login, "", "")
        val error = login.findViewById<TextView>(R.id.errorMessage)
        assertEquals(View.VISIBLE, error.visibility)
        // Asserted without waiting: the empty-field error shows at once on tap, with the app's own
        // invalid_login string.
        assertEquals(login.getString(R.string.invalid_login), error.text.toString())
        assertTrue(Backend.outbox().size == mails)
    }
}
