/*
 * Tests the child shop and the parent's request list under Robolectric against TestBackend.
 * childMode logs a parent in, adds a child, switches the backend to child mode for it, and stores
 * the child's token and id as the app does. It then initializes the child's tutorials and returns
 * the parent, the child id and an authenticator built from them. The first test earns points
 * through the tutorials, requests a product in ChildShopActivity across a recreate, then checks
 * that opening the request on the parent's screen marks it seen. The second walks the shop tour
 * and reward screens, then polls the backend until the tour's points are paid.
 */
package co.welvanix.ui.planoshop

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.PlanoShopApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.postModels.PostAuthenticator
import co.welvanix.backend.postModels.PostExitParentEnterChild
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.postModels.PostTutorialModel
import co.welvanix.base.AppPreferences
import co.welvanix.ui.home.ParentSession
import co.welvanix.ui.start.api
import co.welvanix.ui.start.call
import co.welvanix.ui.start.TestBackend
import co.welvanix.ui.start.find
import co.welvanix.ui.start.nextStarted
import co.welvanix.ui.start.tap
import co.welvanix.ui.start.viewWithText
import co.welvanix.ui.start.waitUntil
import co.welvanix.ui.planoshop.childRequest.ChildRequestActivity
import co.welvanix.ui.planoshop.childRequest.ChildRequestAdapter
import co.welvanix.ui.planoshop.childRequest.ChildRewardActivity
import co.welvanix.ui.childTutorial.reward.ShopRewardActivity
import co.welvanix.ui.childTutorial.shop.ShopScreenOneActivity
import co.welvanix.ui.childTutorial.shop.ShopScreenThreeActivity
import co.welvanix.ui.childTutorial.shop.ShopScreenTwoActivity
import co.welvanix.ui.planoshop.childShopScreen.ChildShopActivity
import co.welvanix.ui.planoshop.productdetail.ProductDetailActivity
import co.welvanix.ui.shop.cardDetails.ProductChildConfirmationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 34 and 24: a child requests a product for points in the child shop; the parent sees the request and marks it seen. */
@RunWith(RobolectricTestRunner::class)
class RewardRequestTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @After
    fun tearDown() = stopKoin()

    /** The row of [list] showing [text], as the screen lays it out. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { r -> find(r) { it is TextView && it.text.toString() == text } != null }

    /** A parent with a child in child mode on this device, as the app starts it (PermissionActivityNew): the child's token and id are stored. */
    private fun childMode(): Triple<ParentSession, Int, PostAuthenticator> {
        val parent = ParentSession()
        val childId = parent.addChild("Mia")
        val token = call { api<SecurityApi>().exitParentEnterChildMode(PostExitParentEnterChild(parent.profile.accessToken,
            "$childId", parent.profile.parentID.toString(), "Android", "device-1")) }.body()!!.data!!.accessToken!!
        val preferences = api<AppPreferences>()
        // The child-mode switch answers with its own access token, which is stored as the child's
        // token alongside the child id.
        preferences.childNewToken = token
        preferences.activeNewChildId = childId
        // This token, the parent id and the child id form the authenticator that every tutorial
        // call below sends.
        val auth = PostAuthenticator(token, parent.profile.parentID, childId)
        // Initializes the child's tutorials before either test updates or reads them.
        call { api<ChildProfileApi>().initializeAllChildTutorialsByChildId(PostTutorialModel("", 0, childId, 0, auth)) }
        return Triple(parent, childId, auth)
    }

    @Test
    fun childRequestsForPointsAndParentMarksItSeen() {
        val (parent, childId, auth) = childMode()
        // the child earns 200 points by finishing the four tutorials
        for (t in listOf("FACE_TO_SCREEN", "POSTURE", "EYE_BREAKS", "SHOP"))
            // Each call sets one tutorial's status to 1 for this child.
            call { api<ChildProfileApi>().updateChildSpecificTutorialStatusByChildId(PostTutorialModel(t, 1, childId, 0, auth)) }

        // job 34: the child shop lists products in points; one is requested
        val controller = Robolectric.buildActivity(ChildShopActivity::class.java, Intent().putExtra("child_id", childId)).setup()
        // The shop must list at least one product before the filter sheet is opened.
        waitUntil { (controller.get().findViewById<RecyclerView>(R.id.planoShopProducts).adapter?.itemCount ?: 0) > 0 }
        // the phone turns while the filter sheet shows: the sheet loads the child's categories again and its choice reaches the new screen
        controller.get().viewWithText("Filter").tap()
        waitUntil { controller.get().supportFragmentManager.fragments.lastOrNull() is DialogFragment }
        // recreate rebuilds the shop; everything after this reads from shop, the new instance.
        val shop = controller.recreate().get()
        waitUntil { shop.supportFragmentManager.fragments.lastOrNull() is DialogFragment }
        val sheet = shop.supportFragmentManager.fragments.last().requireView()
        val categories = sheet.findViewById<RecyclerView>(R.id.rvCategories)
        // The restored sheet must load all four of the child's categories again before one is
        // picked.
        waitUntil { (categories.adapter?.itemCount ?: 0) == 4 }
        find(categories) { it is TextView && it.text.toString() == "Outdoor Toys" }!!.tap()
        find(sheet) { it is TextView && it.text.toString() == "Apply" }!!.tap()
        assertEquals("Outdoor Toys", shop.findViewById<TextView>(R.id.tvSelectedCategory).text.toString())
        val products = shop.findViewById<RecyclerView>(R.id.planoShopProducts)
        // The 150-point product is awaited after filtering; it costs less than the 200 points
        // earned above.
        waitUntil { find(products) { it is TextView && it.text.toString() == "Points: 150" } != null }
        row(products, "Points: 150").tap()
        val toDetail = nextStarted(shop)
        assertEquals(ProductDetailActivity::class.java.name, toDetail.component!!.className)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, toDetail).setup().get()
        val request = detail.getString(R.string.req_for_product)
        // The detail shows the price as "Points 150", without the colon the list row uses.
        waitUntil { runCatching { detail.viewWithText("Points 150") }.isSuccess }
        detail.viewWithText(request).tap()
        val toConfirmation = nextStarted(detail)
        assertEquals(ProductChildConfirmationActivity::class.java.name, toConfirmation.component!!.className)

        // job 24: the parent's request screen shows it; opening it marks it seen at the backend
        val requests = Robolectric.buildActivity(ChildRequestActivity::class.java).setup().get()
        val today = requests.findViewById<RecyclerView>(R.id.rvTodayList)
        // Exactly one of today's requests is expected: the one just made.
        waitUntil { (today.adapter?.itemCount ?: 0) == 1 }
        (today.findViewHolderForAdapterPosition(0) as ChildRequestAdapter.ChildRequestViewHolder).getMainLayout().tap()
        assertEquals(ProductDetailActivity::class.java.name, nextStarted(requests).component!!.className)
        // The request list is fetched straight from the API with the parent's token, so the seen
        // status is checked at the backend, not on screen.
        val held = call { api<PlanoShopApi>().getWishListItemList(PostGetProductsByCountry("", "", parent.profile.accessToken!!, "1",
            "Parent", parent.profile.parentID.toString(), "en", 0)) }.body()!!.data!!.planoShopParentRequestedRewardsListResponse!!.todayProducts!!
        // Today's single request has a seen status of 1, showing that opening it marked it seen.
        assertEquals(listOf(1), held.map { it.wishListItemSeenStatus })
    }

    @Test
    fun shopTourRequestsItsProductAndPaysItsReward() {
        val (_, childId, auth) = childMode()
        val one = Robolectric.buildActivity(ShopScreenOneActivity::class.java, Intent().putExtra("type", "50")).setup().get()
        one.viewWithText(one.getString(R.string.text_child_tour_start)).tap()
        val two = Robolectric.buildActivity(ShopScreenTwoActivity::class.java, nextStarted(one)).setup().get()
        waitUntil { runCatching { two.viewWithText("Sticker and Story Set") }.isSuccess }
        (two.viewWithText("Sticker and Story Set").parent.parent as View).tap()   // the banner
        val three = Robolectric.buildActivity(ShopScreenThreeActivity::class.java, nextStarted(two)).setup().get()
        waitUntil { runCatching { three.viewWithText("Sticker and Story Set") }.isSuccess }
        three.viewWithText(three.getString(R.string.req_for_product)).tap()
        val rewards = Robolectric.buildActivity(ChildRewardActivity::class.java, nextStarted(three)).setup().get()
        rewards.viewWithText(rewards.getString(R.string.text_continue_child_mode)).tap()
        // The reward screen is only built; the wait below then polls the backend, not the screen.
        Robolectric.buildActivity(ShopRewardActivity::class.java, nextStarted(rewards)).setup()
        // the shop tour's points are paid: of the four tutorials' 200 points, 150 are left to claim
        waitUntil { call { api<ChildProfileApi>().getChildTutorialsByChildId(PostTutorialModel("", 0, childId, 0, auth)) }
            .body()!!.data!!.childTutorials!!.claimablePointsAmount == 150 }
    }
}
