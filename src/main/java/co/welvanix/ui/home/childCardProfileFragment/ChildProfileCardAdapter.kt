/*
 * Feeds a RecyclerView with child profile cards behind an add-child card: position 0 always uses
 * the add layout, and each later position binds a profile index one lower. The layout resource id
 * doubles as the view type, so onCreateViewHolder inflates it directly. Each holder receives the
 * shared ChildProfileCardViewModel rather than a profile object.
 */
package co.welvanix.ui.home.childCardProfileFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.ChildProfile
import co.welvanix.R

class ChildProfileCardAdapter(context: Context, private var profiles : MutableList<ChildProfile>? = null, private val homeViewModel: ChildProfileCardViewModel ) :
    RecyclerView.Adapter<ChildProfileCardAdapter.ChildProfileViewHolder>() {
    /**
     * Discards any list passed to the constructor, so the adapter starts empty until
     * updateProfiles is called.
     */
    init {
        profiles = ArrayList()
    }

    override fun onBindViewHolder(holder: ChildProfileViewHolder, position: Int) {
        holder.bind(homeViewModel, position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildProfileViewHolder {

        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )

        return ChildProfileViewHolder(
            binding
        )


    }



    /**
     * Keeps the caller's list itself, not a copy, and appends a blank ChildProfile to it when
     * addNewItem is true; for example, three profiles become four items.
     */
    fun updateProfiles(newProfiles: MutableList<ChildProfile>?, addNewItem : Boolean) {
        profiles = newProfiles
        if (addNewItem) newProfiles?.add(ChildProfile())
        notifyDataSetChanged()
    }

    /**
     * After updateProfiles(null, ...) this throws, since the list must be non-null here.
     */
    override fun getItemCount(): Int {
        return profiles!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutForPosition(position)
    }

    private fun getLayoutForPosition(position: Int): Int {
        return if (position == 0) R.layout.item_add_child_profile else R.layout.item_child_profile
    }

    inner class ChildProfileViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ChildProfileCardViewModel, position: Int?) {
            // 7 and 2 are generated data-binding variable ids
            binding.setVariable(7, viewModel)
            if (position == 0) {
                val containerAdd = itemView.findViewById<View>(R.id.containerAddChild) as ConstraintLayout
                val addIcon = itemView.findViewById<View>(R.id.imgAddNewUser) as ImageView


            } else {
                // Offsets past the add card, so adapter position 3 binds child index 2.
                binding.setVariable(2, position!! - 1)
                binding.executePendingBindings()
                val layout = itemView.findViewById<View>(R.id.container) as ConstraintLayout

                val profileImage = itemView.findViewById<View>(R.id.user_icon) as ImageView
            }
        }
    }
}
