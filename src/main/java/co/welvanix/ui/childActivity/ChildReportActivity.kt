/*
 * Shows one child's activity report, with a header, five synced pagers and an alert card. Child
 * id, name, image URL and glasses flag come from the launching intent, and every resume fetches
 * weekly alerts for the current `weekOffset`. The navigator callbacks `showDashboard` and
 * `showHelp` step the period forward or back. In week mode (`selectedIndex` not 0) they change
 * `weekOffset`; in day mode they change `weekDate`, both held in `childReportViewModel`. The alert
 * response sets the card text, Lottie background, disclaimer and action button. That button opens
 * `ShopActivity` or requests an ORS login link, which `handleOrsTokenResponse` opens in a browser.
 */
package co.welvanix.ui.childActivity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostResetChildModePush
import co.welvanix.backend.postModels.PostScreenTimeDay
import co.welvanix.backend.responseModels.ResponseGetORSShortLiveToken
import co.welvanix.backend.responseModels.ResponseWeeklyActivityAlerts
import co.welvanix.base.BaseActivity
import co.welvanix.dialogs.EyeBreakGuideDialog
import co.welvanix.dialogs.GoodDistanceGuideDialog
import co.welvanix.dialogs.GoodPostureGuideDialog
import co.welvanix.dialogs.GoodScreentimeGuideDialog
import co.welvanix.dialogs.SpectacleGuideDialog
import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel
import co.welvanix.utils.Utils

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar
import java.util.Date

/**
 * Hosts the child-scoped reports area for one selected child.
 */
class ChildReportActivity() : BaseActivity(), ChildActivityReportNavigator {

    /** Root layout view-model for tab selection and header orchestration. */
    private val activityReportViewModel: ChildActivityReportViewModel by viewModel()

    /** Supporting profile VM reused for reset-child flow and loading helpers. */
    private val childProfileViewModel: ChildProfileViewModel by viewModel()

    /**
     * Holds the period state that the navigation methods share: `weekOffset` (larger means further
     * back, since moving forward subtracts 1), `weekDate` for day mode, the `loaded` flag and the
     * `weekRange` LiveData that drives the header.
     */
    private val childReportViewModel: ChildReportViewModel by viewModel()

    /**
     * Used only to read the child's active status for the status dot.
     */
    private val childProfileRepository: ChildProfileDao by inject()

    /**
     * Created once and reused, so repeated `observe` calls with this activity as owner pass the
     * same observer instance. LiveData does not add an observer twice for the same owner, so the
     * response handler runs once per emission.
     */
    private val orsTokenObserver: Observer<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>> by lazy {
        Observer { response ->
            handleOrsTokenResponse(response)
        }
    }
    /**
     * Same reuse as the ORS observer, so `loadReportData` can run on every resume without stacking
     * handlers.
     */
    private val weeklyAlertsObserver: Observer<ApiResponse<DataEnvelope<ResponseWeeklyActivityAlerts>>> by lazy {
        Observer { response ->
            handleWeeklyAlertsResponse(response)
        }
    }

    /** Active child identifier passed through navigation intent. */
    private var childId: String? = null
    /**
     * Shown in the header as given; null leaves the TextView empty.
     */
    private var childName: String? = null
    /**
     * When null, no image request is made.
     */
    private var childProfileImageUrl: String? = null
    /**
     * `getBoolean` falls back to false when the key is absent, so this is null only when the
     * intent has no extras at all.
     */
    private var wearingGlasses: Boolean? = null

    /**
     * Layout inflated by `BaseActivity`; every `findViewById` below depends on its ids.
     */
    override fun getLayoutId(): Int = R.layout.activity_child_report2

