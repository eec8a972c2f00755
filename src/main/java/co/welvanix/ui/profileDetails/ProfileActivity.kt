/*
 * Shows and edits the signed-in user's profile: it reads the stored profile, country and city from
 * local stores, fills the form, and sends an update built from the form fields, the chosen country
 * and city and an optional cropped photo. A profile image goes from camera or gallery, through a
 * square crop, into a scaled Base64 string kept in photoData. The flags dataChanged,
 * countryChanged and cityChanged decide whether the view model's valid flag may be set and whether
 * a save request is sent. Requests go through ProfileViewModel, and each reply goes to a lazily
 * built observer whose handler updates loading state, shows toasts and chains the next call. A
 * successful update, for example, triggers a profile fetch.
 */
package co.welvanix.ui.profileDetails

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetCities
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostUpdateProfile
import co.welvanix.backend.responseModels.City
import co.welvanix.backend.responseModels.Country
import co.welvanix.backend.responseModels.Profile
import co.welvanix.backend.responseModels.ResponseGetCities
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.base.AppPreferences
import co.welvanix.base.BaseActivity
import co.welvanix.repository.CityDao
import co.welvanix.repository.CountryDao
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.changePassword.ChangePasswordActivity
import co.welvanix.ui.search.SearchCountryOrCityActivity
import co.welvanix.utils.Utils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as the view model's navigator, so buttons bound in the layout call the overridden navigator
 * methods. It also takes EasyPermissions callbacks for camera and storage access. Several
 * navigator methods do something other than their names suggest: showCountryPicker opens
 * ChangePasswordActivity, openDeactivateScreen toggles password masking, showSavedMessage opens
 * the photo source dialog and showDeactivateConfirmation saves the profile.
 */
class ProfileActivity : BaseActivity(), ProfileNavigator, EasyPermissions.PermissionCallbacks {
    /**
     * Croppedimage Uri
     */
    private var croppedUri: Uri? = null

    /**
     * Camera image Uri
     */
    private var cameraUri: Uri? = null

    /**
     * Becomes true only after the server accepts an update with errorCode 0. onBackPressed reads
     * it to decide whether locally stored cities may be cleared.
     */
    private var profileSaved = false
    /**
     * Set when a new country comes back from the search screen. While it is set without
     * cityChanged, saving and the valid flag are blocked, so the user must pick a city for the new
     * country.
     */
    private var countryChanged = false
    private var cityChanged = false
    /**
     * True once a name field, the country, the city or the photo changes. It is cleared only after
     * a successful update.
     */
    private var dataChanged = false

    /**
     * Tracks whether the password field is currently shown unmasked. openDeactivateScreen flips
     * it.
     */
    private var passwordVisible: Boolean = false

    /**
     * The time onResume stamps. onPause passes it with the pause time to the page-time analytics
     * call.
     */
    private var resumeTime: Long = 0
    private var pauseTime: Long = 0

    /**
     * GET Profile
     */
    private var profile: Profile? = null

    /**
     * Country
     */
    private var country: Country? = null

    /**
     * City
     */
    private var city: City? = null

    /**
     * Built once in setDataBinding and shared by both crop launches. It sets bar colours, no grid,
     * a circular dimmed overlay and PNG output.
     */
    private var cropOptions: UCrop.Options? = null

    /**
     * Backs findCachedView. Only views that were found are stored, so an id with no view is looked
     * up again on every call.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private val profileStore: ProfileDao by inject()
    private val viewModel: ProfileViewModel by viewModel()
    private val countryStore: CountryDao by inject()
    private val session: AppPreferences by inject()
    private val cityStore: CityDao by inject()

    /**
     * Photo Data
     */
    private var photoData = ""

