package co.welvanix.ui.start

import co.welvanix.R
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.onBoarding.OnBoardingActivity
import co.welvanix.ui.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 1 and 2: the launcher on a first run shows onboarding, and onboarding leads to login. */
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

        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        onBoarding.findViewById<android.widget.TextView>(R.id.txt_skip).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(onBoarding).nextStartedActivity.component!!.className)
    }
}
