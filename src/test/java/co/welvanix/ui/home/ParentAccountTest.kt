/*
 * Drives the parent's account screens under Robolectric against a backend that TestBackend starts
 * once for the class, with a new ParentSession made before each test and Koin stopped after it.
 * Each test builds the screens it needs itself, fills fields and taps. When a screen is started
 * for a result, the test hands that result back to its caller with receiveResult, so each flow
 * runs without the framework starting the activities. Outcomes are checked both on the screens and
 * by asking the server directly through ParentApi or SecurityApi with the session's id, token,
 * email and password.
 */
package co.welvanix.ui.home

import co.welvanix.ui.start.*
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ExpandableListView
import co.welvanix.R
import co.welvanix.api.ParentApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.responseModels.City
import co.welvanix.base.AppPreferences
import co.welvanix.repository.CityDao
import co.welvanix.repository.CountryDao
import co.welvanix.ui.changePassword.ChangePasswordActivity
import co.welvanix.ui.changePassword.ChangePasswordSuccessActivity
import co.welvanix.ui.feedBack.FeedBackActivity
import co.welvanix.ui.help.HelpActivity
import co.welvanix.ui.home.childCardProfileFragment.ChildCardProfileFragment
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.onBoarding.OnBoardingActivity
import co.welvanix.ui.profileDetails.ConfirmDeactiveActivity
import co.welvanix.ui.profileDetails.DeactivateActivity
import co.welvanix.ui.profileDetails.DeactivateErrorActivity
import co.welvanix.ui.profileDetails.ProfileActivity
import co.welvanix.ui.search.SearchCountryOrCityActivity
import co.welvanix.ui.settings.SettingActivity
import co.welvanix.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 25 to 28: the parent's profile, language, help, feedback and sign-out, reached from the parent home's menu. */
@RunWith(RobolectricTestRunner::class)
class ParentAccountTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    /**
     * Set anew before every test by logIn, so no test works on another test's account; the tests
     * read its id, token, email and password.
     */
    private lateinit var parent: ParentSession

    @Before
    fun logIn() {
        parent = ParentSession()
    }

    /**
     * Ends the global Koin context this test's application ran with, so it does not carry over
     * into the next test.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun profileSavesTheNameAndTheCityPickedInTheSearch() {
        // The app's start stores the countries the profile's country label is read from.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // A null count is taken as zero, so the wait goes on until at least one country is stored.
        waitUntil { (api<CountryDao>().count() ?: 0) > 0 }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitUntil { api<CityDao>().count() > 0 }          // the country's cities, fetched for the city label
        profile.findViewById<EditText>(R.id.et_first_name).apply { tap(); setText("Anna") }

        profile.findViewById<TextView>(R.id.cityText).tap()   // the city field opens the city search
        // The city search is never built: its intent only has to name SearchCountryOrCityActivity,
        // and the first city in the local table is handed back under "selected_city" as its
        // result.
        val search = nextStarted(profile)
        assertEquals(SearchCountryOrCityActivity::class.java.name, search.component!!.className)
        val city: City = api<CityDao>().findAll().first()
        shadowOf(profile).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("selected_city", city))

        profile.viewWithText("Save").tap()
        // The save is checked twice: by the success toast from the app's string resources, then by
        // reading the profile back from the server until both the first name and the city match.
        waitUntil { lastToast() == profile.getString(R.string.profile_dialog_update_success) }
        waitUntil {
            val saved = call { api<ParentApi>().getProfile(
                PostGetProfile(parent.profile.parentID.toString(), parent.profile.accessToken!!)) }.body()!!.data!!.profile!!
            saved.firstName == "Anna" && saved.cityId == city.name   // the app sends the city by its name
        }

        // after a new login the profile shows the city the account holds
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_emailAddress).let { it.tap(); it.setText(parent.email) }
        login.findViewById<EditText>(R.id.etPassword).let { it.tap(); it.setText(parent.password) }
        login.viewWithText("Sign in").tap()
        nextStarted(login)
        val again = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The label must hold the city's name exactly, the same value the server stored as cityId.
        assertEquals(city.name, again.findViewById<TextView>(R.id.cityText).text.toString())
    }

    @Test
    fun passwordChangeRefusesAWrongCurrentPasswordAndTheNewOneLogsIn() {
        // The wrong current password is tried first, so the refusal is checked before anything has
        // changed; the new and confirm fields keep their text, and only the current password is
        // typed again.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.viewWithText("Change password").tap()
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, nextStarted(profile)).setup().get()
        change.findViewById<EditText>(R.id.et_old_password).apply { tap(); setText("wrong-pw-1") }
        change.findViewById<EditText>(R.id.et_password).apply { tap(); setText("newer-pw-42") }
        change.findViewById<EditText>(R.id.et_confirm_password).apply { tap(); setText("newer-pw-42") }
        change.viewWithDescription("Save").tap()
        waitUntil { lastToast() == "The current password is incorrect." }

        change.findViewById<EditText>(R.id.et_old_password).let { it.tap(); it.setText(parent.password) }
        change.viewWithDescription("Save").tap()
        // Success is judged first by the screen the change starts, then by authenticating straight
        // against SecurityApi with the new password and checking that the answer is for the same
        // parent id.
        assertEquals(ChangePasswordSuccessActivity::class.java.name, nextStarted(change).component!!.className)
        val login = call { api<SecurityApi>().authenticate(
            PostDoAuthentication(parent.email, "newer-pw-42", "device-1", "Android")) }
        assertEquals(parent.profile.parentID, login.body()!!.data!!.profile!!.parentID)
    }

    @Test
    fun languageSettingSwitchesTheLocale() {
        // After the Japanese row is tapped, button1, the dialog's positive button, confirms the
        // change. The test then expects the stored language to become 2, the locale to be "ja",
        // and the account's languageID on the server to read "2".
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Each row's check box carries the language's name.
        settings.viewWithText("Japanese").tap()
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.button1).tap()
        waitUntil { api<AppPreferences>().language == 2 }
        assertEquals("ja", settings.resources.configuration.locales[0].language)
        // the server keeps it for the parent's account
        waitUntil { call { api<ParentApi>().getProfile(PostGetProfile(parent.profile.parentID.toString(),
            parent.profile.accessToken!!)) }.body()!!.data!!.profile!!.languageID == "2" }
    }

    @Test
    fun languageChangeCancelledKeepsTheCurrentOneChecked() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.viewWithText("Japanese").tap()
        // button3 is the AlertDialog's neutral button, which this dialog uses to cancel;
        // afterwards the English box must be checked again and the Japanese one left unchecked.
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.button3).tap()
        waitUntil { (settings.viewWithText("English") as android.widget.CheckBox).isChecked }
        assertEquals(false, (settings.viewWithText("Japanese") as android.widget.CheckBox).isChecked)
    }

    @Test
    fun feedbackIsSentAndAnEmptyOneIsRefused() {
        // Submit is pressed three times in turn. With no rating, no toast has been shown at all.
        // With a rating but no comment, the refusal toast appears. With both, the screen finishes.
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        feedback.viewWithText("Submit").tap()
        // Without a rating nothing is sent.
        assertEquals(null, lastToast())

        feedback.viewWithDescription("Rating 3").tap()
        feedback.viewWithText("Submit").tap()
        waitUntil { lastToast() == "Please write your feedback." }   // an empty comment is refused

        feedback.findViewById<EditText>(R.id.et_comments).apply { tap(); setText("Lovely app") }
        feedback.viewWithText("Submit").tap()
        waitUntil { feedback.isFinishing }
    }

    @Test
    fun helpTopicsAreOnTheScreenAndOpenWhenTapped() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val topics = help.findViewById<ExpandableListView>(R.id.categoryList)
        // The walk climbs from the text view to the list's direct child, because the list maps a
        // touch to a group by its child rows. That row's left and top are relative to the list,
        // which is the space the touch coordinates below must be in.
        var row: View = help.viewWithText("Eye breaks")
        while (row.parent !== topics) row = row.parent as View
        val seen = Rect()
        // The row must lie within the window's height, so a topic pushed below the screen fails
        // here instead of being clicked off screen.
        assertTrue(row.getGlobalVisibleRect(seen) && seen.bottom <= help.window.decorView.height)
        // a finger's tap on the row, which the list turns into a click on that topic
        val (x, y) = row.left + row.width / 2f to row.top + row.height / 2f
        // A down and an up 50 ms apart at the same point make a tap, which the list turns into a
        // group click that expands the topic. A viewWithText that fails counts as the description
        // not yet shown.
        val t = SystemClock.uptimeMillis()
        topics.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        topics.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        waitUntil { runCatching { help.viewWithText(help.getString(R.string.category_help3_description)) }.isSuccess }
    }

    @Test
    fun signOutReturnsToLoginAndALaterStartShowsOnboarding() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the home has loaded the children and shows its first tab (that answer selects it)
        waitUntil { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is ChildCardProfileFragment }
        home.viewWithDescription(home.getString(R.string.category_help11)).tap()   // the Account tab
        waitUntil { runCatching { home.viewWithText("Sign out") }.isSuccess }
        (home.viewWithText("Sign out").parent.parent as View).tap()
        // Sign out is started for a result. SignOutActivity is built from that intent, and its own
        // result code is handed back to the home, which then has to start the login and reset the
        // stored parent id to 0.
        val signOut = shadowOf(home).nextStartedActivityForResult
        val ask = Robolectric.buildActivity(SignOutActivity::class.java, signOut.intent).setup().get()
        ask.viewWithText("Do you want to sign out?")
        ask.viewWithText("Sign out").tap()
        shadowOf(home).receiveResult(signOut.intent, shadowOf(ask).resultCode, null)
        waitUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertEquals(0, api<AppPreferences>().parentNewId)

        // the sign-out cleared the preferences, the onboarding flag with them: a restart opens onboarding
        shadowOf(home).clearNextStartedActivities()   // what the home started, so that the splash's own screen is read
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(OnBoardingActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun deactivatedAccountSignsOutAndALaterLoginShowsTheDeactivatedScreen() {
        // Walks the whole deactivation. DeactivateActivity returns RESULT_OK, which is fed back to
        // the profile. The profile then starts ConfirmDeactiveActivity, whose OK resets the parent
        // id and starts the login, and authenticating with the old credentials must now fail.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.viewWithText("Deactivate account").tap()
        val ask = nextStarted(profile)
        assertEquals(DeactivateActivity::class.java.name, ask.component!!.className)
        val deactivate = Robolectric.buildActivity(DeactivateActivity::class.java, ask).setup().get()
        deactivate.viewWithText("Deactivate").tap()
        assertEquals(Activity.RESULT_OK, shadowOf(deactivate).resultCode)
        shadowOf(profile).receiveResult(ask, Activity.RESULT_OK, null)

        val confirmed = nextStarted(profile)
        assertEquals(ConfirmDeactiveActivity::class.java.name, confirmed.component!!.className)
        val confirm = Robolectric.buildActivity(ConfirmDeactiveActivity::class.java, confirmed).setup().get()
        confirm.viewWithText("Your account has been deactivated.")
        confirm.viewWithText("OK").tap()
        assertEquals(0, api<AppPreferences>().parentNewId)
        val refused = call { api<SecurityApi>().authenticate(
            PostDoAuthentication(parent.email, parent.password, "device-1", "Android")) }.body()!!
        assertEquals(192, refused.errorCode)   // the stand-in holds the account as deactivated

        // A later login to the account opens the deactivated screen, whose one button closes it.
        val loginIntent = nextStarted(confirm)
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        login.findViewById<EditText>(R.id.et_emailAddress).let { it.tap(); it.setText(parent.email) }
        login.findViewById<EditText>(R.id.etPassword).let { it.tap(); it.setText(parent.password) }
        login.viewWithText("Sign in").tap()
        // The login through the screen must open DeactivateErrorActivity; its OK finishes only
        // that screen and leaves the login running.
        val refusedScreen = nextStarted(login)
        assertEquals(DeactivateErrorActivity::class.java.name, refusedScreen.component!!.className)
        val error = Robolectric.buildActivity(DeactivateErrorActivity::class.java, refusedScreen).setup().get()
        error.viewWithText("This account has been deactivated.")
        error.viewWithText("OK").tap()
        assertEquals(true, error.isFinishing)
        assertEquals(false, login.isFinishing)
    }
}
