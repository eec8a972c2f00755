/*
 * Shows EyeDegree entries in a RecyclerView and reports which row was tapped. Each row's text is
 * either the plain value or the diopter value, depending on displayMode. Tapping a row's text
 * posts its position to selectedPosition for observers. The list starts empty and is replaced
 * wholesale by setDegrees.
 */
package co.welvanix.ui.eyeCheckSummary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.R
import co.welvanix.backend.responseModels.EyeDegree

class EyeDegreeAdapter(
    private var degrees: List<EyeDegree>?,
    private val displayMode: Int
) : RecyclerView.Adapter<EyeDegreeAdapter.DegreeViewHolder>() {

    /**
     * Holds the last tapped position and is empty until the first tap; tapping the same row again
     * sets the same value again.
     */
    val selectedPosition = MutableLiveData<Int>()

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, so onCreateViewHolder inflates viewType
        // directly; every row shares this one type.
        return layoutResId
    }

    override fun getItemCount(): Int {
        // init replaces degrees with an empty list, so the count is 0 until setDegrees runs.
        return degrees!!.size
    }

    override fun onBindViewHolder(holder: DegreeViewHolder, position: Int) {
        // bind must run first because it assigns the lateinit textName used below.
        holder.bind(position)
        // mode 1 shows the plain value, any other mode the diopter value with a leading minus
        if (displayMode == 1) {
            holder.textName.text = degrees!!.get(position).value
        } else {
            // Precondition: in this mode every entry needs a non-null eyeDiopterValue, or the !!
            // throws. For example, "1.25" is shown as "-1.25" and "-0.50" is kept unchanged.
            holder.textName.text = if (degrees!!.get(position).eyeDiopterValue!!.contains("-")) {
                degrees!!.get(position).eyeDiopterValue
            } else {
                "-" + degrees!!.get(position).eyeDiopterValue
            }
        }

        holder.textName.setOnClickListener {
            // The listener captures the position at bind time, and each rebind replaces it.
            selectedPosition.value = position
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DegreeViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return DegreeViewHolder(binding)
    }

    fun setDegrees(StringList: List<EyeDegree>) {
        degrees = StringList
        // Every row is redrawn, since no change range is computed.
        notifyDataSetChanged()
    }

    inner class DegreeViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var textName: TextView

        fun bind(position: Int?) {
            // 2 is the binding variable id that receives the position
            binding.setVariable(2, position)
            binding.executePendingBindings()
            textName = itemView.findViewById(R.id.tv_name)
        }
    }

    init {
        degrees = ArrayList()
    }

    private val layoutResId: Int
        get() = R.layout.item_myopia_degree_list
}