    /** Binds route arguments and initialises pager/render state for this child scope. */
    override fun setDataBinding(binding: ViewDataBinding?) {
        // 7 is the data-binding variable id of the report view model
        binding!!.setVariable(7, activityReportViewModel)
        activityReportViewModel.setNavigator(this)
        // Must be a numeric string, because it is later parsed with `toInt()` for the DAO lookup
        // and the reset request.
        childId = intent.extras?.getString("child_id")
        childName = intent.extras?.getString("child_name")
        childProfileImageUrl = intent.extras?.getString("child_profile_image_url")
        wearingGlasses = intent.extras?.getBoolean("wearing_glasses", false)
        // Passes the child id and the glasses flag to the report view model as `weekLabel` and
        // `pendingFlag`.
        childReportViewModel.weekLabel = childId
        childReportViewModel.pendingFlag = wearingGlasses

        // Hides the update card only for an explicit false; a null flag (no extras) leaves it
        // visible.
        if (wearingGlasses != null && wearingGlasses!! == false) {
            findViewById<CardView>(R.id.cvUpdateAfterWeek).visibility = View.GONE
        }

        // Registered before the pagers are set, so any `weekRange` value re-tints the next arrow
        // and writes the title.
        observeReportState()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            closeScreen(it)
        }
        findViewById<TextView>(R.id.tvInfo).setOnClickListener {
            showInfoDialog(it)
        }
        findViewById<TextView>(R.id.tvHelp).setOnClickListener {
            showHelpDialog(it)
        }
        findViewById<TextView>(R.id.tvEyecheck).setOnClickListener {
            showEyecheckDialog(it)
        }
        findViewById<TextView>(R.id.tvDisclaimer).setOnClickListener {
            showDisclaimerDialog(it)
        }
        findViewById<TextView>(R.id.tvConfirmtext).setOnClickListener {
            showConfirmDialog(it)
        }
        val statusDot = findViewById<TextView>(R.id.tvActiveStatusDot)
        // A missing id, a non-numeric id or a child absent from the DAO throws here. `isActive` 0
        // picks the red background and any other value picks green.
        val child = childProfileRepository.findByChildId(childId!!.toInt())!!
        statusDot.setBackgroundResource(if (child.isActive == 0) R.drawable.bg_rectangle_red_error else R.drawable.bg_green_rectangle_dark)
        findViewById<TextView>(R.id.tvChildName).setText(childName)
        // Circle-cropped load that shows the placeholder until the bitmap arrives; skipped
        // entirely when no URL was passed.
        childProfileImageUrl?.let { url ->
            Glide.with(this)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                // profile image placeholder drawable
                .placeholder(2131231353)
                .into(findViewById<ImageView>(R.id.ivChildProfile))
        }
        // On Mondays the report opens one week back (offset 1); other days open at offset 0.
        // Example: a Monday launch sends "1" as the offset in the first fetch.
        val target = if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) 1 else 0
        childReportViewModel.weekOffset = target

        // Initialise pager bindings and restrict swipe interactions.
        findViewById<ViewPager2>(R.id.vpEmotion).adapter =
            ChildReportFaceToScreenPagerAdapter(this)
        // Page 1 in every pager matches `setSelectedIndex(1)` below, i.e. week mode. Page 0
        // corresponds to day mode (`selectedIndex` 0).
        findViewById<ViewPager2>(R.id.vpEmotion).setCurrentItem(1)
        findViewById<ViewPager2>(R.id.vpSunStar).adapter =
            ChildReportPagerAdapter(this)
        findViewById<ViewPager2>(R.id.vpSunStar).setCurrentItem(1)
        findViewById<ViewPager2>(R.id.vpEyeDistance).adapter =
            ChildReportEyeBreakPagerAdapter(this)
        findViewById<ViewPager2>(R.id.vpEyeDistance).setCurrentItem(1)
        findViewById<ViewPager2>(R.id.vpEyeCheck).adapter =
            ChildReportPosturePagerAdapter(this)
        findViewById<ViewPager2>(R.id.vpEyeCheck).setCurrentItem(1)
        findViewById<ViewPager2>(R.id.vpScreenTime).adapter =
            ChildReportScreenTimePagerAdapter(this)
        findViewById<ViewPager2>(R.id.vpScreenTime).setCurrentItem(1)

        // Swiping is disabled so the pages change only through `showTab`, which moves all five
        // together and keeps them in step with `selectedIndex`.
        findViewById<ViewPager2>(R.id.vpScreenTime).isUserInputEnabled = false
        findViewById<ViewPager2>(R.id.vpEmotion).isUserInputEnabled = false
        findViewById<ViewPager2>(R.id.vpEyeDistance).isUserInputEnabled = false
        findViewById<ViewPager2>(R.id.vpEyeCheck).isUserInputEnabled = false
        findViewById<ViewPager2>(R.id.vpSunStar).isUserInputEnabled = false

        // Starts in week mode, so the first next or previous press changes `weekOffset` rather
        // than `weekDate`.
        activityReportViewModel.setSelectedIndex(1)
        findViewById<TextView>(R.id.tvShopNow).setOnClickListener {
            onPlanoShopClick(it)
        }
    }

    /**
     * Each new `weekRange` value becomes the header title and re-evaluates the next arrow's tint.
     */
    private fun observeReportState() {
        childReportViewModel.weekRange.observe(this) {
            applyHeaderTint(it)
        }
    }

    /** Greys out the "next" arrow while the current period is shown. */
    private fun applyHeaderTint(title: String?) {
        // The arrow turns grey when week mode is at offset 0, or when day mode's `weekDate` is not
        // before today; otherwise it is black. Example: week mode with offset 2 gives black. The
        // title is written in both branches.
        val canAdvanceWeek = activityReportViewModel.selectedIndex.get() == 1 &&
            childReportViewModel.weekOffset == 0

        val canAdvanceDay = activityReportViewModel.selectedIndex.get() == 0 &&
            !Utils.isBeforeDate(childReportViewModel.weekDate, Date())

        if (canAdvanceWeek || canAdvanceDay) {
            findViewById<ImageView>(R.id.ivNext)
                .setColorFilter(ContextCompat.getColor(this, R.color.grey_dark))
            findViewById<TextView>(R.id.tvWeekRange).text = title
        } else {
            findViewById<ImageView>(R.id.ivNext)
                .setColorFilter(ContextCompat.getColor(this, R.color.black))
            findViewById<TextView>(R.id.tvWeekRange).text = title
        }
    }

    private fun loadReportData() {
        // Without network the fetch is skipped and no observer is registered; the screen keeps
        // whatever it showed before.
        val isNetworkOn = Utils.isNetworkAvailable(applicationContext)
        if (!isNetworkOn) {
            Utils.showToast(
                Toast(applicationContext),
                getString(R.string.dialog_network_unavailable),
                this
            )
            return
        }
        // The request carries the stored access token, the child id, the account id, the fixed
        // value "4", the device time-zone offset and the current `weekOffset`, each as a string.
        activityReportViewModel.fetchChildActivityAlerts(
            PostScreenTimeDay(
                activityReportViewModel.getPreferences().getAccessToken(),
                childId,
                activityReportViewModel.getPreferences().getAccountId()
                    .toString(),
                "4",
                Utils.getTimeZoneOffset().toString(),
                childReportViewModel.weekOffset.toString()
            )
        )
        // Registered after every fetch; the lazy instance keeps this to a single active observer.
        activityReportViewModel.childActivityAlerts.observe(this, weeklyAlertsObserver)
    }


    /**
     * Only responses with `errorCode` 0 update the card; a non-zero code changes nothing and shows
     * no message. A null alert object, title or flag throws at its `!!`.
     */
    private fun handleWeeklyAlertsResponse(it: ApiResponse<DataEnvelope<ResponseWeeklyActivityAlerts>>) {
        when (it.status) {
            ApiResponse.Status.SUCCESS -> {
                if (it.data!!.errorCode == 0) {
                    // Hidden first so the button reappears only when the response sets a shop or
                    // eyecheck action.
                    findViewById<TextView>(R.id.tvShopNow).visibility = View.GONE
                    findViewById<TextView>(R.id.message).visibility =
                        if (it.data.data!!.childWeeklyActivityAlert!!.message == null) View.GONE else View.VISIBLE
                    findViewById<TextView>(R.id.alertOn).visibility =
                        if (it.data.data.childWeeklyActivityAlert!!.alertTime != null) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.alertTitle).text =
                        Utils.formatText(it.data.data.childWeeklyActivityAlert!!.title!!)
                    findViewById<TextView>(R.id.alertOn).text =
                        it.data.data.childWeeklyActivityAlert!!.alertTime
                    findViewById<TextView>(R.id.message).text =
                        it.data.data.childWeeklyActivityAlert!!.message
                    // The shop action wins when both flags are true; with neither, the label is
                    // empty. `onPlanoShopClick` later branches on this label text.
                    findViewById<TextView>(R.id.tvShopNow).text =
                        if (it.data.data.childWeeklyActivityAlert!!.isPlanoShopAction!!) getString(
                            R.string.txt_plano_shop
                        ) else if (it.data.data.childWeeklyActivityAlert!!.isPlanoEyecheckAction!!) getString(
                            R.string.txt_plano_eyecheck
                        ) else ""

                    if (it.data.data.childWeeklyActivityAlert!!.isPlanoShopAction!!) {
                        findViewById<TextView>(R.id.tvShopNow).visibility = View.VISIBLE
                    } else if (it.data.data.childWeeklyActivityAlert!!.isPlanoEyecheckAction!!) {
                        findViewById<TextView>(R.id.tvShopNow).visibility = View.VISIBLE
                    }

                    // Background priority is green, then red, then yellow; with no flag set the
                    // animation view is cleared.
                    if (it.data.data.childWeeklyActivityAlert!!.isGreenBackground!!) {
                        findViewById<LottieAnimationView>(R.id.lottieAnimationView).setAnimation(
                            R.raw.green
                        )
                    } else if (it.data.data.childWeeklyActivityAlert!!.isRedBackground!!) {
                        findViewById<LottieAnimationView>(R.id.lottieAnimationView).setAnimation(
                            R.raw.red
                        )
                    } else if (it.data.data.childWeeklyActivityAlert!!.isYellowBackground!!) {
                        findViewById<LottieAnimationView>(R.id.lottieAnimationView).setAnimation(
                            R.raw.yellow
                        )
                    } else {
                        findViewById<LottieAnimationView>(R.id.lottieAnimationView).setImageDrawable(
                            null
                        )
                    }
                    // The disclaimer text is applied only when shown; otherwise the view is hidden
                    // and keeps its old text.
                    if (it.data.data.childWeeklyActivityAlert!!.isShowingDisclaimer!!) {
                        findViewById<TextView>(R.id.btDisclaimer).text =
                            it.data.data.childWeeklyActivityAlert!!.disclaimer
                        findViewById<TextView>(R.id.btDisclaimer).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.btDisclaimer).visibility = View.GONE
                    }
                }
            }

            // A failed call only toasts; `LOADING` and other states are ignored here.
            ApiResponse.Status.ERROR -> {
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }

            else -> {}
        }
    }

    /** Moves the report one period forward. */
    override fun showDashboard() {
        // Week mode: moving forward subtracts 1 from the offset, but never below 0, then shows
        // loading and refetches. Example: offset 2 becomes 1 and the request sends "1". At offset
        // 0 it reloads offset 0.
        if (activityReportViewModel.selectedIndex.get() != 0) {
            if (childReportViewModel.weekOffset > 0) childReportViewModel.weekOffset =
                childReportViewModel.weekOffset - 1
            childReportViewModel.showLoading()
            loadReportData()
        } else {
            // Day mode: `weekDate` advances one day only while it is before today, and no fetch is
            // made here. `nextEnabled` is set to true in either case.
            if (Utils.isBeforeDate(
                    childReportViewModel.weekDate,
                    Date()
                )
            ) {
                childReportViewModel.weekDate =
                    Utils.getNextDay(childReportViewModel.weekDate)
            }
            childReportViewModel.nextEnabled.value = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches with the current `weekOffset` each time the screen returns, e.g. after the
        // shop, the browser or a guide dialog.
        loadReportData()
    }

    override fun showTab(tab: Int) {
        // All five pagers move to the same page. The new `selectedIndex` then decides week versus
        // day handling in navigation and in `applyHeaderTint`.
        findViewById<ViewPager2>(R.id.vpScreenTime).setCurrentItem(tab)
        findViewById<ViewPager2>(R.id.vpEmotion).setCurrentItem(tab)
        findViewById<ViewPager2>(R.id.vpEyeDistance).setCurrentItem(tab)
        findViewById<ViewPager2>(R.id.vpEyeCheck).setCurrentItem(tab)
        findViewById<ViewPager2>(R.id.vpSunStar).setCurrentItem(tab)

        activityReportViewModel.setSelectedIndex(tab)
    }

    /** Moves the report one period back. */
    override fun showHelp() {
        if (activityReportViewModel.selectedIndex.get() != 0) {
            // The offset grows only while loaded is false. The fetch below uses the offset
            // before previousWeek() runs.
            if (!childReportViewModel.loaded) {
                childReportViewModel.weekOffset = childReportViewModel.weekOffset + 1
            }
            loadReportData()
            childReportViewModel.previousWeek()
        } else {
            childReportViewModel.weekDate =
                Utils.getPreviousDay(childReportViewModel.weekDate)
            childReportViewModel.previousEnabled.value = true
        }
    }

    private fun closeScreen(view: View) {
        finish()
    }

    /**
     * Each header text link opens its own guide dialog. The ids and the dialogs are paired as
     * wired in `setDataBinding`, not by matching names.
     */
    private fun showInfoDialog(view: View) {
        GoodScreentimeGuideDialog(this).show()
    }

    private fun showHelpDialog(view: View) {
        GoodDistanceGuideDialog(this).show()
    }

    private fun showEyecheckDialog(view: View) {
        GoodPostureGuideDialog(this).show()
    }

    private fun showDisclaimerDialog(view: View) {
        EyeBreakGuideDialog(this).show()
    }

    private fun showConfirmDialog(view: View) {
        SpectacleGuideDialog(this).show()
    }


    /**
     * `LOADING` turns loading on only in the profile view model; `SUCCESS` and `ERROR` clear it in
     * both view models. On `errorCode` 0 the login URL opens in whatever app handles
     * `ACTION_VIEW`; a null URL throws. Other codes toast the server message.
     */
    private fun handleOrsTokenResponse(it: ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                childProfileViewModel.setLoading(true)
            }

            ApiResponse.Status.SUCCESS -> {
                childProfileViewModel.setLoading(false)
                activityReportViewModel.setLoading(false)
                if (it.data!!.errorCode == 0) {
                    val url = it.data.data!!.orsTokenLoginURL!!
                    val webpage = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    startActivity(intent)
                } else {
                    childProfileViewModel.setLoading(false)
                    Utils.showToast(
                        Toast(applicationContext),
                        it.data.message,
                        this
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                // Re-enables the profile view model after a failed call before clearing loading.
                childProfileViewModel.setEnabled(true)
                childProfileViewModel.setLoading(false)
                activityReportViewModel.setLoading(false)
                Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }

            else -> {}
        }
    }

    /** Opens the shop, or otherwise requests an ORS login link for the child. */
    private fun onPlanoShopClick(it: View) {
        // The choice rests on the button's current label. The shop label opens `ShopActivity`; any
        // other label, in practice the eyecheck one, requests the ORS login link.
        if (findViewById<TextView>(R.id.tvShopNow).text.toString() == getString(R.string.txt_plano_shop)) {
            startActivity(Intent(applicationContext, ShopActivity::class.java))
        } else {
            resetChildMode()
        }
    }

    /**
     * Needs network and a numeric `childId`. The request sends the access token, the account id
     * and the child id. `orsTokenObserver` then handles the response and opens the returned link.
     */
    fun resetChildMode() {
        val isNetworkOn = Utils.isNetworkAvailable(this)
        if (!isNetworkOn) {
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
        } else {
            // Loading is turned on in the report view model. The ORS observer turns it off in both
            // view models.
            activityReportViewModel.setLoading(true)
            childProfileViewModel.resetChildMode(
                PostResetChildModePush(
                    childProfileViewModel.getPreferences().getAccessToken(),
                    childProfileViewModel.getPreferences()
                        .getAccountId().toString(),
                    childId!!.toInt(),
                )
            )
            childProfileViewModel.resetChildModeLiveData.observe(this, orsTokenObserver)
        }
    }
}
