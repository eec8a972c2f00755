/*
 * Shows one data-bound row per child profile in a RecyclerView, each inflated from a single layout
 * and bound to the shared ChildProfileViewModel plus its position rather than to a profile object.
 * setChildProfiles replaces the backing list, appends a blank profile and refreshes, while
 * getItemCount keeps that appended entry out of view.
 */
package co.welvanix.ui.home.childProfileFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.ChildProfile
import co.welvanix.R

class ChildProfileAdapter(context: Context, private var childProfiles: MutableList<ChildProfile>? = null, private val homeViewModel: ChildProfileViewModel) : RecyclerView.Adapter<ChildProfileAdapter.ChildProfileViewHolder>() {

    /**
     * Whatever list is passed to the constructor is replaced here, so the adapter shows no rows
     * until setChildProfiles is called.
     */
    init {
        this.childProfiles = ArrayList()
    }

    override fun onBindViewHolder(holder: ChildProfileViewHolder, position: Int) {
        holder.bind(homeViewModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildProfileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ChildProfileViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false))
    }


    /**
     * The caller's own list receives the extra blank ChildProfile, since it is stored without
     * copying; three profiles become a list of four.
     */
    fun setChildProfiles(profiles: MutableList<ChildProfile>) {
        childProfiles = profiles
        childProfiles?.add(ChildProfile())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Subtracting one hides the blank profile appended by setChildProfiles, so a list of four
        // gives three rows.
        return childProfiles!!.size-1
    }

    /**
     * The layout id serves as the view type, which onCreateViewHolder hands to
     * DataBindingUtil.inflate as the layout to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutId()
    }

    @LayoutRes
    private fun getLayoutId(): Int {
        return R.layout.list_item_child_profile
    }

    inner class ChildProfileViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(viewModel: ChildProfileViewModel,position: Int?) {
            // binding variable ids for the view model and the position
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            // Applies the new variables now rather than on the next frame, so a recycled row does
            // not show the previous position's values.
            binding.executePendingBindings()

            val parentLayout = itemView.findViewById<View>(R.id.container) as ConstraintLayout
            val userIcon = itemView.findViewById<View>(R.id.user_icon) as ImageView
        }
    }
}
