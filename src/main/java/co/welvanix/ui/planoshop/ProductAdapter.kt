/*
 * Shows shop products as a grid or list of banner cards, one card per product, with each card
 * built from a single data-binding layout. Rows are created in onCreateViewHolder from the layout
 * id that getItemViewType returns. onBindViewHolder first calls the holder's bind, which looks up
 * the child views, and then fills in the brand, first category, price or points text and
 * thumbnail. Whether a card shows points or a saving percentage depends on the shared
 * ShopViewModel's pointsEnabled flag. The list starts empty and is replaced as a whole through
 * submitProducts.
 */
package co.welvanix.ui.planoshop

import android.annotation.SuppressLint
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

class ProductAdapter(
    private val context: AppCompatActivity, products: List<Products>? = null,
    private val onBoardingViewModel: ShopViewModel,
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {
    private var products: List<Products>? = products

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // This must run before the holder's fields are read below, because bind is what assigns
        // those lateinit views.
        holder.bind(onBoardingViewModel, position)

        holder.tvName.text = products!![position].brand?.name
        // Each bound product needs a non-empty categories list, since only the first category's
        // name is shown.
        holder.tvCategory.text = products!![position].categories!![0].name
        // With points on, childPlanoPoints 120 shows as "Points 120" and the saving badge is
        // hidden; otherwise a percentOfSaving of 15 shows as "15%".
        if (onBoardingViewModel.pointsEnabled.get()) {
            holder.tvOff.visibility = View.GONE
            holder.tvPrice.text =
                "Points " + products!![position].childPlanoPoints
        } else {
            holder.tvOff.visibility = View.VISIBLE

            holder.tvPrice.text =
                products!![position].calculatedProductPrice!!.percentOfSaving.toString() + "%"
        }
        try {
            // The thumbnail is only loaded while the activity is not finishing, and any exception
            // from the load is caught so that the rest of the row still binds.
            if (!context.isFinishing) {
                Glide
                    .with(context)
                    .asBitmap()
                    .load(
                        products!![position]
                            .thumbnailUrl
                    )
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.5f)
                    .into(holder.image)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * The viewType received here is the layout resource id returned by getItemViewType, and it is
     * passed straight to the inflater.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {

        // viewType carries the item layout resource id
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return ProductViewHolder(binding)
    }

    /**
     * This runs after the property initializer above, so the list is empty until submitProducts
     * supplies one.
     */
    init {
        this.products = ArrayList()
    }

    fun submitProducts(list: List<Products>) {
        this.products = list
        // Every row is rebound, because the whole list reference is swapped rather than diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same layout id, so all rows share one view type and one pool
        // of holders.
        return itemLayout
    }

    private val itemLayout: Int
        get() = R.layout.list_item_banner_product

    inner class ProductViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var image: ImageView
        lateinit var tvPrice: TextView
        lateinit var tvName: TextView
        lateinit var tvCategory: TextView
        lateinit var tvOff: TextView
        /**
         * On each call, two binding variables are set and flushed at once with
         * executePendingBindings, and then every child view is looked up again.
         */
        fun bind(viewModel: ShopViewModel, integer: Int?) {
            binding.setVariable(7, viewModel)
            binding.setVariable(2, integer)
            binding.executePendingBindings()
            image = itemView.findViewById<View?>(R.id.image) as ImageView
            tvPrice = itemView.findViewById<View?>(R.id.tv_price) as TextView
            tvName = itemView.findViewById<View?>(R.id.tv_title) as TextView
            tvCategory = itemView.findViewById<View?>(R.id.tv_category) as TextView
            tvOff = itemView.findViewById<View?>(R.id.tv_off) as TextView
        }
    }
}
