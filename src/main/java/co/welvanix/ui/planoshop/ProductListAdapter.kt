/*
 * Binds a list of products to data-bound rows, loading each thumbnail with Glide and writing the
 * price and buy-now text. Each row first gets the ShopViewModel and its index through the holder's
 * bind, which also looks up the text and image views that onBindViewHolder then fills. In points
 * mode a row shows the child points. Otherwise it picks the special or plano price, stores the
 * display strings back on the product, and shows a struck-through old price only when there is a
 * saving. Rows priced as free get the visit-website label.
 */
package co.welvanix.ui.planoshop

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.responseModels.Products
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ProductListAdapter() : RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {

    private var products: List<Products>? = ArrayList()
    private var activity: AppCompatActivity? = null
    private var shopViewModel: ShopViewModel? = null

    /**
     * Use this constructor, because the no-arg one leaves activity and view model null and
     * onBindViewHolder dereferences both.
     */
    constructor(activity: AppCompatActivity, productList: List<Products>, viewModel: ShopViewModel) : this() {
        this.activity = activity
        this.products = productList
        shopViewModel = viewModel
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // This must run first, because bind assigns the lateinit view fields used below.
        holder.bind(shopViewModel!!, position)
        // Restores the label that a recycled row may have switched to the visit-website text.
        holder.tvBuyNow.text = holder.buyNowLabel
        try {
            if (!activity!!.isFinishing) {
                // Loads the thumbnail center-cropped with a white placeholder and a half-size
                // preview request first, caching both source and resized data on disk.
                Glide.with(activity!!).load(products!!.get(position).thumbnailUrl).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f)
                    .placeholder(R.color.white)
                    .dontAnimate()
                    .into(holder.imageView)
            }
        } catch (e: Exception) {
        }
        // In points mode the old price is hidden, and the price reads Free at zero points; for
        // example, 150 points gives "Points: 150".
        if (shopViewModel!!.pointsEnabled.get()) {
            holder.tvOldPrice.visibility = View.GONE
            if (products!!.get(position).childPlanoPoints == 0) {
                holder.tvNewPrice.text = "Free"
            } else {
                holder.tvNewPrice.text = "Points: " + products!!.get(position).childPlanoPoints
            }
        }else {
            // Wishlist products take their price from productSpecialPrice and others from
            // productPlanoPrice. A price of exactly 0.0 becomes "FREE", and any other price is its
            // price string after a leading space.
            if (products!!.get(position).isWishListProduct) {
                if (products!!.get(position).productSpecialPrice?.price!!.equals(0.0)) {
                    products!!.get(position).displayPrice = "FREE"
                } else {
                    products!!.get(position).displayPrice = " " + products!!.get(position).productSpecialPrice?.priceString
                }
                // An old price of 0.0 gives an empty strike-through text.
                if (products!!.get(position).productOldPrice?.price!!.equals(0.0)) {
                    products!!.get(position).displaySpecialPrice = ""
                } else {
                    products!!.get(position).displaySpecialPrice = products!!.get(position).productOldPrice?.priceString
                }
            } else {
                if (products!!.get(position).productPlanoPrice?.price!!.equals(0.0)) {
                    products!!.get(position).displayPrice = "FREE"
                } else {
                    products!!.get(position).displayPrice = " " + products!!.get(position).productPlanoPrice?.priceString
                }
                if (products!!.get(position).productOldPrice?.price!!.equals(0.0)) {
                    products!!.get(position).displaySpecialPrice = ""
                } else {
                    products!!.get(position).displaySpecialPrice = products!!.get(position).productOldPrice?.priceString
                }
            }
            // The strike-through flag is added but never cleared; rows without a saving hide the
            // old price view instead.
            if (products!!.get(position).calculatedProductPrice!!.percentOfSaving > 0) {
                holder.tvOldPrice.visibility = View.VISIBLE
                holder.tvOldPrice.setText(products!!.get(position).displaySpecialPrice)
                holder.tvNewPrice.setText(products!!.get(position).displayPrice)
                holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            } else {
                holder.tvOldPrice.visibility = View.GONE
                holder.tvNewPrice.setText(products!!.get(position).displayPrice)
            }

            // Only rows whose display price was set to FREE above get the visit-website label, and
            // points mode never changes it.
            if (products!!.get(position).displayPrice.equals("FREE", ignoreCase = true)) {
                holder.tvBuyNow.setText(activity!!.getString(R.string.label_visit_website))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ProductViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding : ViewDataBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
        return ProductViewHolder(binding)
    }

    /**
     * Replaces the list and redraws every row.
     */
    fun setProducts(products: List<Products>?) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return getItemLayoutId()
    }

    private fun getItemLayoutId(): Int {
        return R.layout.item_product_list
    }

    inner class ProductViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        lateinit var tvOldPrice: TextView
        lateinit var tvNewPrice: TextView
        lateinit var tvBuyNow: TextView
        lateinit var imageView: ImageView
        /**
         * This is read once, when the holder is created, from the layout's initial text, so it
         * keeps the original label even after tvBuyNow is changed.
         */
        val buyNowLabel: CharSequence = itemView.findViewById<TextView>(R.id.tv_buy_now).text

        fun bind(viewModel: ShopViewModel, position: Int?) {
            // binding variable ids: 7 = view model, 2 = position
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            binding.executePendingBindings()

            // These are assigned here rather than at creation, so reading the fields before the
            // first bind throws.
            tvOldPrice = itemView.findViewById(R.id.tv_old_price)
            tvNewPrice = itemView.findViewById(R.id.tv_new_price)
            tvBuyNow = itemView.findViewById(R.id.tv_buy_now)
            imageView = itemView.findViewById(R.id.image_view)
        }
    }
}
