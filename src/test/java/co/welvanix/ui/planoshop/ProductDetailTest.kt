/*
 * Checks the product detail screen's two exits and how it handles going offline, under Robolectric
 * against TestBackend. detailOf logs a parent in and takes, from the parent product list the API
 * returns, the first product that passes a predicate. It builds ProductDetailActivity with the
 * extras the shop list uses, then waits until the product's name shows. Each test then taps a
 * button and reads the next started intent.
 */
package co.welvanix.ui.planoshop

import android.content.Intent
import android.net.ConnectivityManager
import co.welvanix.R
import co.welvanix.api.PlanoShopApi
import co.welvanix.backend.postModels.PostGetProductsByCountry
import co.welvanix.backend.responseModels.Products
import co.welvanix.ui.home.ParentSession
import co.welvanix.ui.start.api
import co.welvanix.ui.start.call
import co.welvanix.ui.start.goOnline
import co.welvanix.ui.start.lastToast
import co.welvanix.ui.start.TestBackend
import co.welvanix.ui.start.nextStarted
import co.welvanix.ui.start.tap
import co.welvanix.ui.start.viewWithText
import co.welvanix.ui.start.waitUntil
import co.welvanix.ui.planoshop.cartDetail.CartActivity
import co.welvanix.ui.planoshop.productdetail.ProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 21: a product's detail adds it to the discount cart and opens the cart with it. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @After
    fun tearDown() = stopKoin()

    /** The detail screen of the first listed product that [matches], as the shop list opens it. */
    private fun detailOf(matches: (Products) -> Boolean): Pair<Products, ProductDetailActivity> {
        val parent = ParentSession()
        val product: Products = call { api<PlanoShopApi>().getProducts(PostGetProductsByCountry(parent.profile.accessToken!!, "1", "Parent",
            parent.profile.parentID.toString())) }.body()!!.data!!.planoShopParentProductListResponse!!.products!!.first(matches)
        // the extras the shop list sends
        val intent = Intent().putExtra("type", -1).putExtra("product_id", product.productId).putExtra("category_id", product.categories!![0].id)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        // viewWithText throws while the name is absent, so runCatching turns it into a condition
        // that holds once the detail has loaded.
        waitUntil { runCatching { detail.viewWithText(product.name!!) }.isSuccess }
        return product to detail
    }

    @Test
    fun buyNowAddsToTheDiscountCartAndOpensTheCart() {
        val (product, detail) = detailOf { true }
        detail.viewWithText("Buy now").tap()
        val toCart = nextStarted(detail)
        assertEquals(CartActivity::class.java.name, toCart.component!!.className)
        // The cart receives the whole product as a parcelable under product_id; only its id is
        // compared.
        assertEquals(product.productId, toCart.getParcelableExtra<Products>("product_id")!!.productId)
    }

    @Test
    fun aProductSoldElsewhereOpensItsWebsite() {
        // first throws if no listed product has a purchase URL, so the backend must list at least
        // one.
        val (product, detail) = detailOf { !it.productPurchaseUrl.isNullOrEmpty() }
        detail.viewWithText("Visit website").tap()
        val opened = nextStarted(detail)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(product.productPurchaseUrl, opened.dataString)
    }

    @Test
    fun buyNowAnswersAgainAfterATapWhileOffline() {
        val (product, detail) = detailOf { true }
        val cm = detail.getSystemService(ConnectivityManager::class.java)
        // Empty NetworkCapabilities on the active network make the device look offline to the
        // screen's network check.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        detail.viewWithText("Buy now").tap()
        // The offline tap shows the network toast; no next-activity check is made for it.
        assertEquals(detail.getString(R.string.dialog_network_unavailable), lastToast())
        goOnline()
        // After going online, the same button works again, so the offline tap must not leave it
        // disabled.
        detail.viewWithText("Buy now").tap()
        assertEquals(product.productId, nextStarted(detail).getParcelableExtra<Products>("product_id")!!.productId)
    }
}
