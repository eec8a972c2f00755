/*
 * Shows one parent's children in a swipeable carousel and, for the selected child, the last eye
 * check date, the left and right eye scores and an overdue banner, all read from the local child
 * repository by the selected index. On resume it closes when the repository holds no children;
 * otherwise it fetches the child profile. That response reaches handleChildProfileStatus through a
 * lazily built observer, which redraws everything with refreshViews. Swiping calls
 * onCurrentItemChanged, which stores the new index in the view model and redraws the same fields
 * for that child. The view model's enabled flag gates the actions that start another screen, the
 * summary sheet or the reset request, and is set back to true on resume, on sheet completion and
 * on successful or failed token responses.
 */
package co.welvanix.ui.childActivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostResetChildModePush
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetORSShortLiveToken
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.addChild.AddChildActivity
import co.welvanix.ui.addChild.EditChildActivity
import co.welvanix.ui.eyeCheckSummary.AddEyeRecordBottomSheet
import co.welvanix.ui.eyeCheckSummary.EyeCheckSummaryBottomSheet
import co.welvanix.ui.home.childProfileFragment.ChildProfileAdapter
import co.welvanix.ui.home.childProfileFragment.ChildProfileView
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel
import co.welvanix.ui.manageSchedule.ScheduleActionListener
import co.welvanix.utils.Utils

import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own carousel listener, view-model navigator and ScheduleActionListener, so callbacks
 * from the carousel, the data-bound layout and the bottom sheets all land on this one instance.
 */
