/*
 * Runs the edit screen for an existing child profile. On setup it binds the shared
 * AddChildViewModel, loads the locally stored profile for the "child_id" extra, fetches the server
 * copy and fills the form from it. Every field edit and every picked eye degree re-runs the view
 * model's validation through setProgressVisible, and a formState that asks to move on with valid
 * data leads to submitChildProfile. Request codes tie the steps together: 1001 and 1002 for
 * permissions, 1003 and 1004 for the photo sources, 1005 for the crop and 1017 for the degree
 * picker. Deletion goes through a confirmation dialog, and its observer removes the local row and
 * returns the id to the caller.
 */
package co.welvanix.ui.addChild

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.welvanix.AnalyticsTracker
import co.welvanix.BR
import co.welvanix.ChildProfile
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostUpdateChildAccountStatus
import co.welvanix.backend.postModels.PostUpdateChildProfile
import co.welvanix.backend.responseModels.EyeDegree
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.base.BaseActivity
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.EyeDegreeDao
import co.welvanix.ui.eyeCheckSummary.SelectMyopiaDegreeActivity
import co.welvanix.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.android.synthetic.main.activity_add_child.*
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as the AddChildView navigator of AddChildViewModel, so the view model's callbacks land
 * here. What each override does is set by its body below, not by its name; showMessage, for
 * example, opens the degree picker and onSaveError offers deletion.
 */
