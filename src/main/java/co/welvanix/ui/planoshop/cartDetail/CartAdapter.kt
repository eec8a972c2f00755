/*
 * Shows cart rows in a RecyclerView from one of two product lists: the brand list when it has
 * items, otherwise the plain product list. onCreateViewHolder inflates the layout whose id arrives
 * as the view type, bind pushes the view model and position into that binding and caches the row's
 * views, and onBindViewHolder then fills them. The adapter must be built with the two-argument
 * constructor, because binding dereferences context and viewModel with !!.
 */
package co.welvanix.ui.planoshop.cartDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.responseModels.Products
import com.bumptech.glide.Glide

class CartAdapter() : RecyclerView.Adapter<CartAdapter.CartItemViewHolder>() {

    private var context: Context? = null
    private var viewModel: CartViewModel? = null
    /**
     * Rows come from this list only while brandProductList is null or empty; it must then be
     * non-null.
     */
    private var productList: List<Products>? = ArrayList()
    /**
     * When it has items, this list replaces productList for both row count and row content.
     */
    private var brandProductList: List<Products>? = ArrayList()

    constructor(context: Context, shopViewModel: CartViewModel) : this() {
        this.context = context
        this.viewModel = shopViewModel
    }

    inner class CartItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        lateinit var tvName: TextView
        lateinit var tvDescription: TextView
        lateinit var tvPrice: TextView
        lateinit var ivImage: ImageView

        /**
         * Sets both binding variables, flushes them at once, then looks up the row's views so
         * onBindViewHolder can write to them after this call returns.
         */
        fun bind(viewModel: CartViewModel, position: Int?) {
            // generated data binding ids of the item layout's viewModel and position variables
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            binding.executePendingBindings()
            tvName = itemView.findViewById(R.id.tv_product_name)
            tvDescription = itemView.findViewById(R.id.tv_product_category)
            tvPrice = itemView.findViewById(R.id.tv_product_price)
            ivImage = itemView.findViewById(R.id.image_view)

        }

    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.bind(viewModel!!, position)

        // Same choice as getItemCount: with 3 brand products and 10 plain products, 3 rows are
        // drawn, all from the brand list.
        if (brandProductList.isNullOrEmpty()) {
            holder.tvName.text = productList!![position].name
            // Uses the first category's name, so categories must be non-null and non-empty.
            holder.tvDescription.text = productList!![position].categories!![0].name
            // Wishlist products show the special price and the rest show the plano price; a
            // missing price object leaves the text null.
            if (productList!![position].isWishListProduct) {
                holder.tvPrice.text = productList!![position].productSpecialPrice?.priceString
            } else {
                holder.tvPrice.text = productList!![position].productPlanoPrice?.priceString
            }

            // Loads the first image's thumbnail only when at least one image exists; otherwise the
            // image view is left as it was.
            if (productList!![position].images!!.size > 0)
                Glide.with(context!!).load(productList!![position].images!![0].thumbnailUrl)
                    .into(holder.ivImage)
        } else {
            // Brand rows show the brand's name instead of the product name.
            holder.tvName.text = brandProductList!![position].brand!!.name
            holder.tvDescription.text = brandProductList!![position].categories!![0].name

            if (brandProductList!![position].isWishListProduct) {
                holder.tvPrice.text =
                    brandProductList!![position].productSpecialPrice?.priceString
            } else {
                holder.tvPrice.text =
                    brandProductList!![position].productPlanoPrice?.priceString
            }

            // Brand rows load the product-level thumbnailUrl, with no check on the images list.
            Glide.with(context!!).load(brandProductList!![position].thumbnailUrl)
                .into(holder.ivImage)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        // viewType carries the layout resource id from getItemViewType, so it is passed straight
        // to the inflater.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return CartItemViewHolder(binding)
    }

    /**
     * Every position gets the same value, so all rows share the item_cart layout.
     */
    override fun getItemViewType(position: Int): Int {
        return itemLayout
    }

    private val itemLayout: Int
        @LayoutRes
        get() = R.layout.item_cart

    /**
     * Replaces the reference and redraws the whole list.
     */
    fun setProductList(productList: List<Products>?) {
        this.productList = productList
        notifyDataSetChanged()
    }

    fun setBrandProductList(brandProductList: List<Products>?) {
        this.brandProductList = brandProductList
        notifyDataSetChanged()
    }

    /**
     * Must match the list choice in onBindViewHolder, or row indexes would point into the wrong
     * list.
     */
    override fun getItemCount(): Int {
        if (brandProductList.isNullOrEmpty())
            return productList!!.size
        else
            return brandProductList!!.size
    }
}
