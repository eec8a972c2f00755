/*
 * Callbacks the feedback view model uses to report back, category, rating and submit actions.
 */
package co.welvanix.ui.feedBack

interface FeedBackView {
    fun onBack()
    fun onCategoryChanged(category: Int)
    fun onRatingChanged(rating: Int)
    fun onSubmit()
}
