/*
 * Sends the child device's app list to the backend, then uses the server's classification to
 * decide which apps to store locally and which icons to upload. A successful reply clears the
 * child profile's update flag and adds installed apps the server calls outdated to mFilterList for
 * icon export. It also saves new, existing and system-blocked apps through the lazily resolved
 * DAO, and sets the presenter's paging fields before calling updateChildAppList. When offline, it
 * shows a toast and returns, and exceptions are printed rather than thrown.
 */
package co.welvanix.services.common

import android.content.pm.ApplicationInfo
import android.widget.Toast

import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostUpdateBlockApp
import co.welvanix.backend.responseModels.AppInfo
import co.welvanix.backend.responseModels.ResponseChildDeviceAppListResponseModel
import co.welvanix.repository.AppInfoDao
import co.welvanix.services.PlanoService
import co.welvanix.utils.Utils

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils

import kotlin.Lazy

suspend fun CommonDataPresenter.syncChildDeviceAppList(
    appInfoList: MutableList<AppInfo>,
    mFilterList: MutableList<ApplicationInfo>,
    installed: MutableList<ApplicationInfo>,
    systemAppInfo: MutableList<AppInfo>,
    appInfoDao: Lazy<AppInfoDao>
) {

    try {
        // When offline, the toast is posted to the UI thread, because this suspend function may
        // run off the main thread, and the function returns before any request is made.
        if (!Utils.isNetworkAvailable(context)) {
            ThreadUtils.runOnUiThread {
                showNoInternetToast()
            }

            return
        }

        val apiService = this.apiService
        val childId = baseService.activeNewChildId
        val token = baseService.childNewToken
        // The parent id is sent as a string, while the child id and token are passed as stored.
        val parentId = baseService.parentNewId.toString()

        val updateApps = PostUpdateBlockApp(
            token,
            parentId,
            childId, null, null, appInfoList
        )


        val response = apiService.checkChildDeviceAppListWithAppDetails(updateApps)
        if (response.isSuccessful) {
            val appListResponse: ResponseChildDeviceAppListResponseModel

            // Only errorCode 0 continues. A failed HTTP response, or any other code, ends the call
            // without feedback.
            if ((response.body() as DataEnvelope<*>).errorCode == 0) {

                if (PlanoService.childProfile != null) {
                    PlanoService.childProfile!!.updateBlockApps = false
                    PlanoService.profileRepository.save(PlanoService.childProfile!!)
                }

                val existingAndNewList: MutableList<String> = ArrayList()
                val systemBlockList: MutableList<String> = ArrayList()
                val outDatedList: MutableList<String> = ArrayList()

                appListResponse =
                    (response.body() as DataEnvelope<*>).data as ResponseChildDeviceAppListResponseModel

                // Each !! throws if the server omits a list, and the outer catch turns that into a
                // printed stack trace.
                systemBlockList.addAll(
                    appListResponse.childDeviceAppListResponseModel!!.systemBlockAppList!!
                )
                existingAndNewList.addAll(appListResponse.childDeviceAppListResponseModel!!.newAppList!!)
                existingAndNewList.addAll(
                    appListResponse.childDeviceAppListResponseModel!!.existingAppList!!
                )
                outDatedList.addAll(
                    appListResponse.childDeviceAppListResponseModel!!.outDatedAppList!!
                )


                // installed apps the server reports as outdated
                for (outDated in outDatedList) {

                    // Matching is by package name, and mFilterList keeps any entries it already
                    // had.
                    mFilterList.addAll(installed.filter { it.packageName == outDated })

                }

                // If the network is gone at this point, icon export is skipped but the saving
                // below still runs.
                if (Utils.isNetworkAvailable(context))
                    exportAppIcons(mFilterList, appInfoList)


                // Calling distinct() keeps a package listed as both new and existing from being
                // saved twice.
                val distinctList = existingAndNewList.distinct()

                for (appInfo in appInfoList) {

                    for (appPackage in distinctList) {
                        if (appPackage == appInfo.packageName) {
                            appInfoDao.value.save(appInfo)
                        }
                    }
                }

                // System apps are saved only when the server lists them as blocked.
                for (appInfo in systemAppInfo) {

                    for (appPackage in systemBlockList) {

                        if (appPackage == appInfo.packageName) {
                            appInfoDao.value.save(appInfo)
                        }
                    }
                }

                // pages of 20 apps each
                pageCount = appInfoDao.value.count().toInt() / 20
                batchIndex = 1
                batchStart = 0
                // With more than 20 apps the first batch ends at 20, otherwise at the app count.
                // 7 apps give 7, and none give 0.
                batchEnd = if (appInfoDao.value.count() > 20) 20 else appInfoDao.value.count().toInt()

                // This rounds pageCount up: 45 apps give 45 / 20 = 2, plus 1 for the remaining 5,
                // so 3 pages. Exactly 40 apps give 2, and 0 apps give 0.
                if (appInfoDao.value.count().toInt() % 20 != 0) {
                    pageCount = pageCount + 1
                }
                // This runs only after pageCount, batchIndex, batchStart and batchEnd have been
                // assigned from the saved app count.
                updateChildAppList()


            }
        }
    } catch (ex: Exception) {
        // Any exception, including DAO or casting failures, is swallowed here, so callers never
        // see the failure.
        ex.printStackTrace()
    }
}

/**
 * Shows the toast directly, so a caller off the main thread has to post it, as the offline check
 * above does.
 */
fun CommonDataPresenter.showNoInternetToast() {
    Toast.makeText(
        context,
        "The Internet seems to be unavailable. Please try again.",
        Toast.LENGTH_SHORT
    ).show()
}
