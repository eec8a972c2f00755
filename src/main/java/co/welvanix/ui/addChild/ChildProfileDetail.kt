/*
 * Shows one child's profile read-only, reusing the add-child layout and its view model.
 * setDataBinding runs first: it locks the form, sets up crop options and, when a "child_id" extra
 * is present, takes the cached profile from the local store and sets editChild. Each onResume then
 * asks the server for that profile while editChild is set. handleResponse copies the returned
 * fields onto the cached profile, saves it and calls populateForm. clearForm opens the edit
 * screen, and a successful result from it closes this one with the child id attached.
 */
package co.welvanix.ui.addChild

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import co.welvanix.AnalyticsTracker
import co.welvanix.ChildProfile
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ChildProfileDao
import co.welvanix.utils.Utils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.yalantis.ucrop.UCrop

import kotlinx.android.synthetic.main.activity_add_child.*

import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Most AddChildView callbacks have empty bodies here; only setProgressVisible, onSaveSuccess and
 * clearForm act.
 */
class ChildProfileDetail : BaseActivity(), AddChildView {
    private val addChildViewModel: AddChildViewModel by viewModel()
    private var cropOptions: UCrop.Options? = null

    /**
     * Millisecond timestamps; onPause reports the span from the last resume to the pause as page
     * time.
     */
    private var lastPauseTime: Long = 0
    private var lastResumeTime: Long = 0

