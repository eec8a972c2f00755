/*
 * Holds week-navigation state for a child report screen as LiveData: a loading flag, next and
 * previous enablement, a previous-week trigger and the displayed week range text. Plain fields for
 * offset, label, date and load status sit alongside them and notify no observer when changed.
 */
package co.welvanix.ui.childActivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.launch

class ChildReportViewModel : ViewModel() {

    private val loadingStateData = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean>
        get() = loadingStateData
    /**
     * These are public vars, unlike the other holders, so callers can swap in new LiveData
     * objects, and observers of a replaced object stop receiving updates.
     */
    var nextEnabled = MutableLiveData<Boolean>()
    var previousEnabled = MutableLiveData<Boolean>()

    private val previousWeekTriggeredData = MutableLiveData<Boolean>()
    val previousWeekTriggered: LiveData<Boolean>
        get() = previousWeekTriggeredData

    private val weekRangeData = MutableLiveData<String>()
    val weekRange: LiveData<String>
        get() = weekRangeData

    /**
     * Starts at 1, and nothing in this class changes it.
     */
    var weekOffset = 1
    var weekLabel: String? = null
    var pendingFlag: Boolean? = null
    var weekDate: Date = Date()
    var loaded = false


    fun showLoading() {
        loadingStateData.value = true
    }

    fun previousWeek() {
        // viewModelScope runs on the main dispatcher, which setting LiveData.value requires. The
        // flag stays true afterwards, so an observer attached later receives it again.
        viewModelScope.launch {
            previousWeekTriggeredData.value = true
        }
    }

    fun postWeekRange(weekRange: String) {
        weekRangeData.value = weekRange
    }
}
