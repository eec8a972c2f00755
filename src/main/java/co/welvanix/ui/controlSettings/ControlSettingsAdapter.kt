/*
 * Shows one switch row per entry of a Boolean array. Every row is inflated from a single layout
 * through data binding and is given the view model and its own position. The switch's background
 * colour comes from the view model's checked state, not from this adapter's array. setItems swaps
 * the whole array and redraws every row, while updateItem writes one entry and redraws only that
 * row.
 */
package co.welvanix.ui.controlSettings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import com.kyleduo.switchbutton.SwitchButton

class ControlSettingsAdapter(
    context: Context, private var items: Array<Boolean>? = null, private val viewModel: ControlSettingsViewModel
) : RecyclerView.Adapter<ControlSettingsAdapter.ViewHolder>() {
    /**
     * The array passed to the constructor is replaced here, so no rows appear until setItems is
     * called.
     */
    init {
        this.items = emptyArray()
    }

    fun getItems(): Array<Boolean> {
        return items!!
    }

    /**
     * The layout resource id doubles as the view type, and onCreateViewHolder inflates whatever id
     * it receives.
     */
    override fun getItemViewType(position: Int): Int {
        return getItemLayout()
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // switchButton is only assigned in bind, so this relies on the holder having been bound
        // before it is recycled.
        holder.switchButton!!.isChecked = false
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(viewModel, position)

        // isSettingChecked reads the navigator's checkedStates, so the colour can differ from the
        // value stored in items.
        if (viewModel.isSettingChecked(position)) {
            holder.switchButton!!.setBackColorRes(R.color.white)
        } else {
            holder.switchButton!!.setBackColorRes(R.color.dc)
        }
    }

    fun setItems(items: Array<Boolean>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * getItems returns the same array given to setItems, so the caller's array changes too. The
     * position must be inside its bounds.
     */
    fun updateItem(position: Int, checked: Boolean) {
        getItems()[position] = checked
        notifyItemChanged(position)
    }

    private fun getItemLayout(): Int {
        return R.layout.list_item_control_setting_new
    }

    inner class ViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var switchButton: SwitchButton? = null
        fun bind(viewModel: ControlSettingsViewModel, position: Int?) {
            // data binding variable ids of the view model and the position
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            binding.executePendingBindings()
            // The switch is looked up after executePendingBindings, so the bound layout is already
            // in place.
            switchButton = itemView.findViewById<View>(R.id.switch_bt) as SwitchButton
        }
    }
}
