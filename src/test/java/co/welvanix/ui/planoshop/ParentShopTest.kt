/*
 * Checks the parent shop screens under Robolectric against TestBackend, which the companion starts
 * once for the class. The first test waits for ShopActivity's six products and applies categories
 * through the filter sheet with pickCategory. It repeats this across a recreate, showing that the
 * restored sheet's choice reaches the rebuilt activity. The second test opens the shop tab of
 * MainActivity, dismisses the out-of-stock dialog, and checks that the tab still starts the order
 * history. Each test logs a parent in first, and Koin is stopped after each one.
 */
package co.welvanix.ui.planoshop

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.ui.childActivity.ShopActivity
import co.welvanix.ui.home.MainActivity
import co.welvanix.ui.home.ParentSession
import co.welvanix.ui.home.childCardProfileFragment.ChildCardProfileFragment
import co.welvanix.ui.planoshop.orderHistory.OrderHistoryActivity
import co.welvanix.ui.start.TestBackend
import co.welvanix.ui.start.find
import co.welvanix.ui.start.nextStarted
import co.welvanix.ui.start.viewWithDescription
import co.welvanix.ui.start.tap
import co.welvanix.ui.start.viewWithText
import co.welvanix.ui.start.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 20: the parent shop lists the backend's products and filters them by category. */
@RunWith(RobolectricTestRunner::class)
class ParentShopTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun listsProductsAndFiltersByCategory() {
        ParentSession()
        val controller = Robolectric.buildActivity(ShopActivity::class.java).setup()
        val shop = controller.get()
        val products = shop.findViewById<RecyclerView>(R.id.rvProductList)
        // The list must hold exactly six products before the filter is used.
        waitUntil { (products.adapter?.itemCount ?: 0) == 6 }

        shop.viewWithText("Filter").tap()
        pickCategory(shop, "Books")
        // Filtering by Books narrows the six products to two.
        waitUntil { products.adapter!!.itemCount == 2 }
        assertEquals("Books", shop.findViewById<TextView>(R.id.tvSelectedCategory).text.toString())

        // the phone turns while the sheet shows: the sheet comes back over the new screen and its choice still reaches it
        shop.viewWithText("Filter").tap()
        waitUntil { shop.supportFragmentManager.fragments.lastOrNull() is DialogFragment }
        // After recreate, both the sheet and the ShopActivity are new instances, so pickCategory
        // is handed turned, not shop.
        val turned = controller.recreate().get()
        pickCategory(turned, "Eyewear")
        assertEquals("Eyewear", turned.findViewById<TextView>(R.id.tvSelectedCategory).text.toString())
    }

    /** Picks [category] on the filter sheet that [shop] shows, and applies it. */
    private fun pickCategory(shop: ShopActivity, category: String) {
        // The wait uses the fragment manager of the activity passed in, so the same helper serves
        // a recreated screen.
        waitUntil { shop.supportFragmentManager.fragments.lastOrNull() is DialogFragment }
        val sheet = shop.supportFragmentManager.fragments.last().requireView()
        val categories = sheet.findViewById<RecyclerView>(R.id.recy_cat)
        // All four categories must be loaded before one is tapped.
        waitUntil { (categories.adapter?.itemCount ?: 0) == 4 }
        find(categories) { it is TextView && it.text.toString() == category }!!.tap()
        find(sheet) { it is TextView && it.text.toString() == "Apply" }!!.tap()
    }

    @Test
    fun theShopTabAnswersAfterTheOutOfStockDialog() {
        ParentSession()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        waitUntil { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is ChildCardProfileFragment }   // the home has settled on its first tab
        home.viewWithDescription("Shop").tap()
        waitUntil { home.findViewById<RecyclerView>(R.id.recList)?.adapter?.itemCount ?: 0 > 0 }
        val products = home.findViewById<RecyclerView>(R.id.recList)
        // the out-of-stock product's row, and its "View product"
        waitUntil { find(products) { it is TextView && it.text.toString() == "Eye Care Activity Book" } != null }
        // The row is found by climbing parents from the title up to the list's direct child, so
        // the "View product" searched next belongs to this product only.
        var row: View = find(products) { it is TextView && it.text.toString() == "Eye Care Activity Book" }!!
        while (row.parent !== products) row = row.parent as View
        find(row) { it is TextView && it.text.toString() == "View product" }!!.tap()
        // Waits until the out-of-stock dialog is showing; its negative button is the one tapped to
        // dismiss it.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).tap()

        // the tab still answers: Order history opens
        (home.viewWithText("Order history").parent as View).tap()
        // Order history is started as a separate activity, so only the started intent's class is
        // checked.
        assertEquals(OrderHistoryActivity::class.java.name, nextStarted(home).component!!.className)
        // The activity is torn down here, inside the test, before tearDown stops Koin.
        controller.pause().stop().destroy()   // the shop's banner timer then finds no view to move
    }
}
