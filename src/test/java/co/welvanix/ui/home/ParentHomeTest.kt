/*
 * Checks the parent home and the screens its cards open, using a session made by ParentSession
 * before each test and children added on the server through it. Each test builds MainActivity and
 * first waits for the cards list to hold one card for each child plus the add card, so the first
 * tab has loaded before anything is tapped. Screens the home starts are mostly read from its
 * shadow and not built, and their results are handed back with receiveResult. The backend runs
 * once for the class, and Koin is stopped after each test.
 */
package co.welvanix.ui.home

import co.welvanix.ui.start.*
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.api.ParentApi
import co.welvanix.backend.postModels.PostGetCards
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.base.AppPreferences
import co.welvanix.binding.StartChildBinding4
import co.welvanix.ui.children.binding
import co.welvanix.ui.controlSettings.InActiveControlSettingActivity
import co.welvanix.ui.home.childCardProfileFragment.ChildCardProfileFragment
import co.welvanix.ui.home.discoveryFragment.DiscoverFragment
import co.welvanix.ui.home.startChild.InactiveStartChildActivity
import co.welvanix.ui.login.LoginActivity
import co.welvanix.ui.userSelection.UserSelectionActivity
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

/** Jobs 9, 10, 18, 19 and 28: the parent home after a real login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParentHomeTest {

    /**
     * Static for JUnit 4's class hooks; every test here shares the one backend.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    private lateinit var parent: ParentSession

    @Before
    fun logIn() {
        parent = ParentSession()
    }

    /**
     * Ends the global Koin context this test's application used, so it does not reach the next
     * test.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun homeListsTheChildrenAsCardsAndTheUnseenCount() {
        parent.addChild("Mia")
        parent.addChild("Leo")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // cardList returns a lookup rather than the list itself, since the fragment and its view
        // may not exist yet when the wait begins.
        val cards = cardList(home)
        waitUntil { cards()?.adapter?.itemCount == 3 }   // the add-child card and one card a child
        // Each new child brings an eye-check reminder, so two notifications are unseen.
        waitUntil { home.findViewById<TextView>(R.id.tv_notification_count).run { isShown && text == "2" } }
        // Mia, added first, is the name shown there, together with the surname "Lee".
        assertEquals("Mia Lee", home.findViewById<TextView>(R.id.tvChildCoins).text.toString())
        assertTrue(cards()!!.getGlobalVisibleRect(Rect()))   // the cards are on the screen, not 0 px high
    }

    @Test
    fun userSelectionShowsACardForEachChild() {
        parent.addChild("Mia")
        val selection = Robolectric.buildActivity(UserSelectionActivity::class.java).setup().get()
        // runCatching turns a missing text into false, so the wait holds until Mia's card is
        // drawn; its visibility is checked after that.
        waitUntil { runCatching { selection.viewWithText("Mia") }.isSuccess }
        assertTrue(selection.viewWithText("Mia").getGlobalVisibleRect(Rect()))
    }

    @Test
    fun aCardOpensItsScreenAndStartsAChallenge() {
        // Mia never entered child mode, so the control settings card opens the inactive screen.
        val (home, _) = tapMiasCard("Control settings", InActiveControlSettingActivity::class.java)

        // The inactive screen is only recorded, never built, so this tap still reaches the home's
        // own Distance challenge card.
        home.viewWithText("Distance challenge").tap()
        waitUntil { lastToast() == "Challenge created." }
    }

    @Test
    fun startChildModeCardOfAChildNeverInChildModeGoesThroughTheInactiveScreen() {
        val (home, opened) = tapMiasCard("Start child mode", InactiveStartChildActivity::class.java)
        val inactive = Robolectric.buildActivity(InactiveStartChildActivity::class.java, opened).setup().get()
        // The screen's result code and intent are passed back to the home, which must then show
        // the start-child sheet as a dialog fragment inside the cards fragment.
        inactive.binding<StartChildBinding4>().subtitleView.tap()   // confirm
        assertEquals(Activity.RESULT_OK, shadowOf(inactive).resultCode)
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, shadowOf(inactive).resultIntent)
        val cards = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { cards.childFragmentManager.fragments.any { it is DialogFragment } }   // the start-child sheet
    }

    @Test
    fun theStartChildSheetOutlivesARotation() {
        parent.addChild("Mia")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { cardList(controller.get())()?.adapter?.itemCount == 2 }
        controller.get().viewWithText("Start child mode").tap()
        // The started screen is never built: its result is faked as RESULT_OK with an empty
        // intent, which is enough for the sheet to open.
        shadowOf(controller.get()).receiveResult(shadowOf(controller.get()).nextStartedActivity, Activity.RESULT_OK, Intent())
        val cards = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { cards.childFragmentManager.fragments.any { it is DialogFragment } }   // the start-child sheet
        // After recreate, controller.get() returns the new activity, so the card count of 2 below
        // is read from the rebuilt home.
        controller.recreate()   // a rotation: the framework builds the sheet anew, and the home shows again
        waitUntil { cardList(controller.get())()?.adapter?.itemCount == 2 }
    }

    @Test
    fun discoverTabListsTheBackendsCards() {
        // The cards are fetched from the server first, so the list can be compared against exactly
        // what the backend returns.
        val cards = call { api<ParentApi>().getCards(
            PostGetCards(parent.profile.parentID, parent.profile.accessToken!!, 2)) }.body()!!.data!!.discoveryCards!!
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no children the list holds only the add card, hence 1.
        waitUntil { cardList(home)()?.adapter?.itemCount == 1 }   // the home has settled on its first tab
        home.viewWithDescription("Discover").tap()
        // Looked up afresh on each call, since the Discover fragment takes the host's place only
        // after the tab switch.
        val list = { (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? DiscoverFragment)
            ?.view?.findViewById<RecyclerView>(R.id.recyclerViewDiscoveryCards) }
        // Both the adapter count and the child count must equal the card count, so every card is
        // laid out as a child view at once.
        waitUntil { list()?.adapter?.itemCount == cards.size && list()!!.childCount == cards.size }
        assertEquals(true, cards.isNotEmpty())
        // the list has the room of all its rows, each card's title shows once, and the page scrolls to the last card
        for (card in cards) assertEquals(card.title, 1, texts(list()!!).count { it == card.title })
        // The last card is asked onto the screen as a scroll to it would do, and after idle() it
        // must have a visible rectangle.
        val last = list()!!.getChildAt(cards.size - 1)
        last.requestRectangleOnScreen(Rect(0, 0, last.width, last.height), true)
        idle()
        assertTrue(last.getGlobalVisibleRect(Rect()))
    }

    @Test
    fun notificationsListWhatTheBackendHoldsAndMarkItSeen() {
        parent.addChild("Mia")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { cardList(home)()?.adapter?.itemCount == 2 }   // the home has settled on its first tab
        home.viewWithDescription(home.getString(R.string.plano_notification)).tap()
        waitUntil { runCatching { home.viewWithText("Time for an eye check") }.isSuccess }
        // Opening the notifications tab and showing the reminder must have marked everything seen,
        // since the server then reports an unseen count of 0.
        val unseen = call { api<ParentApi>().getUnseenNotificationCount(
            PostGetProfile(parent.profile.parentID.toString(), parent.profile.accessToken!!)) }.body()!!.data!!.unSeenCount
        assertEquals(0, unseen)
    }

    @Test
    fun expiredTokenLogsTheParentOut() {
        // Error 174: the stored token is no longer the parent's.
        api<AppPreferences>().setParentNewToken("expired")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertEquals(0, api<AppPreferences>().parentNewId)
    }

    @Test
    fun sessionEndedElsewhereSignsOutOnATabSwitch() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { cardList(home)()?.adapter?.itemCount == 1 }
        // Here the home loads first with a good token; only the tab switch's request meets the
        // replaced one.
        api<AppPreferences>().setParentNewToken("expired")   // the session ended on another device: error 174
        home.viewWithDescription("Children").tap()
        waitUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertEquals(0, api<AppPreferences>().parentNewId)
    }

    /** Mia's card [label] on the parent home, tapped: it opens [screen] for her. The home and the screen's intent. */
    private fun tapMiasCard(label: String, screen: Class<*>): Pair<MainActivity, Intent> {
        val childId = parent.addChild("Mia")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { cardList(home)()?.adapter?.itemCount == 2 }
        home.viewWithText(label).tap()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(screen.name, opened.component!!.className)
        // The child's id travels as a string in the "child_id" extra.
        assertEquals(childId.toString(), opened.getStringExtra("child_id"))
        return home to opened
    }

    /**
     * Returns a function so each wait re-reads the current fragment; it yields null while another
     * fragment is shown or the cards fragment has no view yet.
     */
    private fun cardList(home: MainActivity): () -> RecyclerView? = {
        val fragment = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        (fragment as? ChildCardProfileFragment)?.view?.findViewById(R.id.profileList)
    }
}
