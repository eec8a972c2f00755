/*
 * Loads the next page of eye records when the list is scrolled to its end. It reads and advances
 * the paging state kept on UpdateEyeRecordActivity.
 */
package co.welvanix.ui.eyeCheckSummary

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Class used to handle the recycler view pagination.
 */
class PaginationScrollListener(
    private val manager: LinearLayoutManager,
    private val activity: UpdateEyeRecordActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerview: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = manager.childCount
        val totalItemCount = manager.itemCount
        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()

        // Fires only at the end of the list while pages remain. For example, 5 visible items
        // starting at position 15 of 20 gives 20 >= 20.
        if (!activity.lastPageReached
            && visibleItemCount + firstVisibleItemPosition >= totalItemCount
            && firstVisibleItemPosition >= 0
            && activity.totalPages > activity.currentPage) {

            // The page number is advanced before loading starts.
            activity.currentPage = activity.currentPage + 1

            activity.loadEyeRecords(activity.currentPage)
        }
    }
}
