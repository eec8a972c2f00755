/*
 * Backs the child profile screen: click handlers forward to the ChildProfileView navigator,
 * network calls go through ChildProfileFragmentRepository into lazily created LiveData the screen
 * observes, and getChildProfile reads single profiles straight from the ChildProfileDao table that
 * the fetch keeps in sync. The navigator must be attached before any handler runs, because each
 * dereferences it with !!.
 */
package co.welvanix.ui.home.childProfileFragment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.ChildProfile
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostResetChildModePush
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetORSShortLiveToken
import co.welvanix.base.BaseViewModel
import co.welvanix.repository.ChildProfileDao

class ChildProfileViewModel(
    private val childDAO: ChildProfileDao
    , private val childProfileFragmentRepository: ChildProfileFragmentRepository) :
    BaseViewModel<ChildProfileView>() {

    val selectedPosition = ObservableField<Int>()

    val childModeStatus = ObservableField<Int>()
    val settingsStatus = ObservableField<Int>()


    private val childProfileResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>()
    }
    private val updateSettingsStatusResult by lazy {
        MutableLiveData<ApiResponse<BaseResponse>>()
    }
    private val orsShortLiveTokenResult by lazy {
        MutableLiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>>()
    }

    fun onBackClicked() {
        navigator!!.onBack()
    }

    fun onChildSelected(position: Int) {
        navigator!!.onChildSelected(position)
    }

    fun fetchChildProfile(postGetProfile: PostGetProfile) {
        // Passes the parent id held in preferences, so the repository stamps and prunes rows for
        // that parent; the outcome arrives on childProfileLiveData.
        childProfileFragmentRepository.fetchChildProfiles(preferences.parentId, postGetProfile, childProfileResult)
    }

    /**
     * Returns the row at this index among the current parent's stored profiles, or null for a null
     * index, an index not below the table count, or any exception; with three stored rows, index 2
     * gives the third and index 3 gives null.
     */
    fun getChildProfile(integer: Int?): ChildProfile? {
        return try {
            var item: ChildProfile? = null
            if (integer != null) {
                if (childDAO.count() > integer) {
                    if (childDAO.count() > 0) {
                        item = childDAO.findByParentId(preferences.parentId)[integer]
                    }
                }
            }
            item
        } catch (e: Exception) {
            null
        }
    }

    val childProfileLiveData: LiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>
        get() {
            return childProfileResult
        }

    val resetChildModeLiveData: LiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>>
        get() {
            return orsShortLiveTokenResult
        }

    fun resetChildMode(post: PostResetChildModePush) {
        // The token response arrives on resetChildModeLiveData and is not stored locally.
        childProfileFragmentRepository.resetChildMode(post, orsShortLiveTokenResult)
    }

    fun setSelectedPosition(integer: Int?){
        // A null position throws here through !!, so callers must always pass a value.
        navigator!!.showSelectedPosition(integer!!)
    }

    fun onSaveSettings(){
        navigator!!.onSaveSettings()
    }

    fun onResetSettings(){
        navigator!!.onResetSettings()
    }
}
