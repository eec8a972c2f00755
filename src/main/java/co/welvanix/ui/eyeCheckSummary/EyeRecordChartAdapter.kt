/*
 * Lists EyeRecordChartData rows, passing each row only the shared view model and its position. The
 * adapter hands no record to the layout itself. The list starts empty and can be swapped whole by
 * setRecords or changed one entry at a time by updateRecord. getRecord and getAllRecords read that
 * same list.
 */
package co.welvanix.ui.eyeCheckSummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.responseModels.EyeRecordChartData

/**
 * Each row binds the shared view model together with its position: UpdateEyeRecordViewModel in
 * item_eye_record_list2 rows, ProgressViewModel in the summary sheet's item_eye_record_list rows.
 */
class EyeRecordChartAdapter(
    context: Context,
    private var records: MutableList<EyeRecordChartData>? = null,
    private val updateEyeRecordViewModel: ViewModel,
    private val layoutResId: Int = R.layout.item_eye_record_list2
) : RecyclerView.Adapter<EyeRecordChartAdapter.RecordViewHolder>() {


    fun getRecord(position: Int): EyeRecordChartData {
        // Throws if the position is outside the current list.
        return records!!.get(position)
    }

    fun getAllRecords(): List<EyeRecordChartData> {
        // Returns the adapter's own list object, so later updateRecord changes show through it.
        return records!!
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        holder.bind(updateEyeRecordViewModel, position)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return RecordViewHolder(binding)
    }

    /**
     * Precondition: setRecords must not be given null while the list is shown, or this !! throws.
     */
    override fun getItemCount() = records!!.size
    override fun getItemViewType(position: Int): Int {
        // All rows share one view type, the layout id, which onCreateViewHolder inflates directly.
        return layoutResId
    }


    fun setRecords(recordList: MutableList<EyeRecordChartData>?) {
        records = recordList
        notifyDataSetChanged()
    }

    inner class RecordViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            viewModel: ViewModel,
            position: Int?,
        ) {
            // 7 and 2 are the binding variable ids for the view model and the position
            binding.setVariable(7, viewModel)
            binding.setVariable(2, position)
            // Applies the new variables at once, so a recycled row does not briefly show the
            // previous row's state.
            binding.executePendingBindings()
        }
    }

    init {
        // This runs after the constructor parameter is stored, so records always starts as an
        // empty list.
        records = ArrayList()
    }


    fun updateRecord(position: Int, eyeRecordChartData: EyeRecordChartData) {
        // Position must be below the list size. Only that row is rebound.
        records!!.set(position, eyeRecordChartData)
        notifyItemChanged(position)
    }
}