    /**
     * Handles the reply to the deactivateAccount call made by reloadProfile. A LOADING status is
     * ignored here. An accepted reply opens ConfirmDeactiveActivity and closes this screen. A
     * server error code shows the server's message, and a transport error shows a generic one.
     */
    private fun handleDeactivateResult(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                if (response.data!!.errorCode != 0) {
                    Utils.DurationFormatter.showErrorToast(Toast(this), response.data!!.message!!, this)
                } else {
                    startActivity(Intent(this, ConfirmDeactiveActivity::class.java))
                    finish()
                }
            }
            ApiResponse.Status.ERROR -> Utils.DurationFormatter.showErrorToast(
                Toast(this),
                getString(R.string.dialog_error),
                this
            )
            else -> {}
        }
    }

    /**
     * The save button stays disabled while a request is in flight. Both SUCCESS and ERROR
     * re-enable it, which lets showDeactivateConfirmation submit again.
     */
    private fun handleUpdateResult(response: ApiResponse<BaseResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> viewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                viewModel.setEnabled(true)
                // A reply can carry success status and still be rejected. A non-zero errorCode
                // means rejection, and the server's message, which must not be null, is shown.
                if (response.data!!.errorCode != 0) {
                    viewModel.setLoading(false)
                    Utils.DurationFormatter.showErrorToast(
                        Toast(this), response.data!!.message!!, this
                    )
                } else {
                    profileSaved = true
                    (findCachedView(ResourceIds.saveButton) as TextView)
                        .setEnabled(true)
                    dataChanged = false


                    // The analytics values are read back from the form after the reply, so they
                    // reflect what is on screen now. The names are trimmed the same way as in the
                    // request.
                    val token = viewModel.getPreferences().getAccessToken()
                    val parent_id = viewModel.getPreferences().getParentNewId()
                    val first_name = (findCachedView(ResourceIds.firstNameInput) as EditText)
                        .text.toString().trim { it <= ' ' }
                    val last_name = (findCachedView(ResourceIds.lastNameInput) as EditText)
                        .text.toString().trim { it <= ' ' }
                    val country =
                        (findCachedView(ResourceIds.countryText) as TextView).text.toString()
                    val city =
                        (findCachedView(ResourceIds.cityText) as TextView).text.toString()

                    logProfileUpdate(token, parent_id.toString(), first_name, last_name, country, city)

                    // Loading is not cleared on this branch. It stays on until the follow-up
                    // profile fetch reports its own status, and that fetch's success shows the
                    // update toast.
                    fetchProfile()
                }
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setEnabled(true)
                viewModel.setLoading(false)
                Utils.DurationFormatter.showErrorToast(Toast(this), getString(R.string.dialog_error), this)
            }
            else -> {
            }
        }
    }


    /**
     * Starts the system camera and tells it to write into a new app-specific file. With
     * EXTRA_OUTPUT set, the capture result carries no image data, which is why the file's Uri is
     * kept in cameraUri for the crop step. Without camera permission it asks for it, and
     * onPermissionsGranted calls back here once granted.
     */
    private fun launchCamera() {
        if (EasyPermissions.hasPermissions(this, android.Manifest.permission.CAMERA)) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // create a file to save the image
            try {
                // The name uses the current millisecond time, for example IMG_1700000000000.png,
                // so each capture gets its own file.
                val file = File(
                    getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    ),
                    "IMG_" + System.currentTimeMillis() + ".png"
                )
                // FileProvider only issues a content Uri for this authority and path if the
                // manifest declares a matching provider. Otherwise it throws, and the catch below
                // records the error and shows a toast.
                cameraUri = FileProvider.getUriForFile(this, "co.welvanix.provider", file)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                startActivityForResult(takePictureIntent, CAMERA_IMAGE_REQUEST_CODE)
            } catch (ex: Exception) {
                Firebase.crashlytics.recordException(ex)
                Utils.DurationFormatter.showErrorToast(
                    Toast(this),
                    getString(R.string.child_profile_error_camera),
                    this
                )
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_camera),
                CAMERA_REQUEST_PERMISSION_CODE,
                android.Manifest.permission.CAMERA
            )
        }
    }

    /**
     * Opens a chooser for any openable image, using the given request code. Without read-storage
     * permission it asks for it first. croppedUri is set to a file under filesDir here, but the
     * crop result later replaces it with UCrop's output Uri.
     */
    private fun launchGallery(code: Int) {
        if (EasyPermissions.hasPermissions(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            croppedUri = Uri.fromFile(
                File(
                    filesDir,
                    "profileCropped" + System.currentTimeMillis() + ".png"
                )
            )

            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    getString(R.string.choose_a_photo)
                ), code
            )
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.child_profile_rationale_external_storage),
                GALLERY_REQUEST_PERMISSION_CODE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Must pass the raw result on to EasyPermissions, or onPermissionsGranted and
     * onPermissionsDenied are never called.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Calls the matching launcher again, and this time its permission check passes. Other request
     * codes are ignored.
     */
    override fun onPermissionsGranted(requestCode: Int, list: List<String>) {
        when (requestCode) {
            GALLERY_REQUEST_PERMISSION_CODE -> {
                launchGallery(CROP_GALLERY_IMAGE_REQUEST_CODE)
                return
            }
            CAMERA_REQUEST_PERMISSION_CODE -> {
                launchCamera()
                return
            }
        }
    }


    /**
     * A plain denial does nothing. Only a "don't ask again" denial sends the user to the app
     * settings dialog, because the system will not show the prompt again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Runs once the layout is bound. It requires a stored profile with a non-null countryId,
     * because both are dereferenced with !!.
     */
    @SuppressLint("SetTextI18n")
    override fun setDataBinding(binding: ViewDataBinding?) {

        // 7 is the binding variable id of the view model
        binding!!.setVariable(7, viewModel)

        viewModel.setNavigator(this)

        Utils.DurationFormatter.trackScreenView(this, "myprofile")

        // Only the status bar colour, toolbar colour, grid, overlay shape and output format are
        // set here. Aspect ratio and size are set per crop in onActivityResult.
        cropOptions = UCrop.Options()
        cropOptions!!.setStatusBarColor(ContextCompat.getColor(this, R.color.purple_500))
        cropOptions!!.setToolbarColor(ContextCompat.getColor(this, R.color.purple_500))
        cropOptions!!.setShowCropGrid(false)
        cropOptions!!.setCircleDimmedLayer(true)
        cropOptions!!.setCompressionFormat(Bitmap.CompressFormat.PNG)

        profile = profileStore.findFirst()
        country = countryStore.findByCountryId(profile!!.countryId!!)
        city = cityStore.findById(profile!!.cityId)

        (findCachedView(ResourceIds.countryText) as TextView).setText(
            if (country == null) "" else country!!.name
        )

        // When the profile's city is not in the local store, the cities for the stored country are
        // fetched. handleCitiesResult then looks the city up again and fills the city text.
        if (city == null) {
            loadCities()
        }

        (findCachedView(ResourceIds.emailInput) as EditText).setEnabled(false)

        Glide.with(this)
            .asBitmap()
            .load(profile!!.profileImage)
            .apply(
                RequestOptions.bitmapTransform(CircleCrop())
            )
            .placeholder(R.drawable.ic_user)
            .into(findCachedView(ResourceIds.profileImage) as ImageView)

        (findCachedView(ResourceIds.emailInput) as EditText).setText(profile!!.email!!)
        (findCachedView(ResourceIds.cityText) as TextView).setText(profile!!.cityName)
        (findCachedView(ResourceIds.fullNameText) as TextView).setText(
            profile!!.firstName.toString() + getString(R.string.space) + profile!!.lastName
        )
        (findCachedView(ResourceIds.firstNameInput) as EditText).setText(profile!!.firstName)
        (findCachedView(ResourceIds.passwordInput) as EditText).setEnabled(false)
        (findCachedView(ResourceIds.passwordInput) as EditText).setText(session.passwordNew)
        (findCachedView(ResourceIds.lastNameInput) as EditText).setText(profile!!.lastName)

        // Runs validation once with the loaded values, so the form state has a value before any
        // button that reads it with !! is pressed.
        updateProfileForm()

        // Edits alone do not enable saving. For example, with dataChanged true and countryChanged
        // true but cityChanged false, the valid flag is forced to false even when the fields pass
        // validation.
        viewModel.getFormState().observe(this,
            { profileFormState ->
                if (profileFormState == null) {
                    return@observe
                }
                // A changed country only counts once a city has been picked for it
                if (dataChanged && (!countryChanged || cityChanged)) {
                    viewModel.getDataValidField().set(profileFormState.isDataValid)
                } else {
                    viewModel.getDataValidField().set(false)
                }
            })

        // Each keystroke in either name field marks the form changed and validates it again.
        Utils.DurationFormatter.addTextChangeListener(
            findCachedView(ResourceIds.lastNameInput) as EditText
        ) {
            dataChanged = true
            updateProfileForm()
        }
        Utils.DurationFormatter.addTextChangeListener(
            findCachedView(ResourceIds.firstNameInput) as EditText
        ) {
            dataChanged = true
            updateProfileForm()
        }
    }

    /**
     * Validates the current name texts against the selected country and city. A null country or
     * city is passed as an empty name.
     */
    private fun updateProfileForm() {
        viewModel.validateForm(
            (findCachedView(
                ResourceIds.firstNameInput
            ) as EditText).text.toString(),
            (findCachedView(ResourceIds.lastNameInput) as EditText).text.toString(),
            country?.name ?: "",
            city?.name ?: ""
        )
    }

    override fun showCountryPicker() {
        val intent = Intent(this, ChangePasswordActivity::class.java)
        startActivity(intent)
    }

    /**
     * Only closes this screen.
     */
    override fun logout() {
        finish()
    }

    /**
     * Saves the profile, and it requires the form state to already hold a value. An invalid form
     * shows a prompt toast. A valid form with unsaved changes, and no unfinished country change,
     * sends the update if the network is up. A valid form with nothing to send only shows the
     * success toast.
     */
    override fun showDeactivateConfirmation() {
        if (!viewModel.getFormState().value!!.isDataValid) {
            Utils.DurationFormatter.showErrorToast(
                Toast(this),
                getString(R.string.action_required),
                this
            )
        } else if (dataChanged && (!countryChanged || cityChanged)) {

            if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
                Utils.DurationFormatter.showErrorToast(
                    Toast(this),
                    getString(R.string.dialog_network_unavailable),
                    this
                )
            } else {
                // The enabled flag guards against double submission. It is cleared before the
                // request and set again when a result or onResume arrives.
                if (viewModel.enabled!!.get()) {

                    viewModel.setEnabled(false)

                    // Names are trimmed of leading and trailing characters at or below a space, so
                    // "  Ann\t" is sent as "Ann". The country is sent by id, while the city is
                    // sent as its displayed text. The email must be stored, since it is
                    // dereferenced with !!.
                    viewModel.updateProfile(
                        PostUpdateProfile(
                            viewModel.getPreferences().getAccessToken(),
                            viewModel.getPreferences().getEmailNew()!!,
                            viewModel.getPreferences().getParentNewId().toString(),
                            (findCachedView(ResourceIds.firstNameInput) as EditText).text.toString().trim { it <= ' ' },
                            (findCachedView(ResourceIds.lastNameInput) as EditText).text.toString().trim { it <= ' ' },
                            country!!.countryId,
                            (findCachedView(ResourceIds.cityText) as TextView).text.toString(),
                            photoData
                        )
                    )

                    // The country and city flags are reset as soon as the request is sent, before
                    // its outcome is known. After this, onBackPressed will not clear cities for
                    // this change.
                    countryChanged = false
                    cityChanged = false
                    // Passing the same lazy observer instance to the same owner again does not add
                    // a second observer, because LiveData ignores a repeat registration from the
                    // same owner.
                    viewModel.getUpdateResult().observe(this, updateObserver)

                }
            }
        } else {
            Utils.DurationFormatter.showSuccessToast(
                Toast(this),
                getString((R.string.profile_dialog_update_success)),
                this
            )
        }
    }

    /**
     * Profile observer
     */
    private val profileObserver: Observer<ApiResponse<DataEnvelope<ResponseGetProfile>>> by lazy {
        // Built on first use so that every fetchProfile call registers the same instance.
        Observer<ApiResponse<DataEnvelope<ResponseGetProfile>>> { response -> handleProfileResult(response) }
    }

    /**
     * City observer
     */
    private val cityObserver: Observer<ApiResponse<DataEnvelope<ResponseGetCities>>> by lazy {
        Observer<ApiResponse<DataEnvelope<ResponseGetCities>>> { response -> handleCitiesResult(response) }
    }

    /**
     * Update observer
     */
    private val updateObserver: Observer<ApiResponse<BaseResponse>> by lazy {
        Observer<ApiResponse<BaseResponse>> { response -> handleUpdateResult(response) }
    }

    /**
     * Deactivate observer
     */
    private val deactivateObserver: Observer<ApiResponse<BaseResponse>> by lazy {
        Observer<ApiResponse<BaseResponse>> { response ->
            handleDeactivateResult(
                response
            )
        }
    }

    /**
     * Offers camera, gallery or cancel for a new profile photo. The dialog cannot be dismissed by
     * tapping outside it.
     */
    override fun showSavedMessage() {
        MaterialAlertDialogBuilder(this, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setMessage(this.resources.getString(R.string.dialog_photo_upload_method))
            .setCancelable(false)
            .setPositiveButton(
                this.resources.getString(R.string.btn_camera)
            ) { dialog, which ->
                dialog.dismiss()
                launchCamera()
            }
            .setNegativeButton(
                this.resources.getString(R.string.btn_gallery)
            ) { dialog, which ->
                dialog.dismiss()
                launchGallery(CROP_GALLERY_IMAGE_REQUEST_CODE)
            }
            .setNeutralButton(
                this.resources.getString(R.string.btn_cancel)
            ) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_profile

    /**
     * Switches the password field between masked and plain text and swaps the eye icon to match.
     * passwordVisible holds the current state.
     */
    override fun openDeactivateScreen() {
        if (passwordVisible) {
            (findCachedView(ResourceIds.passwordToggle) as ImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_invisible
                )
            )
            (findCachedView(ResourceIds.passwordInput) as EditText).transformationMethod =
                PasswordTransformationMethod()
            passwordVisible = false
        } else {
            (findCachedView(ResourceIds.passwordToggle) as ImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_visible
                )
            )
            (findCachedView(ResourceIds.passwordInput) as EditText).transformationMethod = null
            passwordVisible = true
        }
    }



    /**
     * Checks each request code in turn rather than exclusively. Crops started from both camera and
     * gallery come back under CROP_CAMERA_IMAGE_REQUEST_CODE, so one branch handles every cropped
     * image.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_DEACTIVATE
            && resultCode == RESULT_OK
        ) {
            // After the deactivate screen returns OK, the account deactivation request is sent.
            reloadProfile()
        }
        if (requestCode == REQUEST_POST_ADD_COUNTRY
            && resultCode == RESULT_OK
        ) {
            // A new country empties the city. It also marks countryChanged without cityChanged, so
            // saving stays blocked until a city is picked. It then fetches that country's cities.
            country = intent!!.getParcelableExtra("selected_country")
            (findCachedView(ResourceIds.countryText) as TextView).setText(country!!.name)
            (findCachedView(ResourceIds.cityText) as TextView).text = ""
            city = null
            countryChanged = true
            cityChanged = false
            dataChanged = true
            loadCities()
        } else if (requestCode == REQUEST_POST_ADD_CITY
            && resultCode == RESULT_OK
        ) {
            city = intent!!.getParcelableExtra("selected_city")
            (findCachedView(ResourceIds.cityText) as TextView).setText(city!!.name)
            cityChanged = true
            dataChanged = true
            updateProfileForm()
        }

        // Crops the photo the camera wrote to cameraUri into a temporary PNG in the app's external
        // Pictures directory. The crop is 1:1 and at most 1242 by 1242 pixels.
        if (requestCode == CAMERA_IMAGE_REQUEST_CODE
            && resultCode == RESULT_OK
        ) {//Camera
            try {
                val tempFile = File.createTempFile(
                    "profileCropped",
                    ".png",
                    this.getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    )
                )
                // deleteOnExit only removes the file when the JVM exits normally, so the file can
                // remain on disk until then.
                tempFile.deleteOnExit()
                UCrop.of(
                    cameraUri!!,
                    Uri.fromFile(tempFile)
                )
                    .withOptions(cropOptions!!)
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(1242, 1242)
                    .start(this, CROP_CAMERA_IMAGE_REQUEST_CODE)
            } catch (e: IOException) {
                Firebase.crashlytics.recordException(e)
            }
        }
        if (requestCode == CROP_GALLERY_IMAGE_REQUEST_CODE
            && resultCode == RESULT_OK
        ) {//Gallery
            try {
                val tempFile = File.createTempFile(
                    "profileCropped",
                    ".png",
                    this.getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    )
                )
                tempFile.deleteOnExit()
                // The gallery result's data Uri is the crop source here. A result without data
                // would throw at the !!.
                UCrop.of(
                    intent!!.data!!,
                    Uri.fromFile(tempFile)
                )
                    .withOptions(cropOptions!!)
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(1242, 1242)
                    .start(this, CROP_CAMERA_IMAGE_REQUEST_CODE)
            } catch (e: IOException) {
                Firebase.crashlytics.recordException(e)
            }
        }

        // Decodes the cropped image and scales it through scaleBitmap with 500. It then encodes
        // the result to Base64 for the update request and marks the form changed.
        if (requestCode == CROP_CAMERA_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            croppedUri = UCrop.getOutput(intent!!)
            try {
                val imageStream =
                    this.contentResolver.openInputStream(croppedUri!!)
                val pickedImage =
                    imageStream.use { BitmapFactory.decodeStream(it) }
                val imageData: String =
                    Utils.DurationFormatter.encodeToBase64(
                        Utils.DurationFormatter.scaleBitmap(pickedImage, 500)
                    )
                photoData = imageData
                dataChanged = true

                // The memory and disk caches are skipped because each crop output gets a new
                // temporary file, and caching would keep stale bitmaps.
                Glide.with(this)
                    .asBitmap()
                    .load(croppedUri)
                    .placeholder(R.drawable.ic_user)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)

                    .apply(
                        RequestOptions.bitmapTransform(CircleCrop())
                    )
                    .into(findCachedView(ResourceIds.profileImage) as ImageView)
                // The valid flag is set straight from the last form state here, without the
                // country and city check used by the form-state observer.
                viewModel.getDataValidField().set(viewModel.getFormState().value!!.isDataValid)

            } catch (e: FileNotFoundException) {
                Firebase.crashlytics.recordException(e)
            }
        }
        // This check runs for any request code. It logs the crop error only when the crop screen
        // reports a failure.
        if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(intent!!)
            cropError!!.printStackTrace()
        }
    }

    /**
     * Opens the deactivate screen. Its OK result leads to reloadProfile in onActivityResult.
     */
    override fun goBack() {
        val intent = Intent(this, DeactivateActivity::class.java)
        startActivityForResult(
            intent, REQUEST_DEACTIVATE
        )
    }

    override fun showRegionPicker() {
        val intent = Intent(this, SearchCountryOrCityActivity::class.java)
        intent.putExtra("country_search", true)
        startActivityForResult(intent, REQUEST_POST_ADD_COUNTRY)
    }

    /**
     * The city search opens only when a country is shown and the local city store is not empty.
     * Otherwise the tap does nothing. The country id is passed as a string, or "-1" when no
     * country object is held.
     */
    override fun showCityPicker() {
        //Check country first
        if ((findCachedView(ResourceIds.countryText) as TextView).text.toString() == "" || cityStore.count() == 0L) {
            //Cannot click search city
        } else {
            val intent = Intent(this, SearchCountryOrCityActivity::class.java)
            intent.putExtra("country_search", false)
            intent.putExtra(
                "country_id", if (country == null) "-1" else country!!.countryId.toString() + ""
            )
            startActivityForResult(intent, REQUEST_POST_ADD_CITY)
        }
    }

    /**
     * Leaving without a saved update after choosing both a new country and a new city clears the
     * whole local city store.
     */
    override fun onBackPressed() {
        if (!profileSaved) {
            if (countryChanged && cityChanged) {
                cityStore.deleteAll()
            }
        }
        super.onBackPressed()
    }

    /**
     * Reports how long the page was visible, from resumeTime to pauseTime, before the activity
     * pauses.
     */
    override fun onPause() {
        pauseTime = System.currentTimeMillis()
        AnalyticsTracker.shared.trackPageTime(
            this, "Profile Activity",
            viewModel.getPreferences().getParentNewId().toString(), "",
            Utils.DurationFormatter.elapsedSeconds(pauseTime, resumeTime),
            ""
        )
        super.onPause()
    }

    /**
     * Fetch Profile
     */
    private fun fetchProfile() {
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            Utils.DurationFormatter.showErrorToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
        } else {
            // The reply only drives a toast and the loading state. The profile data in it is not
            // shown on this screen.
            viewModel.fetchProfile(
                PostGetProfile(
                    viewModel.getPreferences().getParentNewId().toString(),
                    viewModel.getPreferences().getAccessToken()
                )
            )
            viewModel.getProfileResult().observe(this, profileObserver)
        }
    }

    /**
     * A SUCCESS here is the last step of a save, so it shows the update success toast and ends
     * loading.
     */
    private fun handleProfileResult(response: ApiResponse<DataEnvelope<ResponseGetProfile>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> viewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)
                Utils.DurationFormatter.showSuccessToast(
                    Toast(this),
                    getString((R.string.profile_dialog_update_success)),
                    this
                )
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.DurationFormatter.showErrorToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
            else -> {
            }
        }
    }

    /**
     * On success, if the city is still unknown, it is looked up again in the local store by the
     * profile's city id. An empty text is shown when it is still missing. The form is validated
     * again either way.
     */
    private fun handleCitiesResult(response: ApiResponse<DataEnvelope<ResponseGetCities>>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> viewModel.setLoading(true)
            ApiResponse.Status.SUCCESS -> {
                viewModel.setLoading(false)

                if (city == null) {
                    city = cityStore.findById(profile!!.cityId)
                    (findCachedView(ResourceIds.cityText)
                            as TextView).text = if (city == null) "" else city!!.name
                }
                updateProfileForm()
            }
            ApiResponse.Status.ERROR -> {
                viewModel.setLoading(false)
                Utils.DurationFormatter.showErrorToast(
                    Toast(this),
                    getString(R.string.dialog_error),
                    this
                )
            }
            else -> {
            }
        }
    }

    /**
     * Reload Profile
     */
    private fun reloadProfile() {
        // Despite the function's name, this sends the deactivation request, built from the stored
        // parent id and access token. handleDeactivateResult takes the reply.
        viewModel.deactivateAccount(
            PostGetProfile(
                viewModel.getPreferences().getParentNewId().toString(),
                viewModel.getPreferences().getAccessToken()
            )
        )
        viewModel.getDeactivateResult().observe(
            this, deactivateObserver
        )
    }

    /**
     * Fetches the cities of the held country when the network is up. Without a country it does
     * nothing and shows no message.
     */
    private fun loadCities() {
        if (!Utils.DurationFormatter.isNetworkAvailable(this)) {
            Utils.DurationFormatter.showErrorToast(
                Toast(this),
                getString(R.string.dialog_network_unavailable),
                this
            )
        } else {
            if (country != null) {
                val countryId = country!!.countryId
                viewModel.fetchCities(PostGetCities(countryId))
                viewModel.getCityResult().observe(
                    this, cityObserver
                )
            }
        }
    }

    override fun onResume() {
        // The time is stamped before anything else, so onPause can measure the visible period.
        // Resuming also re-enables the save action.
        resumeTime = System.currentTimeMillis()
        super.onResume()
        viewModel.setEnabled(true)
        Utils.DurationFormatter.trackScreenView(this, "myprofile")
    }

    private fun logProfileUpdate(token: String?, parentId: String?,
                                 firstName: String, lastName: String,
    country: String, city: String) {
        // Token and parent id must not be null, since they are dereferenced with !!. The last
        // argument is a device label chosen by Utils.DurationFormatter.isHuaweiDevice.
        AnalyticsTracker.shared.trackParentProfileEdit(
            this,
            token!!, parentId!!,
            firstName,
            lastName,
            country,
        city, if (Utils.DurationFormatter.isHuaweiDevice()) "Huawei" else "Android")

    }

    /**
     * Looks up a view by id, caching it after the first lookup.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object {
        /**
         * Permission request codes and activity request codes are all distinct, so
         * onActivityResult and onPermissionsGranted can tell each flow apart.
         */
        private const val CAMERA_REQUEST_PERMISSION_CODE = 1002
        private const val GALLERY_REQUEST_PERMISSION_CODE = 1001
        private const val CAMERA_IMAGE_REQUEST_CODE = 1003
        private const val CROP_GALLERY_IMAGE_REQUEST_CODE = 1004
        private const val CROP_CAMERA_IMAGE_REQUEST_CODE = 1005
        private const val REQUEST_DEACTIVATE = 1035
        private const val REQUEST_POST_ADD_COUNTRY = 1017
        private const val REQUEST_POST_ADD_CITY = 1018
    }
}
