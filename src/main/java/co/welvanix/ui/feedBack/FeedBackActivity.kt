/*
 * Hosts the feedback form: it binds FeedBackViewModel, validates on submit, posts a
 * PostUpdateFeedback and reacts to the API result. A tap on submit only raises submitOnValid and
 * asks the view model to recompute form state. The formStateLive observer then sends the feedback
 * once that state is valid. Any edit to the comment, rating or category clears the flag, so a
 * later state change never submits on its own. Time between onResume and onPause is reported as
 * page time.
 */
package co.welvanix.ui.feedBack

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.postModels.PostUpdateFeedback
import co.welvanix.backend.responseModels.Profile
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ProfileDao
import co.welvanix.utils.Utils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedBackActivity : BaseActivity(), FeedBackView {

    private val feedBackViewModel: FeedBackViewModel by viewModel()
    private val userPreferences: ProfileDao by inject()
    /**
     * Set only by onSubmit, so the form state observer can tell a submit request apart from a
     * validation run caused by editing.
     */
    private var submitOnValid: Boolean = false
    private var profile: Profile? = null
    /**
     * One observer instance is reused, so repeated observe calls with this owner in submitFeedback
     * do not register it again.
     */
    private val feedBackObserver: Observer<ApiResponse<BaseResponse>> by lazy {
        Observer<ApiResponse<BaseResponse>> { baseResponse -> handleApiResponse(baseResponse) }
    }
    private var startTime: Long = 0
    private var endTime: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        // Binding variable 7 receives the view model, and the navigator must be set before any
        // view model action calls back into this activity.
        binding!!.setVariable(7, feedBackViewModel)
        feedBackViewModel.setNavigator(this)
        // Read once here; submitFeedback dereferences it with !!, so a stored profile must exist
        // by the time feedback is sent.
        profile = userPreferences.findFirst()

        // Hides the error message when it is tapped.
        findViewById<TextView>(R.id.error_view).setOnClickListener { findViewById<TextView>(R.id.error_view).setVisibility(View.GONE) }
        // Runs after every updateFormState call. commentPresent mirrors validity, which depends on
        // a chosen rating, not on the comment text.
        feedBackViewModel.formStateLive.observe(this) { d1 ->
            if (d1 == null) {
                return@observe
            }
            feedBackViewModel.commentPresent.set(d1.isDataValid)
            findViewById<TextView>(R.id.error_view).setVisibility(View.GONE)
            // Only a valid state reached through onSubmit sends feedback, and validity guarantees
            // a non-null rating for submitFeedback.
            if (submitOnValid && d1.isDataValid) {
                submitFeedback()
            }
        }
        // Editing the comment cancels a pending submit and revalidates.
        Utils.durationFormatter.afterTextChanged(findViewById<EditText>(R.id.et_comments)
        ) {
            submitOnValid = false
            feedBackViewModel.updateFormState()
        }
    }

    private fun submitFeedback() {
        // Without a network the request is not sent and no result observer is attached.
        if (!Utils.durationFormatter.isNetworkAvailable(this)) {
            Utils.durationFormatter.showErrorToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable), this
            )
        } else {
            val patient = feedBackViewModel.preferences.getPatientId()
            val name = StringBuilder().append(profile!!.firstName).append(" ").append(profile!!.lastName)
                .toString()
            val categories = buildCategories()
            // An empty comment is sent as a single space; otherwise leading and trailing
            // whitespace and control characters are trimmed.
            var comments = " "
            if (!findViewById<EditText>(R.id.et_comments).text.isNullOrEmpty()) {
                comments = findViewById<EditText>(R.id.et_comments).text.toString().trim { it <= ' ' }
            }
            // Rating is non-null here because sending only follows a valid form state; it is sent
            // as decimal text, so 4 becomes "4".
            val rating = feedBackViewModel.rating.get().toString()
            feedBackViewModel.submit(PostUpdateFeedback(patient, name, categories, comments, rating))
            // Observation starts after submit, and the shared LiveData then delivers loading,
            // success or error states to handleApiResponse.
            feedBackViewModel.sendResultLive.observe(this, feedBackObserver)
        }
    }

    /**
     * Joins the labels of the selected categories after a leading space, each label followed by a
     * comma. With design and other selected, the result is a space, the design label, a comma, the
     * other label and a comma; with none selected it is a single space.
     */
    private fun buildCategories(): String {
        var categories = " "
        if (feedBackViewModel.isTechnology.get()!!) {
            categories += getString(R.string.feedback_technical_difficulties) + ","
        }
        if (feedBackViewModel.isDesign.get()!!) {
            categories += getString(R.string.feedback_category_design_and_layout) + ","
        }
        if (feedBackViewModel.isFeature.get()!!) {
            categories += getString(R.string.feedback_features) + ","
        }
        if (feedBackViewModel.isOther.get()!!) {
            categories += getString(R.string.feedback_others) + ","
        }
        return categories
    }

    private fun handleApiResponse(baseResponse: ApiResponse<BaseResponse>) {
        when (baseResponse.status) {
            ApiResponse.Status.LOADING -> feedBackViewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                feedBackViewModel.setLoading(false)
                Utils.durationFormatter.hideKeyboard(this)

                // errorCode 0 marks acceptance, so the comment is cleared and the screen closes;
                // any other code shows the server's own message.
                if (baseResponse.data?.errorCode == 0) {
                    Utils.durationFormatter.showSuccessToast(Toast(this), baseResponse.data.message, this)
                    findViewById<EditText>(R.id.et_comments).setText("")
                    finish()
                } else {
                    Utils.durationFormatter.showErrorToast(Toast(this), baseResponse.data!!.message, this)
                }
            }
            // Request failures show a generic error rather than a server message.
            ApiResponse.Status.ERROR -> {
                feedBackViewModel.setLoading(false)
                Utils.durationFormatter.showErrorToast(
                    Toast(this),
                    getString(R.string.dialog_error), this
                )
            }
            else -> {}
        }
    }

    /**
     * Arms submission and triggers validation; the actual send happens in the formStateLive
     * observer.
     */
    override fun onSubmit() {
        submitOnValid = true
        feedBackViewModel.updateFormState()
    }

    override fun onBack() {
        onBackPressed()
    }

    /**
     * Rating and category changes both disarm a pending submit, revalidate and hide the error
     * text.
     */
    override fun onRatingChanged(rating: Int) {
        submitOnValid = false
        feedBackViewModel.updateFormState()
        findViewById<TextView>(R.id.error_view).setVisibility(View.GONE)
    }

    override fun onCategoryChanged(category: Int) {
        submitOnValid = false
        feedBackViewModel.updateFormState()
        findViewById<TextView>(R.id.error_view).setVisibility(View.GONE)
    }

    override fun onBackPressed() {
        Utils.durationFormatter.hideKeyboard(this)
        finish()
        super.onBackPressed()
    }

    /**
     * The reported duration covers the span since the last onResume.
     */
    override fun onPause() {
        endTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            this,
            "FeedBack",
            feedBackViewModel.preferences.getTrackingId().toString(),
            "",
            Utils.durationFormatter.getDuration(endTime, startTime), ""
        )
        super.onPause()
    }

    override fun onResume() {
        startTime = System.currentTimeMillis()
        super.onResume()
        Utils.durationFormatter.trackScreen(this, "feedback")
    }
}
