/*
 * Shows a child's apps as data-bound rows in a RecyclerView and keeps their block flags. Each row
 * is bound only to the shared BlockAppViewModel and its position, not to an app object. The list
 * the rows describe is the one setChildApps installs, and updateBlockStatus edits it.
 */
package co.welvanix.ui.blockAppSettings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.postModels.AppList
import co.welvanix.backend.responseModels.ChildApps

class BlockAppAdapter(
    context: Context,
    childApps: List<ChildApps>? = null,
    private val blockAppViewModel: BlockAppViewModel
) :
    RecyclerView.Adapter<BlockAppAdapter.BlockAppViewHolder>() {

    /**
     * Starts empty until setChildApps installs a list.
     */
    private var childApps: List<ChildApps> = ArrayList<ChildApps>()

    fun getChildApps():List<ChildApps>{
        return childApps
    }

    /**
     * Copies each app's id and block flag into a new AppList entry, keeping list order. An empty
     * list yields an empty result.
     */
    fun toAppList():List<AppList>{
        val list:MutableList<AppList> = mutableListOf()
        for (apps in childApps){
            list.add(AppList(apps.aAID, apps.blockStatus))
        }
        return list
    }

    /**
     * Returns true for an empty list. It stops at the first app that is not blocked, and a null
     * blockStatus throws at the !!.
     */
    fun isAllBlocked():Boolean{
        for (apps in childApps){
            if (!apps.blockStatus!!) return false
        }
        return true
    }

    override fun onBindViewHolder(holder: BlockAppViewHolder, position: Int) {
        holder.bind(blockAppViewModel, position)
    }

    override fun getItemCount(): Int {
        return childApps.size
    }

    /**
     * The layout id doubles as the view type, and onCreateViewHolder inflates that id directly.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutId()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockAppViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return BlockAppViewHolder(binding)
    }

    fun setChildApps(list: List<ChildApps>)
    {
        // Keeps the given list itself, not a copy, so any later change the caller makes to it
        // shows after the next notify.
        this.childApps = list
        notifyDataSetChanged()
    }

    /**
     * Edits the app object in place. The position must be within the list, or the indexing throws.
     */
    fun updateBlockStatus(position: Int, blockStatus:Boolean){
        childApps[position].blockStatus = blockStatus
        notifyItemChanged(position)
    }

    inner class BlockAppViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: BlockAppViewModel, position:Int?) {
            // binding variable ids: 7 for the view model, 2 for the item position
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            // Applies the bindings now instead of on the next frame, so a reused row does not
            // briefly show its previous item.
            binding.executePendingBindings()
        }
    }

    private fun getLayoutId(): Int {
        return R.layout.list_block_apps
    }
}
