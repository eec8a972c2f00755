/*
 * Shows product images in a RecyclerView, with every row inflated from one data-binding layout and
 * bound to the shared view model and the row's position. The constructor's list is dropped in
 * init, so the row count stays 0 until setImages supplies a list. A row receives only its
 * position, not an image URL.
 */
package co.welvanix.ui.planoshop.productdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R

class ProductDetailAdapter(
    context: Context,
    private var images: MutableList<String>?,
    private val onBoardingViewModel: ProductDetailViewModel
) :
    RecyclerView.Adapter<ProductDetailAdapter.ProductDetailViewHolder>() {

    // The list passed in is replaced by an empty one; items come through setImages.
    init {
        images = arrayListOf()
    }


    override fun onBindViewHolder(holder: ProductDetailViewHolder, position: Int) {
        holder.bind(onBoardingViewModel, position)
    }

    /**
     * viewType is the layout resource id returned by getItemViewType, so it is passed straight to
     * DataBindingUtil.inflate as the layout to inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), viewType,
            parent, false
        )

        return ProductDetailViewHolder(binding)
    }

    fun setImages(list: MutableList<String>) {
        this.images = list
        // The list reference is swapped rather than diffed, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The count follows whichever list setImages last stored, for example 4 rows for a 4-URL
        // list.
        return images!!.size
    }

    /**
     * Every position returns the same layout id, so all rows share one view type and can be
     * recycled for one another.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutId()
    }


    private fun getLayoutId(): Int {
        return R.layout.item_product_detail_imageview
    }

    inner class ProductDetailViewHolder(
        private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ProductDetailViewModel, integer: Int?) {
            // Generated data-binding variable ids for the view model and the item position
            binding.setVariable(7, viewModel)
            binding.setVariable(2, integer)
            // Applies the new values right away, so a recycled row does not keep showing its
            // previous item's binding until the next frame.
            binding.executePendingBindings()
        }
    }
}
