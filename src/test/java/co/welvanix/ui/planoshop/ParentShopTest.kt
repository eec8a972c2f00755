package co.welvanix.ui.planoshop

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.ui.childActivity.ShopActivity
import co.welvanix.ui.home.ParentSession
import co.welvanix.ui.start.TestBackend
import co.welvanix.ui.start.find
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
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val products = shop.findViewById<RecyclerView>(R.id.rvProductList)
        waitUntil { (products.adapter?.itemCount ?: 0) == 6 }

        shop.viewWithText("Filter").tap()
        waitUntil { shop.supportFragmentManager.fragments.lastOrNull() is DialogFragment }
        val sheet = shop.supportFragmentManager.fragments.last().requireView()
        val categories = sheet.findViewById<RecyclerView>(R.id.recy_cat)
        waitUntil { (categories.adapter?.itemCount ?: 0) == 4 }
        find(categories) { it is TextView && it.text.toString() == "Books" }!!.tap()
        find(sheet) { it is TextView && it.text.toString() == "Apply" }!!.tap()

        waitUntil { products.adapter!!.itemCount == 2 }
        assertEquals("Books", shop.findViewById<TextView>(R.id.tvSelectedCategory).text.toString())
    }
}
