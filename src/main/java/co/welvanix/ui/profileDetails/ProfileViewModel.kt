/*
 * Backs the profile screen: the fetch, update and deactivate calls hand the repository a
 * MutableLiveData that the screen observes through the matching get...Result getter, so each
 * ApiResponse is delivered there. validateForm turns the field values into a ProfileFormState
 * posted to getFormState, and the request methods forward button actions to ProfileNavigator. The
 * navigator must be attached before any request call, since each uses !! and throws
 * NullPointerException when it is null.
 */
package co.welvanix.ui.profileDetails

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetCities
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostUpdateProfile
import co.welvanix.backend.responseModels.ResponseGetCities
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.base.BaseViewModel
import co.welvanix.utils.validations.ValidationService

class ProfileViewModel(
    private val profileRepository: ProfileDetailsRepository,
    private val validator: ValidationService
) : BaseViewModel<ProfileNavigator>() {


    /**
     * Written only by validateForm; screens observe it read-only through formStateLiveData and
     * getFormState.
     */
    private val formState = MutableLiveData<ProfileFormState>()
    private val formStateLiveData: LiveData<ProfileFormState> = formState
    /**
     * Starts false and is exposed for data binding through getDataValidField; validateForm writes
     * only formState.
     */
    private var dataValid: ObservableField<Boolean> = ObservableField(false)
    /**
     * Each result holder is built on first access, whether from a repository call or a getter, and
     * the by-delegates below return that same instance afterwards, so a screen that observes
     * before fetching still receives the later result.
     */
    private val profileResultLazy =
        lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>>() }
    private val deactivateResultLazy =
        lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val cityResultLazy =
        lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCities>>>() }
    private val updateResultLazy =
        lazy { MutableLiveData<ApiResponse<BaseResponse>>() }

    private val profileResultData by profileResultLazy
    private val cityResultData by cityResultLazy
    private val updateResultData by updateResultLazy
    private val deactivateResultData by deactivateResultLazy

    fun requestDeactivateScreen() {
        navigator!!.openDeactivateScreen()
    }
    fun notifyProfileSaved() {
        navigator!!.showSavedMessage()
    }

    fun confirmDeactivate() {
        navigator!!.showDeactivateConfirmation()
    }


    fun updateProfile(postUpdateProfile: PostUpdateProfile) {
        profileRepository.updateProfile(postUpdateProfile, updateResultData)
    }

    fun getUpdateResult(): LiveData<ApiResponse<BaseResponse>> = updateResultData

    /**
     * Goes through the repository's syncProfile, with its response delivered to
     * deactivateResultData for observers of getDeactivateResult.
     */
    fun deactivateAccount(postGetProfile: PostGetProfile) {
        profileRepository.syncProfile(postGetProfile, deactivateResultData)
    }

    fun getDeactivateResult(): LiveData<ApiResponse<BaseResponse>> = deactivateResultData

    fun requestGoBack() {
        navigator!!.goBack()
    }

    fun requestLogout() {
        navigator!!.logout()
    }


    fun fetchCities(postGetCities: PostGetCities) {
        profileRepository.loadCities(postGetCities, cityResultData)
    }

    fun getCityResult(): LiveData<ApiResponse<DataEnvelope<ResponseGetCities>>> = cityResultData

    fun fetchProfile(postGetProfile: PostGetProfile) {
        profileRepository.loadProfile(postGetProfile, profileResultData)
    }


    fun getFormState(): LiveData<ProfileFormState> = formStateLiveData

    fun getProfileResult(): LiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>> =
        profileResultData

    fun requestCityPicker() {
        navigator!!.showCityPicker()
    }

    fun requestRegionPicker() {
        navigator!!.showRegionPicker()
    }

    fun getDataValidField(): ObservableField<Boolean> = dataValid
    /**
     * Marks the form invalid when any of first name, last name, country or city is blank per the
     * validator; for example ("Ann", "Lee", "", "Oslo") gives isDataValid false. The per-field
     * error ids stay null either way, and assigning value must happen on the main thread.
     */
    fun validateForm(firstName: String, lastName: String, country: String, city: String) {
        if (validator.isBlank(firstName)
            || validator.isBlank(lastName)
            || validator.isBlank(country)
            || validator.isBlank(city)
            || validator.isBlank(lastName)
        ) {
            formState.value = ProfileFormState(
                isDataValid = false
            )
        } else {
            formState.value = ProfileFormState(
                isDataValid = true
            )
        }
    }

    fun requestCountryPicker() {
        navigator!!.showCountryPicker()
    }
}
