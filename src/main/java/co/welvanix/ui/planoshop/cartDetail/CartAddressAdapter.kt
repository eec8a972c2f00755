/*
 * Shows shipping addresses in a RecyclerView where at most one row is selected, binding each row
 * to a shared CartViewModel and its position. The secondary constructor supplies the list, view
 * model and mode, and the mode picks one row layout for every row. selectItem and setItems change
 * the data and redraw the whole list.
 */
package co.welvanix.ui.planoshop.cartDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.responseModels.ExistingShippingAddress

class CartAddressAdapter() : RecyclerView.Adapter<CartAddressAdapter.CartAddressViewHolder>() {
    /**
     * Holds the caller's list as given, so selectItem changes the caller's address objects too; it
     * must be non-null whenever the count is read.
     */
    private var items: List<ExistingShippingAddress>? = ArrayList()
    /**
     * Stays null under the no-argument constructor, and onBindViewHolder dereferences it with !!,
     * so only the secondary constructor gives a usable adapter.
     */
    private var viewModel: CartViewModel? = null
    private var isCartMode = false

    constructor(
        isCartMode: Boolean,
        context: Context,
        productList: List<ExistingShippingAddress>,
        shopViewModel: CartViewModel
    ) : this() {
        this.items = productList
        this.isCartMode = isCartMode
        viewModel = shopViewModel
    }

    override fun onBindViewHolder(holder: CartAddressViewHolder, position: Int) {
        viewModel!!.let { holder.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartAddressViewHolder {
        // viewType is the layout resource id from getItemViewType, so it can be inflated directly.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return CartAddressViewHolder(binding)
    }

    /**
     * Single selection: with three items, selectItem(1, true) leaves false, true, false, and
     * selectItem(1, false) clears every item.
     */
    fun selectItem(position: Int, isSelected: Boolean) {
        for (i in items!!.indices) {
            if (i == position) {
                items!![i].isSelected = isSelected
            } else {
                items!![i].isSelected = false
            }
        }
        notifyDataSetChanged()

    }

    fun setItems(items: List<ExistingShippingAddress>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    inner class CartAddressViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: CartViewModel, position: Int?) {
            // 7 and 2 are the layout's binding variable ids
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            // Applies the values now rather than on the next frame, so a recycled row does not
            // draw with the previous position's data.
            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return layoutResId
    }

    private val layoutResId: Int
        get() = if (isCartMode) R.layout.item_cart_address else R.layout.item_billing_address
}
