/*
 * Runs the login and activation-email requests by wrapping each call in an anonymous data source
 * that reports into LiveData passed in by the caller. authenticate sends the credentials through
 * securityInterface, and a response that carries a profile replaces the locally stored one. The
 * previous parentActiveDate is kept when the same parentID logs in again. activateEmail asks
 * parentInterface to resend the activation email and stores nothing locally. Both methods build
 * their data source and call execute straight away, so a single call issues a single request.
 */
package co.welvanix.ui.login

import androidx.lifecycle.MutableLiveData
import co.welvanix.api.ParentApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.ResponseBaseDataSource
import co.welvanix.backend.ResponseDataSource
import co.welvanix.backend.baseResponse.BaseResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.responseModels.ResponseDoAuthentication
import co.welvanix.repository.ProfileDao
import org.koin.core.KoinComponent
import retrofit2.Response

class LoginRepository(private val parentInterface: ParentApi,
                      private val profileDAO: ProfileDao,
                      private val securityInterface: SecurityApi)
    : KoinComponent {

    fun authenticate(postDoAuthentication: PostDoAuthentication,
                     contactListResponse: MutableLiveData<ApiResponse<DataEnvelope<ResponseDoAuthentication>>>) {

        var dataSource = object : ResponseDataSource<DataEnvelope<ResponseDoAuthentication>>(contactListResponse) {



            override suspend fun getResponse(): Response<DataEnvelope<ResponseDoAuthentication>> {
                return securityInterface.authenticate(postDoAuthentication)
            }

            // Nothing is stored when the envelope has no data or the data has no profile, so a
            // failed login leaves the old profile in place.
            override fun saveResult(result: DataEnvelope<ResponseDoAuthentication>) {

                if (result.data?.profile != null) {
                    val profile = result.data!!.profile!!

                    // Keep the stored activation date when the same parent logs in again
                    if(profileDAO.count() > 0) {
                        // Only a matching parentID carries the date over. For example, stored
                        // parent 5 and incoming parent 5 keep the old date, while incoming parent
                        // 6 keeps its own date from the response.
                        if(profile.parentID == profileDAO.findFirst()!!.parentID) {
                            profile.parentActiveDate = profileDAO.findFirst()!!.parentActiveDate
                        }
                    }
                    // This has to stay after the date copy above, because that copy reads the
                    // stored row that this call clears.
                    profileDAO.deleteAll()

                    profileDAO.save(profile)
                }
            }
        }
        dataSource.execute()
    }

    fun activateEmail(postCreateProfileWithRegister: PostDoAuthentication,
                     baseResponse: MutableLiveData<ApiResponse<BaseResponse>>) {
        var dataSource = object : ResponseBaseDataSource<BaseResponse>(baseResponse) {
            override suspend fun getResponse(): Response<BaseResponse> {
                return  parentInterface.resendActivateEmail(postCreateProfileWithRegister)
            }
        }
        dataSource.execute()
    }

}
