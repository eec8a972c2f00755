/*
 * Sign-out view model that takes a SignOutRepository without keeping it, and lazily creates a
 * private LiveData for an API result.
 */
package co.welvanix.ui.signOut

import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.base.BaseViewModel

class SignOutViewModel(
    signOutRepository: SignOutRepository
) : BaseViewModel<Any>() {
    private val stopModeResult by lazy{ MutableLiveData<ApiResponse<BaseResponse>>() }
}
