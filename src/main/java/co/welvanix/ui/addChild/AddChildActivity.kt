/*
 * Collects a new child's profile (names, birth month and year, eye-check and glasses intervals,
 * four eye-degree picks and an optional photo), submits it, then turns on the child's settings.
 * setDataBinding seeds the view model's observable flags, fetches the parent's refractive error
 * type, and wires each of the eight EditText fields so every edit re-runs validation through
 * setProgressVisible. Validation results arrive on formState; when a submit is requested with
 * valid data, submitChildProfile sends the request, and the add-child observer chains into
 * updateSettingsRequest, whose success finishes with RESULT_OK. Photos go from camera or gallery
 * through UCrop into Base64 in photoData, and degree picks go from SelectMyopiaDegreeActivity into
 * four index fields chosen by the shared eyeSide. A delete path, offered from onSaveError only
 * when editChild is true, removes the local profile after the server confirms.
 */
package co.welvanix.ui.addChild

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ApiResponse.Status
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostCreateChildProfile
import co.welvanix.backend.postModels.PostUpdateChildAccountStatus
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.responseModels.ChildTutorial
import co.welvanix.backend.responseModels.EyeDegree
import co.welvanix.backend.responseModels.ResponseParentRefractiveErrorTypeModel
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
import com.kyleduo.switchbutton.SwitchButton
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class AddChildActivity : BaseActivity(), AddChildView, EasyPermissions.PermissionCallbacks {

    /**
     * Injected through Koin; besides the flags bound to the layout it exposes preferences, which
     * supply the tokens, parent id and refractive error type used in every request below.
     */
    private val viewModel: AddChildViewModel by viewModel()
    /**
     * Base64 of the last cropped photo; null until a crop succeeds, and sent as an empty string
     * while null or empty.
     */
    private var photoData: String? = null
    /**
     * Filled once from sessionStore in setDataBinding; the four degree index fields are positions
     * in this list, resolved when labels are drawn and when the request is built.
     */
    private var eyeDegrees: List<EyeDegree> = ArrayList()
    /**
     * Built once in setDataBinding; both crop launches in onActivityResult dereference it with !!,
     * so they depend on setDataBinding having run.
     */
    private var cropOptions: UCrop.Options? = null
    private val childRepository: ChildProfileDao by inject()
    private val sessionStore: EyeDegreeDao by inject()
    /**
     * Stays 0 until an add-child success copies the server's child id here; the settings update,
     * the delete request and analytics all read it.
     */
    private var childId = 0
    /**
     * startTime is reset in onResume and pauseTime in onPause; Utils.getTimeSpent takes both, so
     * in the success handler pauseTime still holds the last pause, or 0 if there was none.
     */
    private var startTime: Long = 0
    private var pauseTime: Long = 0
    /**
     * -1 means not picked, and updateDegreeLabels skips such a field; otherwise the value is a
     * position in eyeDegrees. first to fourth map to eyeSide 1 to 4 and to the right_left,
     * right_right, left_left and left_right labels.
     */
    private var firstDegreeIndex: Int = -1
    private var secondDegreeIndex: Int = -1
    private var thirdDegreeIndex: Int = -1
    private var fourthDegreeIndex: Int = -1
    /**
     * FileProvider URI of the file the camera writes; the 1003 branch hands it to UCrop from this
     * field rather than reading the result intent.
     */
    private var photoUri: Uri? = null

    /**
     * Lazy single instances, so repeated observe calls pass the same observer with the same owner,
     * which LiveData treats as already registered instead of adding a second callback.
     */
    private val refractiveErrorTypeObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>> {
            handleRefractiveErrorTypeResponse(it)
        }
    }

    private val addChildObserver by lazy {
        Observer<ApiResponse<DataEnvelope<ChildTutorial>>> {
            handleAddChildResponse(it)
        }
    }

    private val updateSettingsObserver by lazy {
        Observer<ApiResponse<BaseResponse>> { handleUpdateAccountStatus(it) }
    }

    private val accountStatusObserver by lazy {
        Observer<ApiResponse<BaseResponse>> {
            handleAccountStatusResponse(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_child
    }

    override fun clearForm() {
    }

    companion object {
        /**
         * Lives in the companion object, so it belongs to the class rather than to one activity
         * instance; it records which of the four degree fields the pending picker result belongs
         * to.
         */
        private var eyeSide = 0
    }

    override fun setDataBinding(binding: ViewDataBinding?) {
        binding!!.setVariable(7, viewModel)
        viewModel.navigator = this
        // Starting defaults: glassesChoice 1 with the glasses-type switch unchecked matches
        // hideLoading, which maps an unchecked switch to 1.
        viewModel.editEnabled.set(true)
        findViewById<TextView>(R.id.header_save_title).visibility = View.GONE
        findViewById<ImageView>(R.id.header_back_imageview).visibility = View.GONE
        viewModel.noEyeCheck.set(false)
        viewModel.needsReview.set(false)
        viewModel.glassesAnswered.set(false)
        viewModel.glassesChoice.set(1)
        viewModel.selectEyeCheck(2)
        viewModel.selectEyeGlasses(2)
        findViewById<SwitchButton>(R.id.toggle_glasses_type).isChecked = false
        // Purple status and tool bars, no grid, a circular dimmed overlay and PNG output; aspect
        // ratio and maximum size are set at each launch in onActivityResult.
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
        viewModel.editChild.set(false)
        // Offline, the refractive error type is not fetched and preferences keep their earlier
        // value; the toast is the only feedback.
        if (!Utils.isNetworkConnected(this)) {
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable), this
            )
        } else {
            viewModel.loadRefractiveErrorTypes()
            viewModel.observeRefractiveErrorTypes()
                .observe(this, refractiveErrorTypeObserver)
        }

        // Every validation result lands here; onFormStateChanged decides between submitting and
        // showing the error text.
        viewModel.formState.observe(this) { state ->
            onFormStateChanged(state)
        }

        eyeDegrees = sessionStore.findAll()

        val childFirstName = findViewById<EditText>(R.id.editTextFirstName)
        // Each edit validates with false as the last validateForm argument; only showLoading
        // passes true.
        Utils.afterTextChanged(childFirstName) { setProgressVisible(false) }

        val childLastName = findViewById<EditText>(R.id.editTextLastName)
        Utils.afterTextChanged(childLastName) { setProgressVisible(false) }

        val childDateMonth = findViewById<EditText>(R.id.et_month)
        Utils.afterTextChanged(childDateMonth) { setProgressVisible(false) }

        val childDateYear = findViewById<EditText>(R.id.et_year)
        Utils.afterTextChanged(childDateYear) { setProgressVisible(false) }

        val childEyeCheckYears = findViewById<EditText>(R.id.editTextYears)
        Utils.afterTextChanged(childEyeCheckYears) { setProgressVisible(false) }

        val childEyeCheckMonths = findViewById<EditText>(R.id.editTextMonths)
        Utils.afterTextChanged(childEyeCheckMonths) { setProgressVisible(false) }

        val childGlassesYears = findViewById<EditText>(R.id.editTextYearsGlasses)
        Utils.afterTextChanged(childGlassesYears) { setProgressVisible(false) }

        val childGlassesMonths = findViewById<EditText>(R.id.editTextMonthsGlasses)
        Utils.afterTextChanged(childGlassesMonths) { setProgressVisible(false) }

        // Any change of this switch, from the user or from code, runs navigateBack through
        // onSwitchCheckedChanged.
        findViewById<SwitchButton>(R.id.parent_prescription_toggle).setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchCheckedChanged(buttonView, isChecked)
        }
    }

    /**
     * Reached through AddChildView; side is the eye field 1 to 4 that the picker will fill.
     */
    override fun showMessage(side: Int) {
        openDegreeSelector(side)
    }

    override fun onSaveSuccess() {
        onBackPressed()
    }

    /**
     * Offers deletion only when editChild is true; setDataBinding sets it to false.
     */
    override fun onSaveError() {
        val canShowDeleteDialog = viewModel.editChild.get()
        if (canShowDeleteDialog!!) {
            showDeleteDialog()
        }
    }

    /**
     * submitting mirrors isDataValid from the last form state, so the validating call with true
     * happens only after the form last checked as valid.
     */
    override fun showLoading() {
        if (viewModel.submitting.get()!!) {
            setProgressVisible(true)
        }
    }

    /**
     * Checked switch gives type 2, unchecked gives 1; glassesAnswered becomes true only for type
     * 1, for example unchecked gives glassesAnswered true and glassesChoice 1.
     */
    override fun hideLoading() {
        val type = if (findViewById<SwitchButton>(R.id.toggle_glasses_type).isChecked) 2 else 1
        viewModel.glassesAnswered.set(type != 2)
        viewModel.glassesChoice.set(type)
    }

    /**
     * Checked prescription switch gives type 2, unchecked gives 1; it is stored in preferences
     * before updateDegreeLabels so the labels switch between plain value and diopter format, and
     * needsReview is true only for type 1.
     */
    override fun navigateBack() {
        val refractiveErrorType =
            if (findViewById<SwitchButton>(R.id.parent_prescription_toggle).isChecked) 2 else 1
        viewModel.needsReview.set(refractiveErrorType == 1)
        viewModel.preferences.refractiveErrorType = refractiveErrorType
        updateDegreeLabels()
        viewModel.loadNotifications(refractiveErrorType)
    }

    /**
     * Reads every form field and passes it to validateForm with a fixed day "01", because only
     * month and year are entered; the third argument is true when tab 0 is selected, and the four
     * degree labels go in as displayed text.
     */
    override fun setProgressVisible(visible: Boolean) {
        viewModel.validateForm(
            findViewById<EditText>(R.id.editTextFirstName).text.toString(),
            findViewById<EditText>(R.id.editTextLastName).text.toString(),
            viewModel.selectedTab.get() == 0,
            "01",
            findViewById<EditText>(R.id.et_month).text.toString(),
            findViewById<EditText>(R.id.et_year).text.toString(),
            findViewById<EditText>(R.id.editTextYears).text.toString(),
            findViewById<EditText>(R.id.editTextMonths).text.toString(),
            findViewById<TextView>(R.id.edit_text_right_left).text.toString(),
            findViewById<TextView>(R.id.edit_text_right_right).text.toString(),
            findViewById<TextView>(R.id.edit_text_left_left).text.toString(),
            findViewById<TextView>(R.id.edit_text_left_right).text.toString(),
            findViewById<EditText>(R.id.editTextYearsGlasses).text.toString(),
            findViewById<EditText>(R.id.editTextMonthsGlasses).text.toString(),
            visible
        )
    }

    override fun showChildForm() {
        // Cancelable is false, so only the three buttons close the dialog; Camera and Gallery
        // dismiss it before starting their flow.
        MaterialAlertDialogBuilder(this, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setMessage(resources.getString(R.string.dialog_photo_upload_method))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.btn_camera)) { dialog, which ->
                dialog.dismiss()
                openCamera()
            }
            .setNegativeButton(resources.getString(R.string.btn_gallery)) { dialog, which ->
                dialog.dismiss()
                openGallery()
            }
            .setNeutralButton(resources.getString(R.string.btn_cancel)) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    // Opens the degree picker for the left eye on sides 1 and 3, otherwise for the right eye
    private fun openDegreeSelector(side: Int) {
        // The picker result carries only the chosen position, so the side is stored first for
        // onActivityResult to route it; request code 1017 marks the result.
        eyeSide = side
        if (side != 1 && side != 3) {
            val degreeIntent = Intent(this, SelectMyopiaDegreeActivity::class.java)
            // The refractive error type travels under the "country_search" key.
            degreeIntent.putExtra("country_search", viewModel.preferences.refractiveErrorType)
            degreeIntent.putExtra("type", "right")
            startActivityForResult(degreeIntent, 1017)
        } else {
            val degreeIntent = Intent(this, SelectMyopiaDegreeActivity::class.java)
            degreeIntent.putExtra("country_search", viewModel.preferences.refractiveErrorType)
            degreeIntent.putExtra("type", "left")
            startActivityForResult(degreeIntent, 1017)
        }
    }

    private fun openGallery() {
        // Without READ_EXTERNAL_STORAGE the permission is requested with code 1001, and
        // onPermissionsGranted calls this method again to open the chooser.
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            val photoPickerIntent = Intent()
            photoPickerIntent.type = "image/*"
            photoPickerIntent.action = Intent.ACTION_GET_CONTENT
            photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
            // The chooser's result comes back with request code 1004.
            startActivityForResult(
                Intent.createChooser(
                    photoPickerIntent,
                    getString(R.string.child_profile_choose_a_photo)
                ), 1004
            )
        } else {
            EasyPermissions.requestPermissions(
                this, getString(R.string.child_profile_rationale_external_storage),
                1001, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    private fun openCamera() {
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                // A new file in the app's pictures directory, named with the current milliseconds;
                // the FileProvider authority string must match the provider declared for the app
                // or getUriForFile throws.
                val image = File(
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "IMG_" + System.currentTimeMillis() + ".png"
                )
                photoUri = FileProvider.getUriForFile(
                    this,
                    "co.welvanix.provider",
                    image
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // The photo is written to photoUri and the result returns with request code 1003.
                startActivityForResult(takePictureIntent, 1003)
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.showToast(
                    Toast(this),
                    getString(R.string.child_profile_error_camera), this
                )
            }
        } else {
            // Missing CAMERA permission is requested with code 1002; a grant re-runs openCamera.
            EasyPermissions.requestPermissions(
                this, getString(R.string.child_profile_rationale_external_storage),
                1002, Manifest.permission.CAMERA
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatch by request code: 1017 degree pick, 1003 camera photo, 1004 gallery pick, 1005
        // finished crop; a UCrop error result is handled last for any request code.
        if (requestCode == 1017 && resultCode == RESULT_OK) {
            // -1 stands for a missing extra and is ignored; otherwise the stored index is the
            // picker's position plus one, so position 0 for eyeSide 2 sets secondDegreeIndex to 1
            // and later reads eyeDegrees[1].
            val value = data!!.getIntExtra("selected_country", -1)
            if (value != -1) {
                // An eyeSide outside 1 to 4 changes no index, but the labels are still refreshed.
                when (eyeSide) {
                    1 -> firstDegreeIndex = value + 1
                    2 -> secondDegreeIndex = value + 1
                    3 -> thirdDegreeIndex = value + 1
                    4 -> fourthDegreeIndex = value + 1
                }
                updateDegreeLabels()
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            try {
                // Each crop writes to a new temporary PNG in the app's pictures directory; the
                // output is square and at most 1242 pixels on a side, and returns with request
                // code 1005.
                val output = File.createTempFile(
                    "childCropped", ".png",
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                )
                output.deleteOnExit()
                UCrop.of(photoUri!!, Uri.fromFile(output))
                    .withOptions(cropOptions!!)
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(1242, 1242)
                    .start(this, 1005)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            try {
                val output = File.createTempFile(
                    "childCropped", ".png",
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                )
                output.deleteOnExit()
                // The gallery source is the content URI in the result data; only IOException is
                // caught in this branch.
                UCrop.of(data!!.data!!, Uri.fromFile(output))
                    .withOptions(cropOptions!!)
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(1242, 1242)
                    .start(this, 1005)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else if (requestCode == 1005 && resultCode == RESULT_OK) {
            // UCrop stores the written output URI in the result intent.
            val resultUri = UCrop.getOutput(data!!)
            try {
                val ims: InputStream? = contentResolver.openInputStream(resultUri!!)
                // use closes the stream after decoding, whether or not decoding succeeds.
                ims!!.use {
                    val image = BitmapFactory.decodeStream(ims)
                    // Scaled with a size argument of 500 and kept as Base64. submitChildProfile sends
                    // an empty string while this is null or empty. An exception here leaves the
                    // previous photoData and the previous preview in place.
                    photoData = Utils.bitmapToBase64(
                        Utils.resizeBitmap(
                            image, 500
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            // Both caches are skipped so the preview shows the file just written; it is drawn as a
            // circle.
            Glide.with(this)
                .asBitmap()
                .load(resultUri)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(findViewById<ImageView>(R.id.profile_image))
            // Revalidates because a new photo can change the form state.
            setProgressVisible(false)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop failure is only logged; photoData and the preview stay as they were.
            val cropError = UCrop.getError(data!!)
            cropError!!.printStackTrace()
        }
    }

    /**
     * A grant re-runs the action that asked for it, matched by the request codes used in
     * openGallery and openCamera.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            1001 -> {
                openGallery()
            }
            1002 -> {
                openCamera()
            }
        }
    }

    /**
     * Only a permanent denial shows the system settings dialog; an ordinary denial does nothing
     * further.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Null states are ignored. Each state hides the old error text first, so a stale message never
     * stays next to a newer result.
     */
    private fun onFormStateChanged(state: AddChildFormState?) {
        if (state == null) {
            return
        }
        findViewById<TextView>(R.id.error_message).visibility = View.GONE
        // Stored for showLoading, which starts the submitting validation only when this is true.
        viewModel.submitting.set(state.isDataValid)
        // A requested submit with valid data disables the controls through setEnabled(false); each
        // response, the date check and the offline paths call setEnabled(true) again.
        if (state.moveToNextActivity && state.isDataValid) {
            viewModel.setEnabled(false)
            submitChildProfile()
        } else if (state.moveToNextActivity && state.error != null) {
            findViewById<TextView>(R.id.error_message).visibility = View.VISIBLE
            findViewById<TextView>(R.id.error_message).text = getString(state.error!!)
            // The error scrolls the form to the glasses details layout, which scrollToView also
            // makes visible.
            scrollToView(findViewById<TextView>(R.id.layout_edit_text_right_glasses_details))
        }
    }

    private fun scrollToView(view: TextView) {
        view.visibility = View.VISIBLE
        val scrollView: ScrollView = findViewById(R.id.scrollview)
        // Passing the view as both child and focused view makes the ScrollView bring it into
        // sight.
        scrollView.requestChildFocus(view, view)
    }

    /**
     * The server sends the type as text that is parsed to Int; setting the switch from the result
     * may fire its listener, which runs navigateBack with the same type.
     */
    private fun handleRefractiveErrorTypeResponse(response: ApiResponse<DataEnvelope<ResponseParentRefractiveErrorTypeModel>>) {
        when (response.status) {
            Status.LOADING -> {
                viewModel.loading = true
            }
            Status.SUCCESS -> {
                viewModel.loading = false
                if (response.data?.errorCode == 0) {
                    viewModel.preferences.refractiveErrorType =
                        response.data!!.data!!.parentRefractiveErrorTypeModel!!.refractiveErrorType!!.toInt()
                    viewModel.needsReview.set(viewModel.preferences.refractiveErrorType == 1)
                    findViewById<SwitchButton>(R.id.parent_prescription_toggle).isChecked =
                        viewModel.preferences.refractiveErrorType == 2
                } else {
                    // A non-zero error code falls back to type 1, loading notifications for 1
                    // before the preference is stored.
                    viewModel.loadNotifications(1)
                    viewModel.preferences.refractiveErrorType = 1
                }
            }
            // On failure only a toast is shown and the stored type keeps its earlier value.
            Status.ERROR -> {
                viewModel.loading = false
                Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_error), this
                )
            }
            else -> {}
        }
    }

    // Handles the form submission of the child profile when the view data changes
    private fun submitChildProfile() {
        Utils.hideKeyboard(this)
        val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
        // A one-digit month gets a leading zero: month "3" and year "2015" give "01/03/2015" and a
        // birthdate of 2015-03-01.
        val monthText =
            if (findViewById<EditText>(R.id.et_month).text.toString().length == 1) "0" + findViewById<EditText>(
                R.id.et_month
            ).text else findViewById<EditText>(R.id.et_month).text.toString()
        val dateString = "01/" + monthText + "/" + findViewById<EditText>(R.id.et_year).text
        val birthdate = formatter.parseLocalDate(dateString)
        // nextEyeCheckDate adds the glasses years and months fields to the birthdate, and
        // nextGlassesCheckDate adds the eye-check fields; for birth 2015-03-01 plus 6 years and 2
        // months the result is 2021-05-01.
        val nextEyeCheckDate = LocalDate(birthdate).plusYears(
            Utils.parseNumber(
                findViewById<EditText>(
                    R.id.editTextYearsGlasses
                ).text.toString()
            )
        ).plusMonths(
            Utils.parseNumber(
                findViewById<EditText>(
                    R.id.editTextMonthsGlasses
                ).text.toString()
            )
        )
        val nextGlassesCheckDate = LocalDate(birthdate).plusYears(
            Utils.parseNumber(
                findViewById<EditText>(
                    R.id.editTextYears
                ).text.toString()
            )
        ).plusMonths(
            Utils.parseNumber(
                findViewById<EditText>(
                    R.id.editTextMonths
                ).text.toString()
            )
        )
        // && binds tighter than ||, so the check fails when glassesOption is 1 and the date built
        // from the glasses fields lies after today, or when eyeCheckOption is 1 and the date built
        // from the eye-check fields does; no request is sent then.
        if (viewModel.glassesOption.get() == 1 && nextEyeCheckDate.isAfter(LocalDate()) ||
            viewModel.eyeCheckOption.get() == 1 && nextGlassesCheckDate.isAfter(LocalDate())
        ) {
            viewModel.setEnabled(true)
            Utils.showToast(
                Toast(this),
                getString(R.string.child_profile_error_invalid_lasteyecheck_date), this
            )
        } else {
            if (Utils.isNetworkConnected(this)) {
                // Names are trimmed of spaces and control characters, the birthdate goes out as
                // yyyy-MM-dd, and years, months and degree ids are filled only when their option
                // is 1, otherwise 0. With glassesOption 1 all four indices must already be set,
                // because -1 is out of range for eyeDegrees; glassesChoice 1 sends "Prescription",
                // anything else sends "Memory".
                viewModel.createChildProfile(
                    PostCreateChildProfile(
                        viewModel.preferences.parentNewToken,
                        viewModel.preferences.emailNew,
                        viewModel.preferences.parentNewId.toString(),
                        if (!TextUtils.isEmpty(photoData)) photoData!! else "",
                        findViewById<EditText>(R.id.editTextFirstName).text.toString()
                            .trim { it <= ' ' },
                        findViewById<EditText>(R.id.editTextLastName).text.toString()
                            .trim { it <= ' ' },
                        birthdate.toString("yyyy-MM-dd"),
                        viewModel.selectedTab.get() == 1,
                        viewModel.eyeCheckOption.get().toString(),
                        if (viewModel.eyeCheckOption.get() == 1) {
                            Utils.parseNumber(
                                findViewById<EditText>(
                                    R.id.editTextYears
                                ).text.toString()
                            )
                        } else 0,
                        if (viewModel.eyeCheckOption.get() == 1) {
                            Utils.parseNumber(
                                findViewById<EditText>(
                                    R.id.editTextMonths
                                ).text.toString()
                            )
                        } else 0,
                        viewModel.glassesOption.get().toString(),
                        if (viewModel.glassesOption.get() == 1) {
                            Utils.parseNumber(
                                findViewById<EditText>(
                                    R.id.editTextYearsGlasses
                                ).text.toString()
                            )
                        } else 0,
                        if (viewModel.glassesOption.get() == 1) {
                            Utils.parseNumber(
                                findViewById<EditText>(
                                    R.id.editTextMonthsGlasses
                                ).text.toString()
                            )
                        } else 0,
                        if (viewModel.glassesOption.get() == 1) eyeDegrees[firstDegreeIndex].eyeDegreeId else 0,
                        if (viewModel.glassesOption.get() == 1) eyeDegrees[secondDegreeIndex].eyeDegreeId else 0,
                        if (viewModel.glassesOption.get() == 1) eyeDegrees[thirdDegreeIndex].eyeDegreeId else 0,
                        if (viewModel.glassesOption.get() == 1) eyeDegrees[fourthDegreeIndex].eyeDegreeId else 0,
                        if (viewModel.glassesChoice.get() == 1) "Prescription" else "Memory"
                    )
                )
                // Observed after the call; the lazy observer means a second submit does not
                // register a second callback.
                viewModel.observeAddChild().observe(this, addChildObserver)
            } else {
                viewModel.setEnabled(true)
                Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_network_unavailable), this
                )
            }
        }
    }

    /**
     * Every SUCCESS re-enables the controls. Error code 0 logs analytics and events, where the
     * newChild extra adds the first-child event, stores the new childId and starts the settings
     * update; the activity stays open until that step ends.
     */
    private fun handleAddChildResponse(response: ApiResponse<DataEnvelope<ChildTutorial>>) {
        when (response.status) {
            Status.LOADING -> {
                viewModel.loading = true
            }
            Status.SUCCESS -> {
                viewModel.setEnabled(true)
                viewModel.loading = false
                if (response.data!!.errorCode == 0) {
                    AnalyticsTracker.trackPageTime(
                        this,
                        "Parent Add Child Success",
                        viewModel.preferences.parentNewId.toString(),
                        if (intent.hasExtra("child_id")) childId.toString() else "",
                        Utils.getTimeSpent(pauseTime, startTime),
                        if (intent.hasExtra("newChild")) "NewChild" else ""
                    )
                    Utils.logEvent(
                        this,
                        "addchild_complete"
                    )
                    if (intent.hasExtra("newChild")) {
                        Utils.logEvent(
                            this,
                            "firstchild_registered"
                        )
                    }
                    childId = response.data!!.data!!.childId
                    updateSettingsRequest()
                } else {
                    // A non-zero error code shows the server's own message.
                    Utils.showToast(
                        Toast(this),
                        response.data?.message, this
                    )
                }
            }
            Status.ERROR -> {
                viewModel.setEnabled(true)
                viewModel.loading = false
                Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_error), this
                )
            }
            else -> {}
        }
    }

    /**
     * Sends the new childId with true and two nulls. The add-child call has already succeeded by
     * now, so going offline here stops only the settings step.
     */
    private fun updateSettingsRequest() {
        if (!Utils.isNetworkConnected(this)) {
            viewModel.setEnabled(true)
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable), this
            )
        } else {
            viewModel.updateSettingsStatus(
                PostUpdateSettingsStatus(
                    viewModel.preferences.parentNewToken,
                    childId.toString(),
                    viewModel.preferences.parentNewId.toString(),
                    true,
                    null,
                    null
                )
            )
            viewModel.observeSettingsStatus().observe(this, updateSettingsObserver)
        }
    }

    /**
     * Error code 0 ends the whole add flow with RESULT_OK; any other code leaves the user on the
     * form with the server's message.
     */
    private fun handleUpdateAccountStatus(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            Status.LOADING -> {
                viewModel.loading = true
            }
            Status.SUCCESS -> {
                viewModel.setEnabled(true)
                viewModel.loading = false
                if (response.data!!.errorCode == 0) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    Utils.showToast(
                        Toast(this),
                        response.data!!.message, this
                    )
                }
            }
            Status.ERROR -> {
                viewModel.setEnabled(true)
                viewModel.loading = false
                Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_error), this
                )
            }
            else -> {}
        }
    }

    /**
     * Each return to the foreground restarts the timer, re-enables the controls and logs the
     * screen event again.
     */
    override fun onResume() {
        startTime = System.currentTimeMillis()
        viewModel.setEnabled(true)
        Utils.logEvent(
            this,
            "addchild"
        )
        super.onResume()
    }

    /**
     * For each picked field, type 1 shows the degree's value; any other type shows its diopter
     * value with a leading minus added when missing, so "1.25" shows "-1.25" and "-0.75" stays as
     * it is.
     */
    private fun updateDegreeLabels() {
        if (firstDegreeIndex != -1) {
            findViewById<TextView>(R.id.edit_text_right_left).text =
                if (viewModel.preferences.refractiveErrorType == 1) {
                    eyeDegrees[firstDegreeIndex].value + ""
                } else {
                    if (eyeDegrees[firstDegreeIndex].eyeDiopterValue!!.contains("-")) {
                        eyeDegrees[firstDegreeIndex].eyeDiopterValue + ""
                    } else {
                        "-" + eyeDegrees[firstDegreeIndex].eyeDiopterValue
                    }
                }
        }

        if (secondDegreeIndex != -1) {
            findViewById<TextView>(R.id.edit_text_right_right).text =
                if (viewModel.preferences.refractiveErrorType == 1) {
                    eyeDegrees[secondDegreeIndex].value + ""
                } else {
                    if (eyeDegrees[secondDegreeIndex].eyeDiopterValue!!.contains("-")) {
                        eyeDegrees[secondDegreeIndex].eyeDiopterValue + ""
                    } else {
                        "-" + eyeDegrees[secondDegreeIndex].eyeDiopterValue
                    }
                }
        }

        if (thirdDegreeIndex != -1) {
            findViewById<TextView>(R.id.edit_text_left_left).text =
                if (viewModel.preferences.refractiveErrorType == 1) {
                    eyeDegrees[thirdDegreeIndex].value + ""
                } else {
                    if (eyeDegrees[thirdDegreeIndex].eyeDiopterValue!!.contains("-")) {
                        eyeDegrees[thirdDegreeIndex].eyeDiopterValue + ""
                    } else {
                        "-" + eyeDegrees[thirdDegreeIndex].eyeDiopterValue
                    }
                }
        }

        if (fourthDegreeIndex != -1) {
            findViewById<TextView>(R.id.edit_text_left_right).text =
                if (viewModel.preferences.refractiveErrorType == 1) {
                    eyeDegrees[fourthDegreeIndex].value + ""
                } else {
                    if (eyeDegrees[fourthDegreeIndex].eyeDiopterValue!!.contains("-")) {
                        eyeDegrees[fourthDegreeIndex].eyeDiopterValue + ""
                    } else {
                        "-" + eyeDegrees[fourthDegreeIndex].eyeDiopterValue
                    }
                }
        }
        // Revalidates because these labels are validateForm inputs.
        setProgressVisible(false)
    }

    override fun onPause() {
        // Logs the time since the last onResume; the child_id extra switches the page name between
        // edit and add.
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.trackPageTime(
            this,
            if (intent.hasExtra("child_id")) "Parent Edit Child View" else "Parent Add Child View",
            viewModel.preferences.parentNewId.toString(),
            if (intent.hasExtra("child_id")) childId.toString() else "",
            Utils.getTimeSpent(pauseTime, startTime),
            if (intent.hasExtra("newChild")) "NewChild" else ""
        )
        super.onPause()
    }

    private fun showDeleteDialog() {
        // Not cancelable; Delete records analytics before sending the request.
        MaterialAlertDialogBuilder(this, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setMessage(resources.getString(R.string.dialog_content_delete_child_account_confirmation))
            .setCancelable(false)
            .setNegativeButton(resources.getString(R.string.btn_cancel)) { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton(resources.getString(R.string.btn_delete)) { dialog, which ->
                dialog.dismiss()
                trackDeleteChild()
                deleteChildRequest()
            }
            .show()
    }

    private fun trackDeleteChild() {
        // Time spent comes from the last pause and resume stamps, not from the moment of deletion.
        AnalyticsTracker.trackPageTime(
            this,
            "parent delete child account",
            viewModel.preferences.parentNewId.toString(),
            childId.toString(),
            Utils.getTimeSpent(pauseTime, startTime),
            ""
        )
    }

    /**
     * Offline, only a toast is shown and nothing is sent.
     */
    private fun deleteChildRequest() {
        if (!Utils.isNetworkConnected(this)) {
            Utils.showToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable), this
            )
        } else {
            viewModel.updateChildAccountStatus(
                PostUpdateChildAccountStatus(
                    viewModel.preferences.parentNewToken,
                    viewModel.preferences.parentNewToken,
                    viewModel.preferences.parentNewId.toString(),
                    "",
                    childId,
                    0
                )
            )
            // Same lazy observer on every call, so repeated confirmations do not stack callbacks.
            viewModel.observeChildAccountStatus().observe(this, accountStatusObserver)
        }
    }

    private fun handleAccountStatusResponse(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            Status.LOADING -> {
                viewModel.loading = true
            }
            Status.SUCCESS -> {
                // On error code 0 the local profile is looked up by childId and deleted, and the
                // result carries ChildID and isDeleted on this activity's own intent.
                if (response.data!!.errorCode == 0) {
                    viewModel.loading = false
                    val profile = childRepository.findByChildId(childId)
                    childRepository.deleteById(profile!!.id)
                    setResult(
                        RESULT_OK, intent.putExtra("ChildID", childId)
                            .putExtra("isDeleted", true)
                    )
                    finish()
                } else {
                    viewModel.loading = false
                    Utils.showToast(
                        Toast(this),
                        response.data?.message, this
                    )
                }
            }
            Status.ERROR -> {
                viewModel.loading = false
                Utils.showToast(
                    Toast(this),
                    getString(R.string.dialog_error), this
                )
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        // Closes the keyboard before the screen finishes.
        Utils.hideKeyboard(this)
        finish()
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into the onPermissionsGranted or
        // onPermissionsDenied callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Both arguments go unused; navigateBack reads the switch state itself.
     */
    private fun onSwitchCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        navigateBack()
    }
}
