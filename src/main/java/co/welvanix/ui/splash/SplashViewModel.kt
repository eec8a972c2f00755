/*
 * Keeps one LiveData holder per splash request and hands the mutable holder to SplashRepository,
 * which fills it, while the activity observes the same object through read-only getters. Each
 * holder is created on first use and kept for the view model's lifetime, so repeated fetches reuse
 * it and late observers receive its latest value.
 */
package co.welvanix.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetCountries
import co.welvanix.backend.responseModels.ResponseGetVersionData
import co.welvanix.backend.responseModels.ResponseResetChildMode
import co.welvanix.base.BaseViewModel

class SplashViewModel(private val splashRepository: SplashRepository) : BaseViewModel<Void>() {

    private val resetChildModeResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>>() }
    private val getCountries by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCountries>>>() }
    private val getCurrentVersion by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetVersionData>>>() }

    fun fetchCountries() {
        // The repository is given the holder itself rather than returning a value.
        splashRepository.fetchCountries(getCountries)
    }

    /**
     * This returns the same instance that fetchCountries passes on, typed as read-only.
     */
    val countriesLiveData: LiveData<ApiResponse<DataEnvelope<ResponseGetCountries>>>
        get() = getCountries

    fun fetchCurrentVersion() {
        splashRepository.fetchVersion(getCurrentVersion)
    }

    val currentVersionLiveData: LiveData<ApiResponse<DataEnvelope<ResponseGetVersionData>>>
        get() = getCurrentVersion

    fun resetChildMode(postResetChildMode: PostGetChildProfile) {
        splashRepository.resetChildMode(postResetChildMode, resetChildModeResult)
    }

    val resetChildModeLiveData: LiveData<ApiResponse<DataEnvelope<ResponseResetChildMode>>>
        get() = resetChildModeResult
}
