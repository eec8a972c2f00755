/*
 * Logs in a fresh parent, follows user selection to the no-child screen and walks the guide tour's
 * four pages until it closes. Each page's button lives inside the ViewPager2's RecyclerView, so
 * pageButton looks up the holder for an adapter position. Before each tap, the test waits until
 * the pager shows that page and its holder is laid out.
 */
package co.welvanix.ui.start

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.welvanix.R
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.userSelection.UserSelectionActivity
import co.welvanix.ui.userSelection.guideTour.GuideTourMainActivity
import co.welvanix.ui.userSelection.guideTour.NoChildErrorActivity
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

/** Jobs 7 and 8: after login a parent without children gets the no-child screen, which offers the guide tour. */
@RunWith(RobolectricTestRunner::class)
class NoChildGuideTourTest {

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
    fun parentWithoutChildrenIsOfferedTheGuideTour() {
        // No child is ever created, so the account has none.
        parentAccount("sam@example.com")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_emailAddress).apply { tap(); setText("sam@example.com") }
        login.findViewById<EditText>(R.id.etPassword).apply { tap(); setText("Secret123") }
        login.viewWithText("Sign in").tap()
        val selection = Robolectric.buildActivity(UserSelectionActivity::class.java, nextStarted(login)).setup().get()

        // User selection starts NoChildErrorActivity by itself, with no tap.
        val toNoChild = nextStarted(selection)
        assertEquals(NoChildErrorActivity::class.java.name, toNoChild.component!!.className)
        val noChild = Robolectric.buildActivity(NoChildErrorActivity::class.java, toNoChild).setup().get()
        noChild.viewWithText("Take the guide tour").tap()
        val toTour = nextStarted(noChild)
        assertEquals(GuideTourMainActivity::class.java.name, toTour.component!!.className)

        val tour = Robolectric.buildActivity(GuideTourMainActivity::class.java, toTour).setup().get()
        val pager = tour.findViewById<ViewPager2>(R.id.viewPager)
        // Pages 0 to 2 each move the pager on to the next page when tapped, and page 3's tap
        // closes the tour.
        for (page in 0..3) {
            waitUntil { pager.currentItem == page && pageButton(pager, page) != null }
            pageButton(pager, page)!!.tap()
        }
        // The tour counts as done only when the activity is finishing after the last tap.
        waitUntil { tour.isFinishing }
    }

    /** The continue (or, on the last page, done) button of the pager's page [page]. */
    private fun pageButton(pager: ViewPager2, page: Int): TextView? {
        // ViewPager2 holds its pages in a RecyclerView as its first child; null while the page has
        // no holder makes waitUntil try again.
        val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page) ?: return null
        // Page 2 gives btn_start_tour and page 3 gives btn_close.
        return holder.itemView.findViewById(if (page < 3) R.id.btn_start_tour else R.id.btn_close)
    }
}
