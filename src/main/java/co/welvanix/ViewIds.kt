package co.welvanix

/**
 * View ids of the guide tour screens (guide tour pager, its pages, the guide info screen and the
 * no-child screen).
 */
object ViewIds {
    /** activity_guide_tour_main */
    val guidePager = R.id.viewPager
    val pageIndicator = R.id.circle_indicator
    val skipButton = R.id.tv_skip

    /** activity_guide_info and fragment_guide_one to fragment_guide_three */
    val continueButton = R.id.btn_start_tour

    /** fragment_guide_four */
    val doneButton = R.id.btn_close

    /** activity_no_child_error */
    val addChildButton = R.id.tv_sign_out
    val guideTourButton = R.id.tv_cancel
}
