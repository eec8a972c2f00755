package co.welvanix.ui.home

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.api.ParentApi
import co.welvanix.backend.postModels.PostGetCards
import co.welvanix.ui.help.HelpActivity
import co.welvanix.ui.home.childCardProfileFragment.ChildCardProfileFragment
import co.welvanix.ui.home.discoveryFragment.DiscoverFragment
import co.welvanix.ui.start.*
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 18 and 27: what the Discover tab and the help screen let a parent see and reach. */
@RunWith(RobolectricTestRunner::class)
class ParentScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun discoverShowsEachCardOnceAndScrollsToTheLast() {
        val parent = ParentSession()
        val cards = call { api<ParentApi>().getCards(
            PostGetCards(parent.profile.parentID, parent.profile.accessToken!!, 2)) }.body()!!.data!!.discoveryCards!!
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        waitUntil {   // the home has settled on its first tab (the add-child card)
            val children = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            (children as? ChildCardProfileFragment)?.view?.findViewById<RecyclerView>(R.id.profileList)?.adapter?.itemCount == 1
        }
        home.viewWithDescription("Discover").tap()
        val list = { (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? DiscoverFragment)
            ?.view?.findViewById<RecyclerView>(R.id.recyclerViewDiscoveryCards) }
        waitUntil { list()?.adapter?.itemCount == cards.size && list()!!.childCount == cards.size }
        // the list has the room of all its rows, and each card's title shows once
        for (card in cards) assertEquals(card.title, 1, texts(list()!!).count { it == card.title })
        val last = list()!!.getChildAt(cards.size - 1)
        last.requestRectangleOnScreen(Rect(0, 0, last.width, last.height), true)
        idle()
        assertTrue(last.getGlobalVisibleRect(Rect()))
        controller.pause().stop().destroy()
    }

    @Test
    fun helpTopicsAreOnTheScreenAndOpenWhenTapped() {
        ParentSession()
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val topics = help.findViewById<ExpandableListView>(R.id.categoryList)
        var row: View = help.viewWithText("Eye breaks")
        while (row.parent !== topics) row = row.parent as View
        val seen = Rect()
        assertTrue(row.getGlobalVisibleRect(seen) && seen.bottom <= help.window.decorView.height)
        // a finger's tap on the row, which the list turns into a click on that topic
        val (x, y) = row.left + row.width / 2f to row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        topics.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        topics.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        waitUntil { runCatching { help.viewWithText(help.getString(R.string.category_help3_description)) }.isSuccess }
    }
}
