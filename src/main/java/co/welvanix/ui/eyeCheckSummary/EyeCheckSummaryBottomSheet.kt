package co.welvanix.ui.eyeCheckSummary

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.base.BaseBottomSheetFragment
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.EyeDegreeDao
import co.welvanix.ui.manageSchedule.SwipeButtonsCallback
import com.github.mikephil.charting.formatter.ValueFormatter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat

class EyeCheckSummaryBottomSheet : BaseBottomSheetFragment() {

    private val progressViewModel by viewModel<ProgressViewModel>()
    private val updateEyeRecordViewModel by viewModel<UpdateEyeRecordViewModel>()

    private val childProfileDao: ChildProfileDao by inject()
    private val eyeDegreeDao: EyeDegreeDao by inject()

    /**
     * Units ending in "degree" (any case) are truncated to whole numbers, e.g. 2.7 -> "2". Other
     * values get a minus sign and two decimals, e.g. 1.5 -> "-1.50". Zero stays "0", with no sign.
     */
    class DegreeValueFormatter(private val unit: String) : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return when {
                unit.endsWith("degree", true) -> {
                    value.toInt().toString()
                }
                value == 0f -> "0"
                else -> {
                    "-${DecimalFormat("0.00").format(value)}"
                }
            }
        }
    }

    class IntegerValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Truncates toward zero, e.g. 2.9 -> "2", -2.9 -> "-2".
            return value.toInt().toString()
        }
    }

    inner class ChartEntriesProvider(view: View) :
        SwipeButtonsCallback(view as RecyclerView) {
        override fun getButtons(pos: Int): List<SwipeButtonsCallback.SwipeButton> {
            val deleteAction = createDeleteActionFor(pos)
            // Button order is edit first, then delete.
            return listOf(
                createEditActionFor(pos),
                deleteAction
            )
        }
    }

    class LoadMoreScrollListener(
        private val manager: LinearLayoutManager,
        private val sheet: EyeCheckSummaryBottomSheet,
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerview: RecyclerView, dx: Int, dy: Int) {
            val visibleItemCount: Int = manager.childCount
            val totalItemCount: Int = manager.itemCount
            val firstVisibleItemPosition: Int = manager.findFirstVisibleItemPosition()
            // Fires once the last item is on screen, e.g. 5 visible from position 15 of 20 gives
            // 20 >= 20. A negative first position means nothing is laid out yet. Loading stops
            // once currentPage reaches pageCount.
            if (!sheet.isLastPage &&
                (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                firstVisibleItemPosition >= 0 &&
                sheet.pageCount > sheet.currentPage
            ) {
                // The page counter is advanced before loading, so further scroll events do not
                // request the same page again.
                sheet.currentPage += 1
                sheet.loadPage(sheet.currentPage)
            }
        }
    }
}
