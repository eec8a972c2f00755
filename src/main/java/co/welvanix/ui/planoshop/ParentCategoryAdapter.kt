/*
 * Shows parent categories in a RecyclerView, one data-bound row per list entry. Each row receives
 * only the shared ShopViewModel and its index, never the category object, so the layout reads what
 * it shows from the view model. The list starts empty and is filled by setCategories, which
 * redraws every row.
 */
package co.welvanix.ui.planoshop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.responseModels.ResponsePlanoShopParentCategoryListResponse.PlanoShopParentCategoryListResponse

class ParentCategoryAdapter(context: Context, private var categories:List<PlanoShopParentCategoryListResponse>?,
                            private val shopViewModel: ShopViewModel
): RecyclerView.Adapter<ParentCategoryAdapter.ParentCategoryViewHolder>(){



    override fun onBindViewHolder(holder: ParentCategoryViewHolder, position: Int) {
        holder.bind(shopViewModel, position)
    }

    /**
     * The view type is the layout resource id returned by getItemViewType, so it is inflated
     * directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentCategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding : ViewDataBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
        return ParentCategoryViewHolder(binding)
    }

    fun setCategories(list:List<PlanoShopParentCategoryListResponse>) {
        categories = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return getItemLayoutId()
    }

    private fun getItemLayoutId(): Int {
        return R.layout.item_product_filter_category
    }

    inner class ParentCategoryViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(viewModel:ShopViewModel, position : Int?){
            // binding variable ids: 7 = view model, 2 = position
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            binding.executePendingBindings()
        }
    }

    /**
     * This runs after the constructor stores its argument, so any list passed in is replaced with
     * an empty one until setCategories is called.
     */
    init {
        categories = ArrayList()
    }
}