class EyeCheckActivity :
        BaseActivity(),
        ChildProfileView,
        DiscreteScrollView.ScrollStateChangeListener<ChildProfileAdapter.ChildProfileViewHolder>,
        DiscreteScrollView.OnItemChangedListener<ChildProfileAdapter.ChildProfileViewHolder>,
        ScheduleActionListener {

    /**
     * Holds the selected index, the enabled guard, the loading flag and the preferences that
     * supply parentId and accessToken; every child lookup in this class goes through
     * preferences.parentId.
     */
    private val homeViewModel: ChildProfileViewModel by viewModel()
    /**
     * Rebuilt with a fresh list on every refreshViews call and attached to the carousel; null
     * until the first refresh.
     */
    private var childAdapter: ChildProfileAdapter? = null
    /**
     * Local store of child records; findByParentId returns a list indexed by carousel position, so
     * the selected index only points at the right child while that list keeps its size and order.
     */
    private val childRepository: ChildProfileDao by inject()
    /**
     * Timestamps used in onPause to report how long the page was shown since the last onResume;
     * both start at zero.
     */
    private var pauseTimeMillis = 0L
    private var resumeTimeMillis = 0L
    /**
     * Set to this activity in setDataBinding and handed to both bottom sheets, so their completion
     * comes back as onActionDone; the !! uses rely on setDataBinding having run first.
     */
    private var listener: ScheduleActionListener? = null

    override fun getLayoutId() = R.layout.activity_eye_check
    /**
     * Built lazily once, so repeated observe calls pass the same observer instance; LiveData
     * ignores a second registration of the same observer with the same owner, so repeated requests
     * don't stack handlers.
     */
    private val orsTokenObserver: Observer<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>> by
            lazy {
                Observer<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>> { response ->
                    onOrsTokenResponse(response)
                }
            }
    /**
     * Same single-instance pattern, for the child profile fetch started by loadChildProfile.
     */
    private val childProfileObserver:
            Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> by lazy {
                Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> { response ->
                    onChildProfileResponse(response)
                }
            }
    /*
     *
     * Observers
     *
     * */
    private fun onChildProfileResponse(response: ApiResponse<DataEnvelope<ResponseGetChildProfile>>,) {
        handleChildProfileStatus(response)
    }
    private fun onOrsTokenResponse(response: ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>,) {
        handleOrsTokenStatus(response)
    }

    /**
     * Redraws every eye-check field for the child at selectedPosition from a fresh repository
     * read, rebuilds the carousel adapter and scrolls to that index. Each field looks the child up
     * again rather than reusing one record. An empty previousEyecheckDate is the never-checked
     * case: scores show "-", the date label and value hide, and the add-record prompt shows.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshViews() {
        // Any exception in this block, such as a stale position after the child list shrank,
        // resets the selection to the first child and redraws, unless the first child was
        // already selected.
        try {
            //                Set up name of the selected child
            val name =
                    StringBuilder()
                            .append("${childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].childFirstName}")
                            .append(getString(R.string.space))
                            .append(
                                    childRepository.findByParentId(homeViewModel.preferences.parentId)[
                                            homeViewModel.selectedPosition.get()!!]
                                            .childLastName,
                            )
                            .append(getString(R.string.space))
                            .append(getString(R.string.add_record_due))
                            .toString()
            // Banner text is first name, the space string, last name, the space string, then the
            // add_record_due text.
            findViewById<TextView>(R.id.tv_name_ehs).text = name
            //            Handle the visibility of the Eye test layout
            findViewById<ConstraintLayout>(R.id.cl_add_record).visibility =
                    if (childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].previousEyecheckDate == "") {
                        // Never checked: the overdue banner stays hidden even if the overdue flag
                        // is set.
                        View.GONE
                    } else {
                        // With a date present the banner shows only when isEyecheckOverDue is
                        // non-null and true; a null flag counts as not overdue.
                        if (childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].isEyecheckOverDue != null &&
                                childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].isEyecheckOverDue!!) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
            //            Setup adapter for the list of children
            childAdapter = ChildProfileAdapter(this, homeViewModel = homeViewModel)
            // The adapter gets the full child list in repository order, which is what lets
            // selectedPosition index the same findByParentId result everywhere else.
            childAdapter!!.setChildProfiles(
                    childRepository.findByParentId(homeViewModel.preferences.parentId),
            )
            findViewById<DiscreteScrollView>(R.id.imageCarousel).adapter = childAdapter
            // Restores the carousel to the stored index after the adapter swap; an index past the
            // end has already thrown at the first lookup above, sending control to the catch
            // block.
            findViewById<DiscreteScrollView>(R.id.imageCarousel).scrollToPosition(
                    homeViewModel.selectedPosition.get()!!,
            )
            homeViewModel.selectedPosition.set(homeViewModel.selectedPosition.get()!!)
            // A refresh always writes 2 here, while a carousel change writes position - 2 in
            // onCurrentItemChanged.
            homeViewModel.settingsStatus.set(2)
            //            Set name of the child
            findViewById<TextView>(R.id.front_node_name).text =
                    StringBuilder()
                            .append("${childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].childFirstName}")
                            .append(getString(R.string.space))
                            .append(childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].childLastName,)
                            .toString()

            // The last-check label is red for a never-checked child and black otherwise.
            findViewById<TextView>(R.id.tv_last_checked_date).setTextColor(
                    if (childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].previousEyecheckDate == "") {
                        ContextCompat.getColor(this, R.color.red_02_selected)
                    } else {
                        ContextCompat.getColor(this, R.color.black)
                    },
            )
            // The score is the stored leftEye value turned into text; with no date it shows "-"
            // whatever leftEye holds.
            findViewById<TextView>(R.id.tv_left_eye_score).text =
                    StringBuilder()
                            .append(
                                    if (childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].previousEyecheckDate == "") {
                                        "-"
                                    } else {
                                        "${childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].leftEye}"
                                    },
                            )
                            .toString()
            //        Update custom scores
            when (
                    childRepository.findByParentId(homeViewModel.preferences.parentId)[
                            homeViewModel.selectedPosition.get()!!]
                            .previousEyecheckDate
            ) {
                "" -> {
                    // INVISIBLE keeps the eye containers' space in the layout while hiding them;
                    // the text rows use GONE and collapse.
                    findViewById<ConstraintLayout>(R.id.r_right_eye_container).visibility =
                            View.INVISIBLE
                    findViewById<ConstraintLayout>(R.id.l_left_eye_container).visibility =
                            View.INVISIBLE
                    findViewById<TextView>(R.id.tv_look_good).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_ors_score).visibility =
                            View.GONE
                    findViewById<TextView>(R.id.tv_right_eye_content).visibility =
                            View.GONE
                }
                else -> {
                    findViewById<TextView>(R.id.tv_right_eye_content).visibility =
                            View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.r_right_eye_container).visibility =
                            View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.l_left_eye_container).visibility =
                            View.VISIBLE
                    findViewById<TextView>(R.id.tv_look_good).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_ors_score).visibility = View.VISIBLE
                }
            }
            // Right score follows the same rule as the left one: "-" without a date, otherwise
            // rightEye as text.
            findViewById<TextView>(R.id.tv_right_eye_score).text =
                    StringBuilder()
                            .append(
                                    if (childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].previousEyecheckDate == "") {
                                        "-"
                                    } else {
                                        "${childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].rightEye}"
                                    },
                            )
                            .toString()
            // Only the label is chosen here; the date itself goes into the separate value view
            // below.
            findViewById<TextView>(R.id.tv_last_checked_date).text =
                    StringBuilder()
                            .append(
                                    if (childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].previousEyecheckDate == "") {
                                        getString(R.string.last_eye_not_updated)
                                    } else {
                                        getString(R.string.last_eye_check_on)
                                    },
                            )
                            .toString()
                            .trim()
            // The date is dereferenced with !!, so a null date throws and is handled by the catch
            // block like a stale index; an empty date gives blank text that the next statement
            // hides.
            findViewById<TextView>(R.id.tv_last_checked_date_value).text =
                    childRepository.findByParentId(homeViewModel.preferences.parentId)[
                                    homeViewModel.selectedPosition.get()!!]
                            .previousEyecheckDate!!
                            .trim()
            findViewById<TextView>(R.id.tv_last_checked_date_value).visibility =
                    if (childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].previousEyecheckDate == "") {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            findViewById<TextView>(R.id.tv_last_checked_date).visibility =
                    if (childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].previousEyecheckDate == "") {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            //        Set view add record button visible or not
            findViewById<TextView>(R.id.tv_add_record_with_text).visibility =
                    if (childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].previousEyecheckDate == "") {
                        // The add-record prompt text and icon show only for a never-checked child;
                        // a checked child that is overdue gets cl_add_record instead.
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            findViewById<ImageView>(R.id.ic_add_record).visibility =
                    if (childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].previousEyecheckDate == "") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
        } catch (e: Exception) {
            // Guarding on a non-zero index stops the retry from recursing forever. A stale index 2
            // over a two-child list resets to 0 and redraws once. A failure at index 0 is
            // swallowed, leaving whatever views were already updated.
            if (homeViewModel.selectedPosition.get() != 0) {
                homeViewModel.selectedPosition.set(0)
                refreshViews()
            }
        }
    }

    /**
     * Converts dp to whole pixels with the display's density factor, dropping any fraction: with a
     * factor of 3.0, 15 dp becomes 45 px and 5 dp becomes 15 px.
     */
    private fun dpToPx(
            context: Context,
            valueInDp: Float
    ): Int {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics,).toInt()
    }

    /*
     *
     * Methods and their overrides if any
     *
     * */
    @SuppressLint("SetTextI18n")
    override fun onCurrentItemChanged(
            holder: ChildProfileAdapter.ChildProfileViewHolder?,
            position: Int
    ) {
        // Carousel callback when a swipe settles on a new child. The index is stored first because
        // later reads of selectedPosition must see it. The method then redraws the same fields
        // refreshViews draws for that child, but keeps the current adapter instead of rebuilding
        // it.
        homeViewModel.selectedPosition.set(position)
        // Derived statuses: position 3 gives settingsStatus 1 and childModeStatus 5, and position
        // 0 gives -2 and 2.
        homeViewModel.settingsStatus.set(position - 2)
        homeViewModel.childModeStatus.set(position + 2)
        // Same never-checked split as in refreshViews; the eye containers keep their space, the
        // text rows collapse.
        if (childRepository.findByParentId(homeViewModel.preferences.parentId)[position].previousEyecheckDate == "") {
            findViewById<TextView>(R.id.tv_right_eye_content).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.r_right_eye_container).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.l_left_eye_container).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_look_good).visibility = View.GONE
            findViewById<TextView>(R.id.tv_ors_score).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_right_eye_content).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.r_right_eye_container).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.l_left_eye_container).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_look_good).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_ors_score).visibility = View.VISIBLE
        }
        //        Set up data on basis of selected position
        findViewById<TextView>(R.id.front_node_name).text =
                StringBuilder()
                        .append("${childRepository.findByParentId(homeViewModel.preferences.parentId)[position].childFirstName}")
                        .append(getString(R.string.space))
                        .append(childRepository.findByParentId(homeViewModel.preferences.parentId)[position].childLastName,)
                        .toString()
        //        Set the left eye custom scores
        findViewById<TextView>(R.id.tv_left_eye_score).text =
                StringBuilder()
                        .append(
                                if (childRepository.findByParentId(homeViewModel.preferences.parentId)[position].previousEyecheckDate != "") {
                                    "${childRepository.findByParentId(homeViewModel.preferences.parentId)[position].leftEye}"
                                } else {
                                    "-"
                                },
                        )
                        .toString()
        //        Set color on the basis of the child's eye check status
        findViewById<TextView>(R.id.tv_last_checked_date).setTextColor(
                if (childRepository.findByParentId(homeViewModel.preferences.parentId)[position].previousEyecheckDate == "") {
                    ContextCompat.getColor(this, R.color.red_02_selected)
                } else {
                    ContextCompat.getColor(this, R.color.black)
                },
        )
        //        Set the right eye custom score
        findViewById<TextView>(R.id.tv_right_eye_score).text =
                StringBuilder()
                        .append(
                                if (childRepository.findByParentId(homeViewModel.preferences.parentId)[position].previousEyecheckDate != "") {
                                    "${childRepository.findByParentId(homeViewModel.preferences.parentId)[position].rightEye}"
                                } else {
                                    "-"
                                },
                        )
                        .toString()
        // Reads selectedPosition rather than position, which gives the same child because the
        // index was stored at the top of this method.
        findViewById<TextView>(R.id.tv_last_checked_date).visibility =
                if (childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].previousEyecheckDate == "") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        findViewById<TextView>(R.id.tv_last_checked_date).text =
                StringBuilder()
                        .append(
                                if (childRepository.findByParentId(homeViewModel.preferences.parentId)[position].previousEyecheckDate == "") {
                                    getString(R.string.last_eye_not_updated)
                                } else {
                                    getString(R.string.last_eye_check_on)
                                },
                        )
                        .toString()
                        .trim()
        // The !! means a null date throws here; an empty date sets blank text that the next
        // statement hides.
        findViewById<TextView>(R.id.tv_last_checked_date_value).text =
                childRepository.findByParentId(homeViewModel.preferences.parentId)[position]
                        .previousEyecheckDate!!
                        .trim()
        findViewById<TextView>(R.id.tv_last_checked_date_value).visibility =
                if (childRepository.findByParentId(homeViewModel.preferences.parentId)[position].previousEyecheckDate == "") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        findViewById<TextView>(R.id.tv_add_record_with_text).visibility =
                if (childRepository.findByParentId(homeViewModel.preferences.parentId)[position].previousEyecheckDate == "") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        findViewById<ImageView>(R.id.ic_add_record).visibility =
                if (childRepository.findByParentId(homeViewModel.preferences.parentId)[position].previousEyecheckDate == "") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        // The banner text is built the same way as in refreshViews, so both paths show identical
        // wording for a given child.
        findViewById<TextView>(R.id.tv_name_ehs).text =
                StringBuilder()
                        .append("${childRepository.findByParentId(homeViewModel.preferences.parentId)[position].childFirstName}")
                        .append(getString(R.string.space))
                        .append(childRepository.findByParentId(homeViewModel.preferences.parentId)[position].childLastName,)
                        .append(getString(R.string.space))
                        .append(getString(R.string.add_record_due))
                        .toString()
        // Same overdue rule as refreshViews: shown only when a date exists and the flag is true.
        findViewById<ConstraintLayout>(R.id.cl_add_record).visibility =
                if (childRepository.findByParentId(homeViewModel.preferences.parentId)[position].previousEyecheckDate == "") {
                    View.GONE
                } else {
                    if (childRepository.findByParentId(homeViewModel.preferences.parentId)[position].isEyecheckOverDue != null &&
                            childRepository.findByParentId(homeViewModel.preferences.parentId)[position].isEyecheckOverDue!!) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
    }

    /**
     * Scroll progress, start and end need no handling; only the settled item change in
     * onCurrentItemChanged updates the screen.
     */
    override fun onScroll(
            currentPosition: Float,
            i1: Int,
            i2: Int,
            nextItemHolder: ChildProfileAdapter.ChildProfileViewHolder?,
            currentItemHolder: ChildProfileAdapter.ChildProfileViewHolder?,
    ) {
    }

    override fun onScrollStart(
            currentItemHolder: ChildProfileAdapter.ChildProfileViewHolder,
            adapterPosition: Int
    ) {
    }

    override fun onScrollEnd(
            currentItemHolder: ChildProfileAdapter.ChildProfileViewHolder,
            adapterPosition: Int
    ) {
    }

    /**
     * Maps the profile fetch state onto the loading flag. A success with errorCode 0 redraws from
     * the repository. Any other code shows the server message and leaves the screen as drawn. A
     * network or server error still redraws from the repository, so the stored children show, and
     * then shows the generic error toast.
     */
    private fun handleChildProfileStatus(response: ApiResponse<DataEnvelope<ResponseGetChildProfile>>,) {
        when (response.status) {
            ApiResponse.Status.LOADING,
            -> homeViewModel.loading = true
            ApiResponse.Status.SUCCESS,
            -> {
                // On SUCCESS the body is asserted non-null before its errorCode is read.
                when (response.data!!.errorCode) {
                    0,
                    -> {
                        refreshViews()
                        homeViewModel.loading = false
                    }
                    else -> {
                        homeViewModel.loading = false
                        Utils.showToast(
                                Toast(this),
                                response.data!!.message,
                                this,
                        )
                    }
                }
            }
            ApiResponse.Status.ERROR,
            -> {
                homeViewModel.loading = false
                refreshViews()
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Handles the reset-child-mode response wired up in onChildSelected. Success and error both
     * clear loading and re-enable the actions that onChildSelected disabled. A zero errorCode
     * opens orsTokenLoginURL with an ACTION_VIEW intent, so whichever app handles that URI, such
     * as a browser for an https link, takes over.
     */
    private fun handleOrsTokenStatus(response: ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>,) {
        when (response.status) {
            ApiResponse.Status.LOADING,
            -> {
                homeViewModel.loading = true
            }
            ApiResponse.Status.SUCCESS,
            -> {
                homeViewModel.loading = false
                homeViewModel.setEnabled(true)
                when (response.data!!.errorCode) {
                    0,
                    -> {
                        // Asserts that the body, its payload and the URL are all present before
                        // parsing.
                        val orsUrl = Uri.parse(response.data!!.data!!.orsTokenLoginURL!!)
                        val myLaunchedIntent =
                                Intent(Intent.ACTION_VIEW, orsUrl)
                        startActivity(myLaunchedIntent)
                    }
                    else -> {
                        homeViewModel.loading = false
                        Utils.showToast(
                                Toast(this),
                                response.data!!.message,
                                this,
                        )
                    }
                }
            }
            ApiResponse.Status.ERROR,
            -> {
                homeViewModel.setEnabled(true)
                homeViewModel.loading = false
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    /**
     * Opens the add-record sheet for the selected child, passing its childID as a string and this
     * activity as the listener; unlike the summary sheet in onSaveSettings, it is not gated by the
     * enabled flag.
     */
    private fun showAddRecordSheet(view: View) {
        val eyeCheckOverdueBottomSheet = AddEyeRecordBottomSheet.newInstance(listener!!, "${childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].childID}")
        if (!eyeCheckOverdueBottomSheet.isAdded) {
            eyeCheckOverdueBottomSheet.show(supportFragmentManager, "bottomSheetFragment")
        }
    }

    /**
     * Bottom sheets call this when they finish; re-enabling comes before the reload, so actions
     * work again even when the reload only redraws offline.
     */
    override fun onActionDone() {
        homeViewModel.setEnabled(true)
        loadChildProfile()
    }

    /**
     * Sends the reset request for the child at selectedPosition. Offline, it shows a toast and
     * leaves actions enabled. Online and enabled, it disables actions until handleOrsTokenStatus
     * re-enables them, so a second tap during the request does nothing.
     */
    override fun onChildSelected(position: Int) {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_network_unavailable),
                    this,
            )
        } else {
            if (homeViewModel.enabled.get()) {
                homeViewModel.setEnabled(false)
                homeViewModel.resetChildMode(
                        PostResetChildModePush(
                                homeViewModel.preferences.accessToken,
                                "${homeViewModel.preferences.parentId}",
                                childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].childID,
                        ),
                )
                // The reset response is observed with the ORS token observer, so its result goes
                // through handleOrsTokenStatus and may open the returned login URL.
                homeViewModel.resetChildModeLiveData.observe(
                        this,
                        orsTokenObserver,
                )
            }
        }
    }

    /**
     * Opens the add-child screen for a result under request code 1029, the same code the edit flow
     * uses; actions stay disabled until onResume re-enables them on return.
     */
    override fun onBack() {
        if (homeViewModel.enabled.get()) {
            homeViewModel.setEnabled(false)
            startActivityForResult(Intent(this, AddChildActivity::class.java), 1029)
        }
    }

    /**
     * One-time setup that must precede any child action. It binds the view model into the layout,
     * registers this activity as navigator, listener and carousel listener, and starts at index 0.
     * The carousel snaps on fling, animates item changes over 150 ms and shrinks off-centre items
     * down to 55% scale.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(7, homeViewModel)
        homeViewModel.navigator = this
        findViewById<DiscreteScrollView>(R.id.imageCarousel).setSlideOnFling(true)
        listener = this
        homeViewModel.selectedPosition.set(0)
        findViewById<DiscreteScrollView>(R.id.imageCarousel).addScrollStateChangeListener(this)
        findViewById<DiscreteScrollView>(R.id.imageCarousel).addOnItemChangedListener(this)
        findViewById<DiscreteScrollView>(R.id.imageCarousel)
                .setItemTransitionTimeMillis(150)
        findViewById<DiscreteScrollView>(R.id.imageCarousel).setItemTransformer(
                ScaleTransformer.Builder()
                        .apply { setMinScale(0.55f) }
                        .build(),
        )
        // Only a 480 dpi display gets these margin changes; every other density keeps the margins
        // the layout declares.
        when (resources.displayMetrics.densityDpi) {
            480 -> {
                val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
                // Cloning copies the container's current constraints, so the setMargin calls edit
                // that copy and applyTo writes all three changes back in one pass.
                constraintSet.clone(findViewById<ConstraintLayout>(R.id.cl_top_container))
                constraintSet.setMargin(
                        R.id.tv_eye_health_summary,
                        4,
                        dpToPx(this, 15F),
                )
                constraintSet.setMargin(R.id.imageCarousel, 3, dpToPx(this, 5F,),)
                constraintSet.setMargin(R.id.name, 3, dpToPx(this, 10F))
                constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.cl_top_container))
            }
        }
        // Only the text prompt opens the add-record sheet; the overdue banner has no click wiring
        // here.
        findViewById<TextView>(R.id.tv_add_record_with_text).setOnClickListener {
            showAddRecordSheet(it)
        }
    }

    /**
     * Closes the screen without sending or saving anything.
     */
    override fun onResetSettings() {
        finish()
    }

    /**
     * Opens the eye-check summary sheet for the selected child with its id and its first and last
     * name joined by the space string; both names are asserted non-null. Actions stay disabled
     * until the sheet reports back through onActionDone or the screen resumes.
     */
    override fun onSaveSettings() {
        if (homeViewModel.enabled.get()) {
            homeViewModel.setEnabled(false)
            val eyeCheckOverdueBottomSheet = EyeCheckSummaryBottomSheet.newInstance(listener!!, "${childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].childID}",
                    "${childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].childFirstName!!}${getString(R.string.space)}${childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].childLastName!!}")
            if (!eyeCheckOverdueBottomSheet.isAdded) {
                eyeCheckOverdueBottomSheet.show(supportFragmentManager, "bottomSheetFragment")
            }
        }
    }

    /**
     * Only a tap on the child already selected opens editing. With index 1 selected, a tap on item
     * 1 launches EditChildActivity with that child's id, while a tap on item 0 does nothing here.
     */
    override fun showSelectedPosition(item: Int) {
        if (item == homeViewModel.selectedPosition.get() && homeViewModel.enabled.get()) {
            homeViewModel.setEnabled(false)
            startActivityForResult(
                    Intent(this, EditChildActivity::class.java).putExtra("child_id", childRepository.findByParentId(homeViewModel.preferences.parentId)[homeViewModel.selectedPosition.get()!!].childID,),
                    1029,
            )
        }
    }

    /**
     * Offline, it warns and redraws from the local repository. Online, it starts the fetch and
     * observes the result, which arrives in handleChildProfileStatus. Runs on every resume and
     * after each bottom sheet finishes.
     */
    fun loadChildProfile() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_network_unavailable),
                    this,
            )
            refreshViews()
        } else {
            homeViewModel.fetchChildProfile(
                    PostGetProfile(
                            "${homeViewModel.preferences.parentId}",
                            homeViewModel.preferences.accessToken,
                    ),
            )
            // Observed after the fetch starts; because the observer is a single lazy instance,
            // calling this on every resume does not add handlers.
            homeViewModel.childProfileLiveData.observe(
                    this,
                    childProfileObserver,
            )
        }
    }

    /**
     * Reports the span between the last resume and this pause to analytics under the parent's id
     * before the activity pauses.
     */
    override fun onPause() {
        pauseTimeMillis = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
                this,
                "Parent Eye Check",
                homeViewModel.preferences.parentId.toString(),
                "",
                Utils.elapsedSeconds(pauseTimeMillis, resumeTimeMillis),
                "",
        )
        super.onPause()
    }

    override fun onResume() {
        resumeTimeMillis = System.currentTimeMillis()
        super.onResume()
        // No children for this parent closes the screen, since every view update indexes into that
        // list.
        if (childRepository.findByParentId(homeViewModel.preferences.parentId).isEmpty()) {
            finish()
        } else {
            loadChildProfile()
        }
        // Runs on both branches, so it also re-enables the actions disabled by onBack or
        // showSelectedPosition once the launched screen returns.
        homeViewModel.setEnabled(true)
    }
}
