package co.welvanix.ui.planoshop

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.ui.childActivity.ShopActivity
import co.welvanix.ui.home.ParentSession
import co.welvanix.ui.home.TestBackend
import co.welvanix.ui.home.viewWithText
import co.welvanix.ui.home.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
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
        fun backend() { TestBackend.backend }
    }

    @After
    fun tearDown() = stopKoin()

    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listsProductsAndFiltersByCategory() {
        ParentSession()
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val products = shop.findViewById<RecyclerView>(R.id.rvProductList)
        waitUntil { (products.adapter?.itemCount ?: 0) == 6 }

        shop.viewWithText("Filter").performClick()
        waitUntil { shop.supportFragmentManager.fragments.lastOrNull() is DialogFragment }
        val sheet = shop.supportFragmentManager.fragments.last().requireView()
        val categories = sheet.findViewById<RecyclerView>(R.id.recy_cat)
        waitUntil { (categories.adapter?.itemCount ?: 0) == 4 }
        categories.measure(0, 0); categories.layout(0, 0, 1000, 10000)
        (0 until categories.childCount).flatMap { texts(categories.getChildAt(it)) }.first { it.text.toString() == "Books" }.performClick()
        texts(sheet).first { it.text.toString() == "Apply" }.performClick()

        waitUntil { products.adapter!!.itemCount == 2 }
        assertEquals("Books", shop.findViewById<TextView>(R.id.tvSelectedCategory).text.toString())
    }
}
