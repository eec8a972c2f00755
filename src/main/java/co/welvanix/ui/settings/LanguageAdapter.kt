/*
 * RecyclerView adapter for the language list, where the row count is the length of a Boolean
 * check-state array. Every row inflates the same layout and receives only the shared
 * SettingsViewModel and its own position as binding variables. SettingActivity fills the array
 * with setCheckedStates and reads it back through getCheckedStates; each replacement redraws every
 * row.
 */
package co.welvanix.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R

class LanguageAdapter(
    context: Context,
    private var checkedStates: Array<Boolean>? = null,
    private val settingsViewModel: SettingsViewModel
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Whatever array the constructor received is replaced by an empty one, so the list shows zero
     * rows until setCheckedStates supplies real states.
     */
    init {
        checkedStates = arrayOf()
    }

    private fun itemLayoutId(): Int = R.layout.list_item_languages

    inner class LanguageViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null position is allowed by the signature, but onBindViewHolder always passes the
         * adapter position.
         */
        fun bind(viewModel: SettingsViewModel, position: Int?) {
            // 7 and 2 are the data-binding ids of the view model and position variables
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        // The view type is the layout resource id itself (see getItemViewType), so it can be
        // inflated directly without a lookup.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(settingsViewModel, position)
    }

    /**
     * Every position reports the same view type, so all rows share one layout and one view-holder
     * pool.
     */
    override fun getItemViewType(position: Int): Int = itemLayoutId()

    /**
     * After init, checkedStates is never null, because setCheckedStates only accepts a non-null
     * array.
     */
    override fun getItemCount(): Int = checkedStates!!.size

    fun getCheckedStates(): Array<Boolean> = checkedStates!!

    fun setCheckedStates(list: Array<Boolean>) {
        checkedStates = list
        // Redraws every row, because any change to the array can move the checked mark from one
        // row to another.
        notifyDataSetChanged()
    }

}
