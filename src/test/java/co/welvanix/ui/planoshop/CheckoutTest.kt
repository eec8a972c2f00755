package co.welvanix.ui.planoshop

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.responseModels.Products
import co.welvanix.ui.planoshop.cartDetail.CartActivity
import co.welvanix.ui.planoshop.orderHistory.OrderDetailActivity
import co.welvanix.ui.planoshop.orderHistory.OrderHistoryActivity
import co.welvanix.ui.shop.cardDetails.ProductCardDetailsActivity
import co.welvanix.ui.shop.cardDetails.ProductConfirmationActivity
import co.welvanix.api.PlanoShopApi
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.ui.home.ParentSession
import co.welvanix.ui.start.api
import co.welvanix.ui.start.call
import co.welvanix.ui.start.TestBackend
import co.welvanix.ui.start.find
import co.welvanix.ui.start.nextStarted
import co.welvanix.ui.start.tap
import co.welvanix.ui.start.viewWithText
import co.welvanix.ui.start.waitUntil
import backend.paymentsSucceed
import com.stripe.android.approveCards
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 22 and 23: checkout from the cart (address, card) and the paid order in the order history. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @After
    fun tearDown() {
        stopKoin()
        approveCards(false)
        TestBackend.backend.paymentsSucceed(false)
    }

    @Test
    fun addressThenCardPaymentThenTheOrderInHistory() {
        val parent = ParentSession()
        val product: Products = call { api<PlanoShopApi>().getProducts(PostGetProductsByCountry(parent.profile.accessToken!!, "1", "Parent",
            parent.profile.parentID.toString())) }.body()!!.data!!.planoShopParentProductListResponse!!.products!![0]

        // the cart opens the address sheet; a missing phone is refused
        val cart = Robolectric.buildActivity(CartActivity::class.java, Intent().putExtra("product_id", product)).setup().get()
        waitUntil { true }
        (cart.viewWithText("Add address").parent as View).tap()
        waitUntil { cart.supportFragmentManager.fragments.lastOrNull() is DialogFragment }
        val sheet = cart.supportFragmentManager.fragments.last().requireView()
        waitUntil { (sheet.findViewById<TextView>(R.id.editTextShippingCountry).text ?: "").isNotEmpty() }
        // the sheet's loading layout, shown while the states of the preselected country load
        val loading = ((sheet as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(2)
        waitUntil { loading.visibility == View.GONE }
        sheet.findViewById<EditText>(R.id.editTextFullName).setText("Ana")
        sheet.findViewById<EditText>(R.id.tv_last_name).setText("Lim")
        sheet.findViewById<EditText>(R.id.editTextShippingAddress).setText("1 Main Road")
        sheet.findViewById<EditText>(R.id.editTextShippingCity).setText("Singapore")
        sheet.findViewById<CheckBox>(R.id.chk_shipping_agree).tap()
        val save = find(sheet) { it is TextView && it.text.toString() == "Save" }!!
        save.tap()
        assertEquals("Please enter a valid phone number.", sheet.findViewById<EditText>(R.id.editTextMobileNo).error.toString())
        sheet.findViewById<EditText>(R.id.editTextMobileNo).setText("91234567")
        save.tap()
        val toCard = nextStarted(cart)
        assertEquals(ProductCardDetailsActivity::class.java.name, toCard.component!!.className)

        // the card: declined by the payment stand-in, then unpaid at the server, then paid
        val card = Robolectric.buildActivity(ProductCardDetailsActivity::class.java, toCard).setup().get()
        waitUntil { true }
        card.findViewById<EditText>(R.id.editTextCardno).setText("4242424242424242")
        card.findViewById<EditText>(R.id.editTextExpirdydate).setText("12/30")
        card.findViewById<EditText>(R.id.editTextCvv).setText("123")
        card.viewWithText("Pay").tap()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("java.lang.Exception: Your card was declined.", ShadowToast.getTextOfLatestToast())

        approveCards(true)
        val addressSheet = ShadowDialog.getLatestDialog()
        card.viewWithText("Pay").tap()
        waitUntil { ShadowDialog.getLatestDialog() !== addressSheet }
        assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "The card was declined." })
        ShadowDialog.getLatestDialog().dismiss()

        TestBackend.backend.paymentsSucceed(true)
        card.viewWithText("Pay").tap()
        assertEquals(ProductConfirmationActivity::class.java.name, nextStarted(card).component!!.className)

        // job 23: the order shows in this month's order history
        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rvCurrentMonthOrders)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertNotNull(list.adapter)

        // tapping the order opens its detail screen, which shows the ordered product
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.main_layout).tap()
        val toDetail = nextStarted(history)
        assertEquals(OrderDetailActivity::class.java.name, toDetail.component!!.className)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, toDetail).setup().get()
        waitUntil { find(detail.window.decorView) { it is TextView && it.text.toString() == product.name } != null }

        // the next checkout offers the address saved at this one
        val next = Robolectric.buildActivity(CartActivity::class.java, Intent().putExtra("product_id", product)).setup().get()
        waitUntil { next.findViewById<RecyclerView>(R.id.rvAddressPlanoShop).adapter?.itemCount == 1 }
    }
}