class EditChildActivity : BaseActivity(), AddChildView,
    EasyPermissions.PermissionCallbacks {

    /**
     * Reuses the add-child layout; setDataBinding switches its views into edit mode.
     */
    override fun getLayoutId(): Int = R.layout.activity_add_child

    private val addChildViewModel: AddChildViewModel by viewModel()
    /**
     * FileProvider uri handed to the camera as EXTRA_OUTPUT; the 1003 result crops from it, so
     * openCamera must have set it in this same activity instance.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Built once in setDataBinding and read with !! by both crop launches, so no crop can start
     * before setup.
     */
    private var cropOptions: UCrop.Options? = null
    /**
     * Base64 of the latest cropped photo; null or empty means the update request sends an empty
     * profileImage.
     */
    private var photoBase64: String? = null
    /**
     * Stays 0 unless the "child_id" extra is present.
     */
    private var childId = 0
    /**
     * Local row for the child; the fetch observer writes server values into it, and
     * submitChildProfile only sends an update when it is non-null.
     */
    private var childProfile: ChildProfile? = null
    private var nameEdited = false
    /**
     * resumeTime and pauseTime are wall-clock stamps passed to Utils.formatDuration for every
     * page-time analytics event.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0
    /**
     * Full eye degree table from the local store; the four indexes below point into it.
     */
    private var eyeDegrees: MutableList<EyeDegree> = mutableListOf()
    private val childStore: ChildProfileDao by inject()
    private val eyeDegreeStore: EyeDegreeDao by inject()
    /**
     * Right and left sphere and cylinder picks as indexes into eyeDegrees; -1 means not picked and
     * leaves that label untouched. The picker's position is stored plus one, so position 0 selects
     * eyeDegrees[1].
     */
    private var rightSphereIndex: Int = -1
    private var leftSphereIndex: Int = -1
    private var rightCylinderIndex: Int = -1
    private var leftCylinderIndex: Int = -1

    /**
     * Serves as the screen's setup: binds the view model, forces edit mode, resets the eye-check
     * and glasses answers, builds crop options, loads the local profile, and wires the form-state
     * observer and text watchers before starting the server fetch.
     */
    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(BR.viewModel, addChildViewModel)
        addChildViewModel.setNavigator(this)
        addChildViewModel.editEnabled.set(true)
        tvScan.visibility = View.VISIBLE
        iv_add_child.visibility = View.GONE
        // the unit switch this screen reads, in place of the add screen's
        layoutDegreeUnit.visibility = View.VISIBLE
        layoutPrescriptionToggle.visibility = View.GONE
        // Resets the answers; glassesChoice 1 matches what hideLoading derives from the switch
        // that is unchecked a few lines below.
        addChildViewModel.eyeCheckAnswered.set(false)
        addChildViewModel.wearsGlasses.set(false)
        addChildViewModel.glassesAnswered.set(false)
        addChildViewModel.glassesChoice.set(1)
        addChildViewModel.selectEyeGlasses(2)
        addChildViewModel.selectEyeCheck(2)
        switch_glasses_status.isChecked = false

        // PNG output with a circular dim layer and no grid; the same options serve camera and
        // gallery crops.
        cropOptions = UCrop.Options().apply {
            setStatusBarColor(ContextCompat.getColor(this@EditChildActivity, R.color.purple_500))
            setToolbarColor(ContextCompat.getColor(this@EditChildActivity, R.color.purple_500))
            setShowCropGrid(false)
            setCircleDimmedLayer(true)
            setCompressionFormat(Bitmap.CompressFormat.PNG)
        }

        // Edit mode depends on this extra; without it childProfile stays null, editChild is not
        // set true here, and submit never sends an update.
        if (intent.hasExtra("child_id")) {
            childId = intent.getIntExtra("child_id", -1)
            childProfile = childStore.findByChildId(childId)
            addChildViewModel.editChild.set(true)
        }

        // Drives submission. submitting mirrors validity on every state; only a state asking to
        // move on either submits (valid) or shows the error and scrolls to the eye-wearing
        // heading. The form is disabled before submitting and re-enabled on a rejected date, when
        // offline, or by any update response.
        addChildViewModel.formState.observe(this, Observer { state ->
            if (state == null) return@Observer
            tvErrMsg.visibility = View.GONE
            addChildViewModel.submitting.set(state.isDataValid)

            if (state.moveToNextActivity && state.isDataValid) {
                addChildViewModel.setEnabled(false)
                submitChildProfile()
            } else if (state.moveToNextActivity && state.error != null) {
                tvErrMsg.visibility = View.VISIBLE
                tvErrMsg.text = getString(state.error!!)
                scrollToView(eyeWearingHeading)
            }
        })

        // Loaded before any picker result arrives so refreshEyeDegreeLabels can index it.
        eyeDegrees = eyeDegreeStore.findAll().toMutableList()
        // Each of the eight text fields re-runs validation with visible=false on change;
        // nameEdited is set by all of them, not only the name fields.
        Utils.onTextChanged(editTextFirstName) {
            nameEdited = true
            setProgressVisible(false)
        }
        Utils.onTextChanged(editTextLastName) {
            nameEdited = true
            setProgressVisible(false)
        }
        Utils.onTextChanged(et_month) {
            nameEdited = true
            setProgressVisible(false)
        }
        Utils.onTextChanged(et_year) {
            nameEdited = true
            setProgressVisible(false)
        }
        Utils.onTextChanged(editTextYears) {
            nameEdited = true
            setProgressVisible(false)
        }
        Utils.onTextChanged(editTextMonths) {
            nameEdited = true
            setProgressVisible(false)
        }
        Utils.onTextChanged(editTextYearsGlasses) {
            nameEdited = true
            setProgressVisible(false)
        }
        Utils.onTextChanged(editTextMonthsGlasses) {
            nameEdited = true
            setProgressVisible(false)
        }

        // Reads the flag set from the extra above; without the extra the result rests on the view
        // model's own value.
        if (addChildViewModel.editChild.get()!!) {
            fetchChildProfile()
        }

        // Any toggle of the unit switch, in either direction, calls navigateBack, which stores the
        // chosen mode and relabels the picked degrees.
        switch_degree_unit.setOnCheckedChangeListener { _, _ ->
            navigateBack()
        }
        // Cleared last so the bound submit state starts false whatever the setup above changed.
        addChildViewModel.submitting.set(false)
    }

    override fun clearForm() {
    }

    /**
     * Runs the view model's validateForm over every field, with visible passed through last
     * (showLoading passes true, the watchers false). The day is fixed at "01" because only month
     * and year are entered, and the tab flag is true only for tab 0, while populateForm sets only
     * 1 or 2.
     */
    override fun setProgressVisible(visible: Boolean) {
        addChildViewModel.validateForm(
            editTextFirstName.text.toString(),
            editTextLastName.text.toString(),
            addChildViewModel.selectedTab.get() == 0,
            "01",
            et_month.text.toString(),
            et_year.text.toString(),
            editTextYears.text.toString(),
            editTextMonths.text.toString(),
            tvRightSide.text.toString(),
            tvLeftSide.text.toString(),
            tvRightSide1.text.toString(),
            tvLeftSide1.text.toString(),
            editTextYearsGlasses.text.toString(),
            editTextMonthsGlasses.text.toString(),
            visible
        )
    }

    /**
     * Treats the message id as the eye field number 1 to 4 and opens the degree picker for it.
     */
    override fun showMessage(message: Int) {
        openEyeDegreePicker(message)
    }

    /**
     * Leaves through onBackPressed, so the keyboard is hidden before finishing.
     */
    override fun onSaveSuccess() {
        onBackPressed()
    }

    /**
     * Only in edit mode and only while the form is enabled: disables it and asks whether to delete
     * the child. Because the form is disabled first, a repeated call shows no second dialog until
     * Cancel re-enables it.
     */
    override fun onSaveError() {
        if (addChildViewModel.editChild.get()!!) {
            if (addChildViewModel.enabled!!.get()) {
                addChildViewModel.setEnabled(false)
                showDeleteConfirmation()
            }
        }
    }

    /**
     * Validates with visible=true, but only while the form is enabled.
     */
    override fun showLoading() {
        if (addChildViewModel.enabled!!.get()) setProgressVisible(true)
    }

    override fun hideLoading() {
        // Checked switch gives 2, unchecked 1; glassesAnswered is true only for 1, so unchecked
        // yields choice 1 and answered true.
        val wearsGlasses = if (switch_glasses_status.isChecked) 2 else 1
        addChildViewModel.glassesAnswered.set(wearsGlasses != 2)
        addChildViewModel.glassesChoice.set(wearsGlasses)
    }

    /**
     * Checked unit switch gives mode 2, unchecked 1; needsReview is true only for 1. The mode is
     * saved to preferences before the labels are refreshed, then notifications load for the same
     * mode.
     */
    override fun navigateBack() {
        val needsGlasses = if (switch_degree_unit.isChecked) 2 else 1
        addChildViewModel.needsReview.set((needsGlasses == 1))
        addChildViewModel.preferences.setGlassesMode(needsGlasses)
        refreshEyeDegreeLabels()
        addChildViewModel.loadNotifications(needsGlasses)
    }

    /**
     * Asks for the photo source; the dialog cannot be cancelled by back or outside taps, so one of
     * its three buttons must close it. Camera and gallery each check their own permission before
     * launching.
     */
    override fun showChildForm() {
        MaterialAlertDialogBuilder(this, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setMessage(resources.getString(R.string.dialog_photo_upload_method))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.btn_camera)) { dialog, _ ->
                dialog.dismiss()
                openCamera()
            }
            .setNegativeButton(resources.getString(R.string.btn_gallery)) { dialog, _ ->
                dialog.dismiss()
                openGallery()
            }
            .setNeutralButton(resources.getString(R.string.btn_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Forwards to EasyPermissions, which then calls onPermissionsGranted or onPermissionsDenied
     * below.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Retries the action whose request was granted: 1002 reopens the camera, 1001 the gallery;
     * other codes are ignored.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            1002 -> openCamera()
            1001 -> openGallery()
        }
    }

    /**
     * Only a permanent denial opens the app settings dialog; a plain denial does nothing and the
     * user can retry from the photo dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Writes the capture to a timestamped PNG in the app's external Pictures directory, exposed
     * through the FileProvider authority; the result returns as 1003.
     */
    private fun openCamera() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                val directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val file = File(directory, "IMG_${System.currentTimeMillis()}.png")

                cameraImageUri = FileProvider.getUriForFile(
                    this,
                    "co.welvanix.provider",
                    file
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                startActivityForResult(intent, 1003)
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.showToast(Toast(this), getString(R.string.child_profile_error_camera), this@EditChildActivity)
            }
        } else {
            // Without camera permission, requests it with 1002 so a grant reopens the camera.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.child_profile_rationale_external_storage),
                1002,
                Manifest.permission.CAMERA
            )
        }
    }

    /**
     * Lets any app pick one image through a chooser; the result returns as 1004 with the content
     * uri in data.data.
     */
    private fun openGallery() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(
                Intent.createChooser(intent, getString(R.string.child_profile_choose_a_photo)),
                1004
            )
        } else {
            // Without read permission, requests it with 1001 so a grant reopens the gallery.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.child_profile_rationale_external_storage),
                1001,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Routes by request code; non-OK results are ignored, except the UCrop error, which is matched
     * on result code for any request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Degree picker result: "selected_country" holds the chosen position and selectedEyeSide,
        // set when the picker opened, picks which index takes it. For example side 3 with position
        // 4 sets rightCylinderIndex to 5.
        if (requestCode == 1017 && resultCode == RESULT_OK) {
            val pos = data!!.getIntExtra("selected_country", -1)
            if (pos != -1) {
                when (selectedEyeSide) {
                    1 -> rightSphereIndex = pos + 1
                    2 -> leftSphereIndex = pos + 1
                    3 -> rightCylinderIndex = pos + 1
                    4 -> leftCylinderIndex = pos + 1
                    else -> {
                    }
                }
                // Labels update only when a position came back; -1 leaves every index as it was.
                refreshEyeDegreeLabels()
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            try {
                // The crop output is a fresh temp PNG in the Pictures directory, marked by
                // deleteOnExit for removal when the VM exits.
                val destinationFile = File.createTempFile(
                    "childCropped",
                    ".png",
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                )
                destinationFile.deleteOnExit()
                // Crops the captured file to a square of at most 1242 by 1242 and returns as 1005.
                UCrop.of(cameraImageUri!!, Uri.fromFile(destinationFile))
                    .withOptions(cropOptions!!)
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(1242, 1242)
                    .start(this, 1005)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            try {
                val destinationFile = File.createTempFile(
                    "childCropped",
                    ".png",
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                )
                destinationFile.deleteOnExit()
                // Same crop for a gallery pick, using the content uri the picker returned.
                UCrop.of(data!!.data!!, Uri.fromFile(destinationFile))
                    .withOptions(cropOptions!!)
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(1242, 1242)
                    .start(this, 1005)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 1005 && resultCode == RESULT_OK) {
            // Decodes the cropped file, resizes it through Utils.resizeBitmap with 500 and keeps
            // the Base64 for the next submit. A read or decode failure returns before the preview
            // changes, so the preview and photoBase64 stay in step.
            val uri = UCrop.getOutput(data!!)
            try {
                val inputStream = contentResolver.openInputStream(uri!!)
                inputStream.use {
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    photoBase64 = Utils.bitmapToBase64(Utils.resizeBitmap(bitmap, 500))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            // Shows the crop in a circle, skipping memory and disk caches so the preview is read
            // from the new file.
            Glide.with(this)
                .asBitmap()
                .load(uri)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivChildProfilePhoto)
            // Re-runs validation after the photo changes.
            setProgressVisible(false)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val error = UCrop.getError(data!!)
            error!!.printStackTrace()
        }
    }

    /**
     * Fills the form from childProfile after the fetch observer has copied the server values into
     * it; the !! reads assume the local row exists and that glassWearing is set.
     */
    @SuppressLint("SetTextI18n")
    private fun populateForm() {
        tvChildName.text = childProfile!!.childFirstName + getString(R.string.space) + childProfile!!.childLastName
        Glide
            .with(this)
            .asBitmap()
            .load(childProfile!!.childProfileImageUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.account)
            .error(R.drawable.account)
            .into(ivChildProfilePhoto)

        editTextFirstName.setText(childProfile!!.childFirstName)
        editTextLastName.setText(childProfile!!.childLastName)

        // doB is parsed as yyyy-MM-dd'T'HH:mm:ss, printed as dd/MM/yyyy and split on "/":
        // "2015-04-09T00:00:00" gives ["09","04","2015"], so month "04" and year "2015" fill the
        // fields and the day is dropped.
        val parseFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
        val birthdate =
            formatter.print(parseFormat.parseDateTime(childProfile!!.doB)).toString().split("/")
        et_month.setText(birthdate[1])
        et_year.setText(birthdate[2])

        // A true gender maps to tab 1 and the male radio, false to tab 2 and the female radio.
        // submitChildProfile sends gender back from the selected tab.
        if (childProfile!!.gender) {
            addChildViewModel.selectedTab.set(1)
            maleRadio.isChecked = true
        } else {
            addChildViewModel.selectedTab.set(2)
            femaleRadio.isChecked = true
        }

        // glassesOption 1 means the child wears glasses; the start year and month are filled only
        // then, so for a non-wearer those fields keep whatever they held.
        addChildViewModel.wearsGlasses.set(true)
        addChildViewModel.glassesOption.set(if (childProfile!!.glassWearing!!) 1 else 0)
        if (childProfile!!.glassWearing!!) {
            editTextYearsGlasses.setText(childProfile!!.glassStartYear!!.toString())
            editTextMonthsGlasses.setText(childProfile!!.glassStartMonth!!.toString())
        }
        // Clears submitting 300 ms later, overriding any value the form-state observer set while
        // the refilled fields were validated.
        Handler(Looper.getMainLooper()).postDelayed({
            addChildViewModel.submitting.set(false)
        }, 300)
    }

    /**
     * Makes the target visible, then asks the scroll wrapper to bring it into view through
     * requestChildFocus.
     */
    private fun scrollToView(view: TextView?) {
        view!!.visibility = View.VISIBLE
        svWrapper.requestChildFocus(view, view)
    }

    /**
     * For each picked index, region 1 shows the entry's value as is; other regions show
     * eyeDiopterValue with a leading minus forced, so "1.25" becomes "-1.25" while "-1.25" stays.
     * Unpicked fields at -1 keep their text. Ends by re-validating, because validateForm reads
     * these four labels.
     */
    private fun refreshEyeDegreeLabels() {
        if (rightSphereIndex != -1) {
            tvRightSide.text = if (addChildViewModel.preferences.regionId() == 1) eyeDegrees[rightSphereIndex].value + "" else
                if (eyeDegrees[rightSphereIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[rightSphereIndex].eyeDiopterValue + "" else "-" + eyeDegrees[rightSphereIndex].eyeDiopterValue
        }

        if (leftSphereIndex != -1) {
            tvLeftSide.text =  if (addChildViewModel.preferences.regionId() == 1) eyeDegrees[leftSphereIndex].value + "" else
                if (eyeDegrees[leftSphereIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[leftSphereIndex].eyeDiopterValue + "" else "-" + eyeDegrees[leftSphereIndex].eyeDiopterValue
        }

        if (rightCylinderIndex != -1) {
            tvRightSide1.text =  if (addChildViewModel.preferences.regionId() == 1) eyeDegrees[rightCylinderIndex].value + "" else
                if (eyeDegrees[rightCylinderIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[rightCylinderIndex].eyeDiopterValue + "" else "-" + eyeDegrees[rightCylinderIndex].eyeDiopterValue
        }

        if (leftCylinderIndex != -1) {
            tvLeftSide1.text =  if (addChildViewModel.preferences.regionId() == 1) eyeDegrees[leftCylinderIndex].value + "" else
                if (eyeDegrees[leftCylinderIndex].eyeDiopterValue!!.contains("-")) eyeDegrees[leftCylinderIndex].eyeDiopterValue + "" else "-" + eyeDegrees[leftCylinderIndex].eyeDiopterValue
        }

        setProgressVisible(false)
    }

    /**
     * Cancel re-enables the form that onSaveError disabled; Delete logs the event and sends the
     * status update, leaving the form disabled until updateStatusObserver answers.
     */
    private fun showDeleteConfirmation() {
        MaterialAlertDialogBuilder(
            this,
            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
        ).setMessage(resources.getString(R.string.dialog_content_delete_child_account_confirmation))
            .setCancelable(false)
            .setNegativeButton(resources.getString(R.string.btn_cancel)) { dialog, _ ->
                addChildViewModel.setEnabled(true)
                dialog.dismiss()
            }
            .setPositiveButton(resources.getString(R.string.btn_delete)) { dialog, _ ->
                dialog.dismiss()
                trackDeleteAccount()
                deleteChildAccount()
            }
            .show()
    }

    /**
     * Logs the time between resumeTime and pauseTime under the delete event, with the parent and
     * child ids.
     */
    private fun trackDeleteAccount() {
        AnalyticsTracker.shared.trackPageTime(
            this@EditChildActivity, "parent delete child account", addChildViewModel.preferences.parentId()
                .toString(), childId.toString(), Utils.formatDuration(pauseTime, resumeTime), ""
        )
    }

    /**
     * Sends the account status update for childId and watches observeChildAccountStatus with
     * updateStatusObserver; offline it only shows a toast.
     */
    private fun deleteChildAccount() {
        if (Utils.isNetworkAvailable(this@EditChildActivity)) {
            addChildViewModel.updateChildAccountStatus(
                PostUpdateChildAccountStatus(
                    addChildViewModel.preferences.accessToken(),
                    addChildViewModel.preferences.accessToken(),
                    addChildViewModel.preferences.parentId().toString(),
                    "",
                    childId,
                    0
                )
            )
            addChildViewModel.observeChildAccountStatus().observe(
                this@EditChildActivity,
                updateStatusObserver
            )
        } else {
            Utils.showToast(
                Toast(this), getString(R.string.dialog_network_unavailable), this@EditChildActivity
            )
        }
    }

    /**
     * Hides the keyboard, checks that the entered ages do not lead to future dates, then sends the
     * update only with network and a loaded profile.
     */
    private fun submitChildProfile() {
        Utils.hideKeyboard(this@EditChildActivity)
        // Builds the birth date from day "01" plus the entered month and year, so month "04" and
        // year "2015" give 2015-04-01.
        val parseFormat = DateTimeFormat.forPattern("dd/MM/yyyy")
        val birthDate = parseFormat.parseLocalDate(
            "01" + "/" + et_month.text + "/" + et_year.text
        )
        // Both dates are offsets from birth, adding the years field and then the months field,
        // with blank or non-numeric text counting as 0. Born 2015-04-01 with 6 years and 3 months
        // gives 2021-07-01.
        val lastTreatmentDate = LocalDate(birthDate).plusYears(Utils.toIntOrZero(editTextYears.text.toString())).plusMonths(Utils.toIntOrZero(editTextMonths.text.toString()))
        val nextTreatmentDate = LocalDate(birthDate).plusYears(Utils.toIntOrZero(editTextYearsGlasses.text.toString())).plusMonths(Utils.toIntOrZero(editTextMonthsGlasses.text.toString()))

        // Neither the glasses start date nor the last eye check may lie in the future
        if ((addChildViewModel.glassesOption.get() == 1 && nextTreatmentDate.isAfter(LocalDate())) ||
            (addChildViewModel.eyeCheckOption.get() == 1 && lastTreatmentDate.isAfter(LocalDate()))
        ) {
            // Re-enables the form so the user can correct the ages and submit again.
            addChildViewModel.setEnabled(true)
            Utils.showToast(
                Toast(this),
                getString(R.string.child_profile_error_invalid_lasteyecheck_date),
                this@EditChildActivity
            )
            return
        }

        if (Utils.isNetworkAvailable(this@EditChildActivity)) {
            if (childProfile != null) {
                // Glass start year and month are sent only when glassesOption is 1, otherwise 0;
                // with no new photo, profileImage is sent empty.
                addChildViewModel.updateChildProfile(
                    PostUpdateChildProfile(
                        addChildViewModel.preferences.accessToken(),
                        addChildViewModel.preferences.userCountryCode(),
                        addChildViewModel.preferences.parentId().toString(),
                        childId = childId,
                        profileImage = if (!TextUtils.isEmpty(photoBase64)) photoBase64!! else "",
                        firstName = editTextFirstName.text.toString().trim(),
                        lastName = editTextLastName.text.toString().trim(),
                        dateOfBirth = birthDate.toString("yyyy-MM-dd"),
                        gender = addChildViewModel.selectedTab.get() == 1,
                        wearingGlasses = addChildViewModel.glassesOption.get().toString(),
                        glassStartYear = if (addChildViewModel.glassesOption.get() == 1) Utils.toIntOrZero(editTextYearsGlasses.text.toString()) else 0,
                        glassStartMonth = if (addChildViewModel.glassesOption.get() == 1) Utils.toIntOrZero(editTextMonthsGlasses.text.toString()) else 0
                    )
                )
                // The result comes through observeChildAccountStatus, the same source the delete
                // flow watches, and is handled here by addChildObserver.
                addChildViewModel.observeChildAccountStatus().observe(
                    this@EditChildActivity,
                    addChildObserver
                )
            } else {
                addChildViewModel.setEnabled(true)
            }
        } else {
            addChildViewModel.setEnabled(true)
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this@EditChildActivity
            )
        }
    }

    /**
     * Requests the server copy for childId and the parent; childProfileObserver handles the
     * answer. Offline only shows a toast and populateForm does not run.
     */
    private fun fetchChildProfile() {
        if (Utils.isNetworkAvailable(this@EditChildActivity)) {
            addChildViewModel.loadChildProfile(
                PostGetChildProfile(
                    addChildViewModel.preferences.accessToken(),
                    childID = childId.toString(),
                    parentId = addChildViewModel.preferences.parentId().toString()
                )
            )
            addChildViewModel.observeChildProfile().observe(
                this@EditChildActivity,
                childProfileObserver
            )
        } else {
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this@EditChildActivity
            )
        }
    }

    /**
     * Lazy, so one observer instance is created and reused. On success with errorCode 0 it copies
     * the server fields onto the local profile, saves it and fills the form; a non-zero code shows
     * the server message, and ERROR shows a generic toast.
     */
    private val childProfileObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetChildProfile>>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    addChildViewModel.setLoading(true)
                }
                ApiResponse.Status.SUCCESS -> {
                    if (response.data!!.errorCode == 0) {
                        addChildViewModel.setLoading(false)
                        // Fields are copied before save and populateForm so both see server
                        // values; fields not copied here keep their local values.
                        response.data!!.data!!.childProfileIndividualList!!.run {
                            childProfile!!.childFirstName = childFirstName
                            childProfile!!.isActive = isActive
                            childProfile!!.isLock = isLock
                            childProfile!!.childLastName = childLastName
                            childProfile!!.doB = doB
                            childProfile!!.gender = gender
                            childProfile!!.glassWearing = glassWearing
                            childProfile!!.glassStartYear = glassStartYear
                            childProfile!!.childProfileImageUrl = childProfileImageUrl
                            childProfile!!.glassStartMonth = glassStartMonth
                            childStore.save(childProfile!!)
                            populateForm()
                        }
                    } else {
                        addChildViewModel.setLoading(false)
                        Utils.showToast(
                            Toast(this),
                            response.data!!.message,
                            this@EditChildActivity
                        )
                    }
                }
                ApiResponse.Status.ERROR -> {
                    addChildViewModel.setLoading(false)
                    Utils.showToast(
                        Toast(this),
                        getString(R.string.dialog_error),
                        this@EditChildActivity
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Handles the update result. SUCCESS and ERROR both re-enable the form and stop loading;
     * errorCode 0 with a loaded profile logs the edit-success event and, unless already finishing,
     * shows a toast and closes, while other codes show the server message.
     */
    private val addChildObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> addChildViewModel.setLoading(true)
                ApiResponse.Status.SUCCESS -> {
                    addChildViewModel.setEnabled(true)
                    addChildViewModel.setLoading(false)
                    if (response.data?.errorCode == 0) {
                        if (childProfile != null) {
                            val parentId = addChildViewModel.preferences.parentId().toString()
                            // This local childId shadows the field, so the field is reached
                            // through this@EditChildActivity.
                            val childId = if (intent.hasExtra("child_id")) {
                                this@EditChildActivity.childId.toString()
                            } else {
                                ""
                            }
                            AnalyticsTracker.shared.trackPageTime(
                                this@EditChildActivity,
                                "Parent Edit Child Success",
                                parentId,
                                childId,
                                Utils.formatDuration(pauseTime, resumeTime),
                                if (intent.hasExtra("newChild")) "NewChild" else ""
                            );
                            // After finish() isFinishing is true, so a repeated success delivery
                            // neither toasts nor finishes again.
                            if (!isFinishing) {
                            Utils.showSuccessToast(
                                    Toast(this),
                                    getString(R.string.dialog_successfully_updated),
                                this@EditChildActivity
                            )
                                finish()
                            }
                        }
                    } else {
                        Utils.showToast(
                            Toast(this),
                            response.data!!.message,
                            this@EditChildActivity
                        )
                    }
                }
                ApiResponse.Status.ERROR -> {
                    addChildViewModel.setEnabled(true)
                    addChildViewModel.setLoading(false)
                    Utils.showToast(
                        Toast(this),
                        getString(R.string.dialog_error),
                        this@EditChildActivity
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Stores the field number in the companion so the 1017 result knows which index to write.
     * Types 1 and 3 open the picker with type "left", every other type with "right"; both pass
     * regionId as "country_search".
     */
    private fun openEyeDegreePicker(typ: Int) {
        selectedEyeSide = typ
        if(typ != 1 && typ != 3) {
            val intent = Intent(this@EditChildActivity, SelectMyopiaDegreeActivity::class.java)
                .putExtra("country_search", addChildViewModel.preferences.regionId())
                .putExtra("type", "right")
            startActivityForResult(intent, 1017)
        } else {
            val intent = Intent(this@EditChildActivity, SelectMyopiaDegreeActivity::class.java)
                .putExtra("country_search", addChildViewModel.preferences.regionId())
                .putExtra("type", "left")
            startActivityForResult(intent, 1017)
        }
    }

    /**
     * On errorCode 0 removes the local row, found again by childId, then returns RESULT_OK with
     * "ChildID" and "isDeleted" added to this activity's own intent and finishes. The !! assumes
     * the row still exists; other codes show the server message.
     */
    private val updateStatusObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> addChildViewModel.setLoading(true)
                ApiResponse.Status.SUCCESS -> {
                    addChildViewModel.setEnabled(true)
                    if (response.data!!.errorCode == 0) {
                        addChildViewModel.setLoading(false)
                        childStore.deleteById(childStore.findByChildId(childId)!!.id)
                        setResult(
                            RESULT_OK,
                            intent.putExtra("ChildID", childId)
                                .putExtra("isDeleted", true)
                        )
                        finish()
                    } else {
                        addChildViewModel.setLoading(false)
                        Utils.showToast(
                            Toast(this),
                            response.data!!.message,
                            this@EditChildActivity
                        )
                    }
                }
                ApiResponse.Status.ERROR -> {
                    addChildViewModel.setEnabled(true)
                    addChildViewModel.setLoading(false)
                    Utils.showToast(
                        Toast(this),
                        getString(R.string.dialog_error),
                        this@EditChildActivity
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Restarts the page timer and re-enables the form every time the screen comes back to the
     * foreground.
     */
    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        addChildViewModel.setEnabled(true)
        Utils.logScreenView(this, "addchild")
        super.onResume()
    }

    /**
     * Hides the keyboard before finishing; super runs after finish().
     */
    override fun onBackPressed() {
        Utils.hideKeyboard(this@EditChildActivity)
        finish()
        super.onBackPressed()
    }

    /**
     * Logs the time since resumeTime on every pause, named as edit or add view by the "child_id"
     * extra and tagged "NewChild" when the "newChild" extra is present.
     */
    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.shared.trackPageTime(
            this@EditChildActivity,
            if (intent.hasExtra("child_id")) "Parent Edit Child View" else "Parent Add Child View",
            addChildViewModel.preferences.parentId().toString(),
            if (intent.hasExtra("child_id")) childId.toString() else "",
            Utils.formatDuration(pauseTime, resumeTime),
            if (intent.hasExtra("newChild")) "NewChild" else ""
        );
        super.onPause()
    }

    /**
     * Lives in the companion, so selectedEyeSide is shared by every instance of this activity
     * rather than held per instance.
     */
    companion object {
        // Which eye degree field (1-4) the picker was last opened for
        private var selectedEyeSide = 0
    }
}
