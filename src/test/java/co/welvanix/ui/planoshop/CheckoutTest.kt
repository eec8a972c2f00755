/*
 * Runs the parent's checkout end to end under Robolectric against TestBackend, which the companion
 * starts once for the class and stops after it. The main test logs a parent in through
 * ParentSession and fetches the first listed product through the shop API. It then walks the
 * cart's address sheet, the country search, the card screen, the confirmation, the order history
 * and its detail. Each next screen is built from the intent the previous one started, taken
 * through nextStarted. The card step runs three times while approveCards and paymentsSucceed are
 * switched on in turn, so tearDown switches both back off.
 */
package co.welvanix.ui.planoshop

import android.app.Activity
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
import co.welvanix.ui.shop.chooseCountryState.SearchCountryOrStateActivity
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
        // Both switches live outside the test instance, so leaving either on would let a later
        // test's payment go through.
        approveCards(false)
        TestBackend.backend.paymentsSucceed(false)
    }

    @Test
    fun addressThenCardPaymentThenTheOrderInHistory() {
        val parent = ParentSession()
        // The product is fetched directly through the API, so later assertions can compare the
        // screens against its name and price.
        val product: Products = call { api<PlanoShopApi>().getProducts(PostGetProductsByCountry(parent.profile.accessToken!!, "1", "Parent",
            parent.profile.parentID.toString())) }.body()!!.data!!.planoShopParentProductListResponse!!.products!![0]

        // the cart opens the address sheet
        val controller = Robolectric.buildActivity(CartActivity::class.java, Intent().putExtra("product_id", product)).setup()
        waitUntil { true }
        (controller.get().viewWithText("Add address").parent as View).tap()
        // The address sheet is a DialogFragment, so it counts as shown once it is the last
        // fragment of the cart's fragment manager.
        waitUntil { controller.get().supportFragmentManager.fragments.lastOrNull() is DialogFragment }
        // the phone turns while the sheet shows: the sheet comes back over the new cart
        val cart = controller.recreate().get()
        // From here on everything is read from cart, the activity that recreate() rebuilt; the
        // sheet must be restored by its fragment manager, not shown again by a tap.
        waitUntil { cart.supportFragmentManager.fragments.lastOrNull() is DialogFragment }
        val sheet = cart.supportFragmentManager.fragments.last().requireView()
        val country = sheet.findViewById<TextView>(R.id.editTextShippingCountry)
        // The country field is empty until the restored sheet fills it, so the search is opened
        // only after that.
        waitUntil { (country.text ?: "").isNotEmpty() }

        // the country search lists the countries until the user picks one; it returns that country with its first state
        find(sheet) { it is TextView && it.text.toString() == cart.getString(R.string.search_country) }!!.tap()
        // Robolectric does not launch started activities, so the intent the cart sent is built
        // into the search screen by hand, and its result is fed back with receiveResult below.
        val toSearch = nextStarted(cart)
        val search = Robolectric.buildActivity(SearchCountryOrStateActivity::class.java, toSearch).setup().get()
        val rows = search.findViewById<RecyclerView>(R.id.rvCountryState)
        // Four rows with the loading view hidden means the list has loaded; isFinishing staying
        // false shows the search does not close before a pick.
        waitUntil { rows.adapter?.itemCount == 4 && !search.findViewById<View>(R.id.loading).isShown }
        assertFalse(search.isFinishing)
        // typing filters the list; the row the user taps is the country it shows
        search.findViewById<EditText>(R.id.editTextSearch).apply { tap(); setText("Mal") }
        // Typing "Mal" narrows the four countries to the single row that is tapped next.
        waitUntil { rows.adapter?.itemCount == 1 }
        find(rows) { it is TextView && it.text.toString() == "Malaysia" }!!.tap()
        waitUntil { search.isFinishing }
        // The original request intent is passed so Robolectric can match it to its request code
        // when it delivers the search's result intent to the cart.
        shadowOf(cart).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).resultIntent)
        assertEquals("Malaysia", country.text.toString())

        // a missing phone is refused
        for ((field, text) in listOf(R.id.editTextFullName to "Ana", R.id.tv_last_name to "Lim", R.id.editTextShippingAddress to "1 Main Road",
                R.id.editTextShippingCity to "Kuala Lumpur"))
            sheet.findViewById<EditText>(field).apply { tap(); setText(text) }
        // Every field except the phone is filled and the agreement box is checked, so the Save
        // error can only come from the missing phone number.
        sheet.findViewById<CheckBox>(R.id.chk_shipping_agree).tap()
        val save = find(sheet) { it is TextView && it.text.toString() == "Save" }!!
        save.tap()
        assertEquals("Please enter a valid phone number.", sheet.findViewById<EditText>(R.id.editTextMobileNo).error.toString())
        // With the phone filled, the same Save button now accepts the address and starts the card
        // screen.
        sheet.findViewById<EditText>(R.id.editTextMobileNo).apply { tap(); setText("91234567") }
        save.tap()
        val toCard = nextStarted(cart)
        assertEquals(ProductCardDetailsActivity::class.java.name, toCard.component!!.className)

        // the card: declined by the payment stand-in, then unpaid at the server, then paid
        val card = Robolectric.buildActivity(ProductCardDetailsActivity::class.java, toCard).setup().get()
        waitUntil { true }
        card.findViewById<EditText>(R.id.editTextCardno).apply { tap(); setText("4242424242424242") }
        card.findViewById<EditText>(R.id.editTextExpirdydate).apply { tap(); setText("12/30") }
        card.findViewById<EditText>(R.id.editTextCvv).apply { tap(); setText("123") }
        card.viewWithText("Pay").tap()
        // The decline answer arrives asynchronously, so the toast is awaited; its text is the
        // exception's toString, class name included.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("java.lang.Exception: Your card was declined.", ShadowToast.getTextOfLatestToast())

        approveCards(true)
        // The dialog showing now is remembered, so the wait below can tell when a new one, the
        // server's decline message, appears.
        val addressSheet = ShadowDialog.getLatestDialog()
        card.viewWithText("Pay").tap()
        waitUntil { ShadowDialog.getLatestDialog() !== addressSheet }
        assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "The card was declined." })
        ShadowDialog.getLatestDialog().dismiss()

        // Now the card step and the server both accept, so Pay goes straight on to the
        // confirmation screen.
        TestBackend.backend.paymentsSucceed(true)
        card.viewWithText("Pay").tap()
        val toConfirmation = nextStarted(card)
        assertEquals(ProductConfirmationActivity::class.java.name, toConfirmation.component!!.className)
        val confirmation = Robolectric.buildActivity(ProductConfirmationActivity::class.java, toConfirmation).setup().get()
        confirmation.viewWithText(confirmation.getString(R.string.btn_ok)).tap()
        // OK closes the confirmation screen.
        assertTrue(confirmation.isFinishing)

        // job 23: the order shows in this month's order history
        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rvCurrentMonthOrders)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertNotNull(list.adapter)

        // its row shows the item's total with one "$"; tapping it opens its detail screen, which shows the ordered product
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The expected text is "$" followed by the price to two decimals in English format. For
        // example, a price of 12.5 must show as "$12.50"; a doubled symbol would not match.
        assertNotNull(find(list) { it is TextView && it.text.toString() == "$" + "%.2f".format(java.util.Locale.ENGLISH, product.calculatedProductPrice!!.price) })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.main_layout).tap()
        val toDetail = nextStarted(history)
        assertEquals(OrderDetailActivity::class.java.name, toDetail.component!!.className)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, toDetail).setup().get()
        // The detail loads asynchronously, so the test waits until the product's name appears
        // anywhere in the window.
        waitUntil { find(detail.window.decorView) { it is TextView && it.text.toString() == product.name } != null }

        // the next checkout offers the address saved at this one
        val next = Robolectric.buildActivity(CartActivity::class.java, Intent().putExtra("product_id", product)).setup().get()
        // A second cart for the same product must list exactly one saved address: the one saved in
        // the sheet above.
        waitUntil { next.findViewById<RecyclerView>(R.id.rvAddressPlanoShop).adapter?.itemCount == 1 }
    }

    @Test
    fun anExpiryDateWithoutASlashIsRefused() {
        val parent = ParentSession()
        val product: Products = call { api<PlanoShopApi>().getProducts(PostGetProductsByCountry(parent.profile.accessToken!!, "1", "Parent",
            parent.profile.parentID.toString())) }.body()!!.data!!.planoShopParentProductListResponse!!.products!![0]
        // The card screen is opened directly with the product extra, without going through the
        // cart or an address.
        val card = Robolectric.buildActivity(ProductCardDetailsActivity::class.java, Intent().putExtra("product_id", product)).setup().get()
        waitUntil { true }
        card.findViewById<EditText>(R.id.editTextCardno).apply { tap(); setText("4242424242424242") }
        card.findViewById<EditText>(R.id.editTextExpirdydate).apply { tap(); setText("12-30") }
        card.findViewById<EditText>(R.id.editTextCvv).apply { tap(); setText("123") }
        card.viewWithText("Pay").tap()
        // The error is read right after the tap without waiting, so Pay checks the expiry format
        // before any asynchronous step; "12-30" uses a dash where a slash is required.
        assertEquals(card.getString(R.string.error_message_card_06), card.findViewById<EditText>(R.id.editTextExpirdydate).error.toString())
    }
}