    private val childProfileStore: ChildProfileDao by inject()
    /**
     * Stays 0 unless a "child_id" extra arrives, and becomes -1 if that extra is not an int.
     */
    private var childId = 0
    /**
     * Null unless setDataBinding found a "child_id" extra; handleResponse and populateForm
     * dereference it with !! and so need it set.
     */
    private var childProfile: ChildProfile? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_add_child
    }

    /**
     * A single lazily built instance, so each resume's call to loadChildProfile registers the same
     * observer with the same owner.
     */
    private val childProfileObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> { handleResponse(it) }
    }

    /**
     * Sends the stored access code, the account id and childId as strings; with no network it only
     * shows a toast and registers no observer.
     */
    private fun loadChildProfile() {
        if (Utils.isNetworkAvailable(this)) {
            addChildViewModel.loadChildProfile(
                PostGetChildProfile(
                    accessToken = addChildViewModel.preferences.getAccInsCode(),
                    childID = childId.toString(),
                    parentId = addChildViewModel.preferences.getAccountId().toString()
                )
            )

            addChildViewModel.observeChildProfile().observe(this, childProfileObserver)
        } else {
            Utils.showToast(Toast(this), getString(R.string.dialog_network_unavailable), this)
        }
    }

    /**
     * Keeps the view model's loading flag in step with the response status, and clears it on every
     * path except LOADING.
     */
    private fun handleResponse(response: ApiResponse<DataEnvelope<ResponseGetChildProfile>>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                // A SUCCESS status can still carry a nonzero errorCode, and in that case the
                // server's own message is shown instead.
                if (response.data!!.errorCode == 0) {
                    addChildViewModel.loading = false
                    val profile =
                        response.data!!.data!!.childProfileIndividualList
                    // Updates the cached object in place, so any field not copied here keeps its
                    // stored value.
                    with(childProfile!!)
                    {
                        childFirstName = profile!!.childFirstName
                        isActive = profile.isActive
                        isLock = profile.isLock
                        childLastName = profile.childLastName
                        doB = profile.doB
                        gender = profile.gender
                        glassWearing = profile.glassWearing
                        glassStartYear = profile.glassStartYear
                        childProfileImageUrl = profile.childProfileImageUrl
                        glassStartMonth = profile.glassStartMonth

                    }

                    // Persists the merged profile before the form is redrawn from it.
                    childProfileStore.save(childProfile!!)

                    populateForm()

                } else {
                    addChildViewModel.loading = false
                    Utils.showToast(Toast(this), response.data!!.message, this)
                }
            }
            ApiResponse.Status.LOADING -> {
                addChildViewModel.loading = true
            }
            ApiResponse.Status.ERROR -> {
                addChildViewModel.loading = false
                Utils.showToast(Toast(this), getString(R.string.dialog_error), this)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun populateForm() {
        // First name, the space string and last name; a null first name becomes the text "null".
        val childName = childProfile!!.childFirstName.toString() + getString(
            R.string.space
        ) + childProfile!!.childLastName
        tvChildName.text = childName
        Glide.with(this)
            .asBitmap()
            .load(childProfile!!.childProfileImageUrl)
            .apply(
                RequestOptions()
                    .transform(CircleCrop())
            )
            .placeholder(R.drawable.profileplaceholder)
            .error(R.drawable.profileplaceholder)
            .into(ivProfileImage)

        // the detail's own fields start hidden, as the add and edit screens share the layout without them;
        // the add and edit form hides in their place
        listOf(etFirstName, etLastName, etDOBMonth, etDOBYear, rbMale, rbGlassAnswer).forEach { it.visibility = View.VISIBLE }
        layoutChildForm.visibility = View.GONE
        etFirstName.setText(childProfile!!.childFirstName)
        etLastName.setText(childProfile!!.childLastName)
        // Example: doB "2015-07-23T00:00:00" prints as "23/07/2015", splits into
        // ["23","07","2015"], and fills month "07" and year "2015", dropping the day. A doB in any
        // other shape makes parseDateTime throw.
        val fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        val fmtOut = DateTimeFormat.forPattern("dd/MM/yyyy")
        val date =
            fmtOut.print(fmt.parseDateTime(childProfile!!.doB))
                .toString()
        val dob = date.split("/").toTypedArray()
        etDOBMonth.setText(dob[1])
        etDOBYear.setText(dob[2])
        // Only rbMale is used: true labels it male, false labels it female, and it is checked
        // either way so it shows the stored answer.
        if (childProfile!!.gender) {
            rbMale.setText(R.string.label_male)
            rbMale.isChecked = true
        } else {
            rbMale.setText(R.string.label_female)
            rbMale.isChecked = true
        }
        // rbGlassAnswer likewise shows yes or no. The start year and month fields appear only for
        // yes, and both must be non-null then.
        if (childProfile!!.glassWearing!! == true) {
            rbGlassAnswer.isChecked = true
            etGlassYear.visibility = View.VISIBLE
            etGlassMonth.visibility = View.VISIBLE
            tvMonthTitle.visibility = View.VISIBLE
            rbGlassAnswer.setText(R.string.btn_yes)
            etGlassYear.setText(childProfile!!.glassStartYear!!.toString())
            etGlassMonth.setText(childProfile!!.glassStartMonth!!.toString())

        } else {
            rbGlassAnswer.isChecked = true
            etGlassYear.visibility = View.GONE
            etGlassMonth.visibility = View.GONE
            tvMonthTitle.visibility = View.GONE
            rbGlassAnswer.setText(R.string.btn_no)

        }

    }


    /**
     * Puts the screen in read-only mode by hiding the action buttons and glasses choices,
     * disabling the inputs, and resetting the view model's answer flags and selections.
     */
    override fun setDataBinding(viewDataBinding: ViewDataBinding?) {
        // 7 is the binding variable id of the view model
        viewDataBinding!!.setVariable(7, addChildViewModel)
        addChildViewModel.navigator = this
        addChildViewModel.editEnabled.set(false)
        continueBtn.visibility = View.GONE
        skipBtn.visibility = View.GONE
        editImage.visibility = View.VISIBLE
        etFirstName.isEnabled = false
        etLastName.isEnabled = false
        rbGlassNo.visibility = View.GONE
        rbGlassYes.visibility = View.GONE
        etDOBMonth.isEnabled = false
        etDOBYear.isEnabled = false
        etGlassYear.isEnabled = false
        etGlassMonth.isEnabled = false
        addChildViewModel.eyeCheckAnswered.set(false)
        addChildViewModel.wearsGlasses.set(false)
        addChildViewModel.glassesAnswered.set(false)
        addChildViewModel.glassesChoice.set(1)
        addChildViewModel.selectEyeGlasses(2)
        addChildViewModel.selectEyeCheck(2)
        switchBtn.setChecked(false)
        // Crop screen uses the purple_500 colour for status bar and toolbar, no grid, a circular
        // dimmed overlay and PNG output.
        cropOptions = UCrop.Options()
        cropOptions!!.setStatusBarColor(
            ContextCompat.getColor(
                this,
                R.color.purple_500
            )
        )
        cropOptions!!.setToolbarColor(
            ContextCompat.getColor(
                this,
                R.color.purple_500
            )
        )
        cropOptions!!.setShowCropGrid(false)
        cropOptions!!.setCircleDimmedLayer(true)
        cropOptions!!.setCompressionFormat(Bitmap.CompressFormat.PNG)
        // Without this extra childProfile stays null and editChild is not set here, so onResume
        // will not load a profile.
        if (intent.hasExtra("child_id")) {
            childId = intent.getIntExtra(
                "child_id",
                -1
            )

            childProfile = childProfileStore.findByChildId(childId)
            addChildViewModel.editChild.set(true)
        }
    }

    override fun showMessage(msgRes: Int) {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun navigateBack() {}

    override fun onSaveError() {}

    override fun showChildForm() {}

    /**
     * Forwards the current field texts, two fixed values (true and "01") and the visible flag to
     * validateForm.
     */
    override fun setProgressVisible(visible: Boolean) {
        addChildViewModel.validateForm(
            etFirstName.text.toString(), etLastName.text.toString(), true, "01",
            etDOBMonth.text.toString(), etDOBYear.text.toString(),
            etLastEyeYear.text.toString(), etLastEyeMonth.text.toString(),
            tvLeftEyeBefore.text.toString(), tvRightEyeBefore.text.toString(),
            tvLeftEyeToday.text.toString(), tvRightEyeToday.text.toString(),
            etGlassYear.text.toString(), etGlassMonth.text.toString(), visible
        )
    }

    /**
     * A successful save simply closes the screen.
     */
    override fun onSaveSuccess() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1029 is the request code of the edit child screen
        if (requestCode == 1029 && resultCode == RESULT_OK) {
            // Returns the incoming intent with ChildID and isDeleted set to true as this screen's
            // result, then closes.
            setResult(
                RESULT_OK,
                intent.putExtra("ChildID", childId).putExtra("isDeleted", true)
            )
            finish()
        }
    }

    override fun onPause() {
        lastPauseTime = System.currentTimeMillis()

        // The child id is sent only when a "child_id" extra exists, and the "NewChild" marker only
        // when a "newChild" extra exists; otherwise empty strings are sent.
        AnalyticsTracker
            .trackPageTime(
                this,
                "Parent Child View",
                addChildViewModel.preferences.getAccountId().toString(),
                if (intent.hasExtra("child_id")) childId.toString() else "",
                Utils.getDuration(lastPauseTime, lastResumeTime),
                if (intent.hasExtra("newChild")) "NewChild" else "",
            )
        super.onPause()
    }

    override fun onResume() {
        // Recorded first so that the next onPause measures from this resume.
        lastResumeTime = System.currentTimeMillis()
        Utils.trackScreen(this, "addchild")
        // editChild is set by setDataBinding when a child id was passed, so the profile is fetched
        // again on every return to this screen.
        if (addChildViewModel.editChild.get()!!) {
            loadChildProfile()
        }
        super.onResume()
    }

    /**
     * Opens the edit screen for the same child with request code 1029, which onActivityResult
     * checks.
     */
    override fun clearForm() {
        startActivityForResult(Intent(this, EditChildActivity::class.java)
            .putExtra("child_id", childId), 1029)
    }

}
