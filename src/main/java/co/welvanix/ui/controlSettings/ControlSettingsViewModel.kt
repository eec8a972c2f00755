/*
 * Sits between the control-settings views and ControlSettingsRepository. Each fetch or update
 * passes the request and a private MutableLiveData to the repository, and that same object is
 * exposed read-only as LiveData for observers. Row queries by position read the navigator's
 * parallel arrays, so the navigator must be attached before rows are bound or toggled.
 */
package co.welvanix.ui.controlSettings

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetChildProfile
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostUpdateSettingsStatus
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetCustomiseSettingsSummary
import co.welvanix.base.BaseViewModel

class ControlSettingsViewModel(private val repository: ControlSettingsRepository) :
    BaseViewModel<ControlSettingsContract>() {

    /**
     * The setter is private, so outside code can change the held value but cannot swap the
     * ObservableField instance.
     */
    var selectedIndex: ObservableField<Int> = ObservableField()
        private set
    var enabledFlag: ObservableField<Boolean> = ObservableField(false)
        private set

    /**
     * Each lazy holder is created on first access, and that one instance is shared by the fetch
     * call that fills it and the getter that exposes it.
     */
    private val childSettingsSummaryResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCustomiseSettingsSummary>>>() }
    private val childProfileResult by lazy { MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>() }

    private val updateSettingsStatusResultData by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }
    private val resetSettingsResultData by lazy { MutableLiveData<ApiResponse<BaseResponse>>() }

    val selectedItem: MutableLiveData<Int> = MutableLiveData()

    fun updateSettingsStatus(resetSetting: Boolean, post: PostUpdateSettingsStatus) {
        // True calls updateSettingsStatus and false calls patchSettingsStatus. Both results land
        // in resetSettingsResult, not in updateSettingsStatusResult.
        if (resetSetting) repository.updateSettingsStatus(post, resetSettingsResultData) else {
            repository.patchSettingsStatus(post, resetSettingsResultData)
        }
    }

    val resetSettingsResult: LiveData<ApiResponse<BaseResponse>>
        get() = resetSettingsResultData

    /**
     * Only this method feeds updateSettingsStatusResult.
     */
    fun updateChildSetting(profileId: Int, post: PostUpdateSettingsStatus) {
        repository.updateSettingByType(profileId, post, updateSettingsStatusResultData)
    }

    val updateSettingsStatusResult: LiveData<ApiResponse<BaseResponse>>
        get() = updateSettingsStatusResultData

    fun onSettingSelected(index: Int) {

    }

    /**
     * The new state is the opposite of the current one. For example, index 2 with checkedStates[2]
     * true sends updateSetting(2, settingKeys[2], false).
     */
    fun toggleSetting(index: Int) {
        navigator!!.updateSetting(
            index,
            navigator!!.settingKeys[index],
            !navigator!!.checkedStates[index]
        )
    }

    /**
     * The position is nullable because data binding passes it that way, and a null position
     * throws.
     */
    fun isSettingChecked(position: Int?): Boolean {
        return navigator!!.checkedStates[position!!]
    }

    fun getSettingTitle(position: Int?): String {
        return navigator!!.settingNames[position!!]
    }

    fun getSettingName(position: Int?): String {
        return navigator!!.settingKeys[position!!]
    }

    fun getSettingValue(position: Int?): Int {
        return navigator!!.settingValues[position!!]
    }

    fun isSettingOn(position: Int): Boolean {
        return navigator!!.isSettingEnabled(position)
    }

    fun refresh() {
        navigator!!.refreshView()
    }

    /**
     * The parent id is read from preferences at call time, not cached.
     */
    fun fetchChildProfile(postGetChildProfile: PostGetProfile) {
        repository.fetchChildProfiles(
            preferences.getParentId(),
            postGetChildProfile,
            childProfileResult
        )
    }

    val childProfileLiveData: LiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>
        get() = childProfileResult


    fun fetchSettingsSummary(postGetCustomiseSettings: PostGetChildProfile) {
        repository.fetchCustomiseSettings(postGetCustomiseSettings, childSettingsSummaryResult)
    }

    val childSettingsSummaryLiveData: LiveData<ApiResponse<DataEnvelope<ResponseGetCustomiseSettingsSummary>>>
        get() = childSettingsSummaryResult


    /**
     * Writing value on a MutableLiveData has to happen on the main thread, and a null position
     * throws before anything is stored.
     */
    fun setSelectedItem(position: Int?) {
        selectedItem.value = position!!
    }

    /**
     * Delegates to the navigator, which decides how the reset reaches the backend.
     */
    fun resetSettings() {
        navigator!!.reset()
    }
}
