/*
 * Starts SplashActivity with the test backend running and checks where it leads: onboarding on a
 * first run, the home screen when a parent session exists, and a blocking update dialog when the
 * backend asks for a newer version. Unlike the other start tests, these never call goOnline. The
 * preloaded countries are checked through CountryDao directly once the splash screen has handed
 * over.
 */
package co.welvanix.ui.start

import android.content.Intent
import android.os.Looper
import co.welvanix.R
import co.welvanix.repository.CountryDao
import co.welvanix.ui.home.MainActivity
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.onBoarding.OnBoardingActivity
import co.welvanix.ui.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 1 and 2: the launcher checks the app's version, preloads the countries, shows onboarding on a first run, and onboarding leads to login. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstRunShowsOnboardingThenLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = nextStarted(splash)
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        // Compared as a list, so both the names and the order findAll returns them in must match.
        assertEquals(listOf("Singapore", "Malaysia", "Australia", "United States"), CountryDao().findAll().map { it.name })

        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        onBoarding.findViewById<android.widget.TextView>(R.id.txt_skip).tap()
        // Read at once, without nextStarted's waiting, so the skip tap must start login without
        // going through the looper.
        assertEquals(LoginActivity::class.java.name, shadowOf(onBoarding).nextStartedActivity.component!!.className)
    }

    @Test
    fun laterStartOfALoggedInParentOpensTheHome() {
        // Constructing ParentSession is this test's only setup of a logged-in parent, and with it
        // the splash screen goes to MainActivity.
        co.welvanix.ui.home.ParentSession()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun newerRequiredVersionShowsForcedUpdateAndGoesNoFurther() {
        // Sets the backend's Android version to 565001 with the flag on; the finally block puts
        // back 565000 with the flag off.
        TestBackend.backend.setAndroidVersion(565001, true)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            dialog.viewWithText("New update available")
            dialog.viewWithText("A new version of the app is available. Please update to continue.")
            // After three seconds of main-looper time, no activity has started and the splash is
            // not finishing, so the dialog holds the app at launch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertNull(shadowOf(splash).peekNextStartedActivity())
            assertFalse(splash.isFinishing)

            dialog.viewWithText("Update").tap()
            shadowOf(Looper.getMainLooper()).idle()
            val market = shadowOf(splash).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, market.action)
            // The Update button opens the store page for this same package.
            assertEquals("market://details?id=${splash.packageName}", market.dataString)
        } finally {
            // Restored in finally so the other tests in the class start normally even when an
            // assertion above fails.
            TestBackend.backend.setAndroidVersion(565000, false)
        }
    }
}
