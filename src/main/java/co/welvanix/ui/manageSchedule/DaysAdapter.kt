/*
 * Shows one list row per weekday flag and binds each row to the shared AddEditScheduleViewModel
 * and its position, so the row layout reads its own state. The adapter owns the Boolean array:
 * setDays replaces the whole array, and setDay changes one entry. Both redraw every row. Callers
 * read the selection back either as a list of day numbers or as a check that every day is
 * selected.
 */
package co.welvanix.ui.manageSchedule

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R

class DaysAdapter(
    context: Context, private var days: Array<Boolean>? = null,
    private val viewModel: AddEditScheduleViewModel) :
    RecyclerView.Adapter<DaysAdapter.DayViewHolder>() {

    /**
     * Replaces any array passed to the constructor with an empty one, so the item count stays zero
     * until setDays is called.
     */
    init {
        days = arrayOf()
    }

    fun getDays() = days!!

    fun getSelectedDayIndices(): List<Int> {
        val indices = mutableListOf<Int>()
        // Example: flags [true, false, true, false, ...] give [7, 2], because entries are visited
        // in index order.
        days!!.forEachIndexed { index, day ->
            if (day) {
                // the first day is reported as 7
                if (index == 0) indices.add(index + 7) else indices.add(index)
            }
        }
        return indices
    }

    /**
     * Returns true for an empty array, because all on no elements is true.
     */
    fun areAllDaysSelected() = days!!.all { it }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.bind(viewModel, position)
    }

    override fun getItemCount() = days!!.size

    override fun getItemViewType(position: Int) = getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return DayViewHolder(binding)
    }

    fun setDays(days: Array<Boolean>) {
        this.days = days
        notifyDataSetChanged()
    }

    fun setDay(position: Int, day: Boolean) {
        days!![position] = day
        notifyDataSetChanged()
    }

    private fun getLayoutId(): Int {
        return R.layout.list_item_add_edit_schedule
    }

    inner class DayViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: AddEditScheduleViewModel, position: Int?) {

            // data binding variable ids of the item layout
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            binding.executePendingBindings()
        }

    }
}
