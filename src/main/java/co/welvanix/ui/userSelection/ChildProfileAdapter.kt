/*
 * Shows child profiles in a RecyclerView, with one row per profile plus one extra row, all built
 * from the same bottom-sheet item layout. Rows hold no profile data themselves: each holder gives
 * its binding the shared view model and its own position, and the layout works out what to show
 * from those. The constructor and setChildProfiles keep the list non-null, which getItemCount
 * relies on.
 */
package co.welvanix.ui.userSelection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.ChildProfile
import co.welvanix.R
import co.welvanix.binding.ChildBottomSheetItemBinding

class ChildProfileAdapter(
    context: Context,
    private var childProfiles: List<ChildProfile>? = null,
    private  val homeViewModel: UserSelectionViewModel
) : RecyclerView.Adapter<ChildProfileAdapter.ViewHolder>() {
    lateinit var binding: ChildBottomSheetItemBinding

    init {
        this.childProfiles = this.childProfiles ?: ArrayList()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(homeViewModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This field is overwritten on every inflation, so it points at the most recently created
        // row and not at any particular position.
        binding = ChildBottomSheetItemBinding.inflateItem(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // There is one row more than there are profiles, so three profiles give four rows; the !!
        // holds because the list is never left null.
        return childProfiles!!.size + 1
    }
    override fun getItemViewType(position: Int): Int {
        return getLayoutId()
    }

    private fun getLayoutId(): Int {
        return R.layout.list_item_child_bottom_sheet
    }

    fun setChildProfiles(childProfiles: List<ChildProfile>?) {
        // A null list becomes an empty one, so the adapter then shows a single row.
        this.childProfiles = childProfiles ?: ArrayList()
        notifyDataSetChanged()
    }


    inner class ViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: UserSelectionViewModel, integer: Int?) {
            binding.setVariable(7, viewModel)
            binding.setVariable(2, integer)
            binding.executePendingBindings()
        }
    }
}
