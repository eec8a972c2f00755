/*
 * Wraps the parent and security APIs in small data-source objects, each running one request
 * through execute() and publishing the outcome into the MutableLiveData the caller supplies. The
 * child profile fetch goes further: its source extends ResponseDataSource and, in saveResult,
 * merges the returned children into the ChildProfileDao table for the given parent and deletes
 * rows the server no longer lists. The card, child-entered and reset sources extend
 * ResponseBaseDataSource and override only getResponse, so nothing here stores their results
 * locally.
 */
package co.welvanix.ui.home.childProfileFragment

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ParentApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostGetCards
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.postModels.PostHasChildEnteredIntoApp
import co.welvanix.backend.postModels.PostResetChildModePush
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetORSShortLiveToken
import co.welvanix.backend.responseModels.ResponseGetProfile
import co.welvanix.backend.responseModels.ResponseHasChildEnteredIntoApp
import co.welvanix.repository.ChildProfileDao
import org.koin.core.KoinComponent
import retrofit2.Response

class ChildProfileFragmentRepository(  private val securityInterface: SecurityApi,
                                       private val parentInterface: ParentApi,
                                       private val childDAO: ChildProfileDao) :
    KoinComponent {

    /**
     * parentId travels apart from the post body because it is written onto every saved child and
     * limits which stored rows the pruning step may delete.
     */
    fun fetchChildProfiles(parentId: Int, postGetProfile: PostGetProfile, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>) {

        GetChildProfileSource(baseResponse, postGetProfile, parentId).execute()
    }

    fun fetchCards(post: PostGetCards, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>>) {
        GetProfileSource(baseResponse, post).execute()
    }

    fun checkChildEnteredIntoApp(post: PostHasChildEnteredIntoApp, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseHasChildEnteredIntoApp>>>) {
        HasChildEnteredSource(baseResponse, post).execute()
    }

    /**
     * This posts to SecurityApi's short-lived ORS token call, the only request here not made
     * through ParentApi.
     */
    fun resetChildMode(post: PostResetChildModePush, baseResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>>) {
        ResetChildModeSource(baseResponse, post).execute()
    }


    inner class GetChildProfileSource(result: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>,
                                      private val post: PostGetProfile,
                                      private val parentId: Int) :
            ResponseDataSource<DataEnvelope<ResponseGetChildProfile>>(result) {

        override fun saveResult(result: DataEnvelope<ResponseGetChildProfile>) {
            // A missing data object or child list skips the whole sync, deletion included, whereas
            // an empty list falls through and removes every stored row of this parent.
            result.data?.childProfileList?.let { list ->
                val ids = ArrayList<Int>()
                list.forEach { child ->
                    child.apply {
                        // The qualified this is needed because inside apply a bare parentId
                        // resolves to the child's own property; each server copy is stamped with
                        // the parent this fetch was made for.
                        parentId = this@GetChildProfileSource.parentId
                        val oldChild = childDAO.findByChildId(child.childID)
                        if (oldChild != null) {
                            // An existing row is updated in place and saved, so it keeps its own
                            // row id; profileImage is filled from the same URL as
                            // childProfileImageUrl.
                            oldChild.apply {
                                parentId = child.parentId
                                isActive = child.isActive
                                isLock = child.isLock
                                profileImage = child.childProfileImageUrl
                                childProfileImageUrl = child.childProfileImageUrl
                                childFirstName = child.childFirstName
                                childLastName = child.childLastName
                                currentScreentime = child.currentScreentime
                                leftEye = child.leftEye
                                previousEyecheckDate = child.previousEyecheckDate
                                rightEye = child.rightEye
                                isWearingGlasses = child.isWearingGlasses
                                isEyecheckOverDue = child.isEyecheckOverDue
                                childPoints = child.childPoints

                                childDAO.save(this)
                            }
                        } else {
                            // No stored row has this childID, so the server object is saved as a
                            // new row.
                            childDAO.save(this)
                        }
                        ids.add(child.childID)
                    }
                }

                //delete other children  from table which is removed by parent
                val oldList = childDAO.findByParentId(parentId)
                // Rows of this parent whose childID is absent from the response are removed by row
                // id, not childID; stored children 5, 7 and 9 against a response of 5 and 7 delete
                // only the row for 9.
                val deleteIds = ArrayList(oldList).filter{!ids.contains(it.childID)}
                if (deleteIds.isNotEmpty()){
                    deleteIds.forEach{
                        childDAO.deleteById(it.id.toLong())
                    }
                }
            }
        }

        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetChildProfile>> {
            // Sends the caller's PostGetProfile as given; parentId is used only locally and is not
            // added to the request.
            return parentInterface.getChildProfiles(post)
        }
    }

    inner class GetProfileSource(result: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetProfile>>>,
                                 private val post: PostGetCards) :
            ResponseBaseDataSource<DataEnvelope<ResponseGetProfile>>(result) {

        /**
         * Despite its envelope type ResponseGetProfile, this calls getCards and hands the result
         * straight to the caller's LiveData.
         */
        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetProfile>> {
            return parentInterface.getCards(post)
        }
    }

    inner class HasChildEnteredSource(result: MutableLiveData<ApiResponse<DataEnvelope<ResponseHasChildEnteredIntoApp>>>,
                                      private val post: PostHasChildEnteredIntoApp) :
            ResponseBaseDataSource<DataEnvelope<ResponseHasChildEnteredIntoApp>>(result) {

        override suspend fun getResponse(): Response<DataEnvelope<ResponseHasChildEnteredIntoApp>> {
            return parentInterface.getHasChildEnteredChildMode(post)
        }
    }

    inner class ResetChildModeSource(result: MutableLiveData<ApiResponse<DataEnvelope<ResponseGetORSShortLiveToken>>>,
                                     private val post: PostResetChildModePush) :
            ResponseBaseDataSource<DataEnvelope<ResponseGetORSShortLiveToken>>(result) {

        override suspend fun getResponse(): Response<DataEnvelope<ResponseGetORSShortLiveToken>> {
            return securityInterface.getOrsShortLiveToken(post)
        }
    }



}
