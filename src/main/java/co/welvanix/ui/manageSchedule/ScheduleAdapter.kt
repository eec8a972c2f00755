/*
 * Lists schedules with one data-bound row each and passes the shared ScheduleViewModel and the row
 * position to the layout. setSchedules swaps the whole list and redraws every row.
 * setScheduleActive changes one schedule's flag in place and redraws only that row.
 */
package co.welvanix.ui.manageSchedule

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.responseModels.Schedule

class ScheduleAdapter(
    context: Context, private var schedules: List<Schedule>?,
    private val viewModel: ScheduleViewModel) :
        RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {

    /**
     * Replaces the constructor list with an empty one, so nothing shows until setSchedules
     * supplies data.
     */
    init {
        schedules = arrayListOf()
    }

    //Adapter Data Methods
    fun setSchedules(schedules: List<Schedule>) {
        this.schedules = schedules
        notifyDataSetChanged()
    }

    fun getSchedules() = schedules!!

    //Adapter Lifecycle methods
    override fun getItemViewType(position: Int) = getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return ScheduleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        holder.bind(viewModel, position)
    }

    override fun getItemCount() = schedules!!.size

    fun setScheduleActive(position: Int, active: Boolean) {
        // Changes the Schedule object held in the list given to setSchedules, which is stored by
        // reference, so the caller's list sees the new flag too.
        schedules!![position].active = active
        notifyItemChanged(position)
    }

    /**
     * Every row uses this layout, so getItemViewType returns its id and onCreateViewHolder
     * inflates straight from viewType.
     */
    private fun getLayoutId() = R.layout.list_item_schedule

    inner class ScheduleViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ScheduleViewModel, position: Int?) {

            // data binding variable ids of the item layout
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            binding.executePendingBindings()
        }
    }
}
