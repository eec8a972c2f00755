package co.welvanix.backend

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import co.welvanix.api.UtilitiesApi
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.responseModels.ResponseGetCountries
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** The data source every repository posts through, calling the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ResponseDataSourceTest {

    private val server = backend.Backend()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun answeredCallPostsSuccessWithTheParsedEnvelope() {
        System.setProperty("backend.url", server.start())
        val result = countries()
        assertEquals(ApiResponse.Status.SUCCESS, result.status)
        assertEquals(0, result.data!!.errorCode)
        assertTrue(result.data.data!!.countryList!!.any { it.name == "Singapore" })
    }

    @Test
    fun serverErrorPostsErrorWithItsCode() {
        // A base URL under which the server serves nothing: it answers 404.
        System.setProperty("backend.url", server.start() + "retired/")
        val result = countries()
        assertEquals(ApiResponse.Status.ERROR, result.status)
        assertEquals(404, result.error!!.code)
    }

    private fun countries(): ApiResponse<DataEnvelope<ResponseGetCountries>> {
        val api = KoinContextHandler.get().get<UtilitiesApi>()
        val live = MutableLiveData<ApiResponse<DataEnvelope<ResponseGetCountries>>>()
        object : ResponseBaseDataSource<DataEnvelope<ResponseGetCountries>>(live) {
            override suspend fun getResponse(): Response<DataEnvelope<ResponseGetCountries>> = api.getCountries()
        }.execute()
        // Retrofit and postValue hand results to the main looper, which Robolectric keeps paused.
        val deadline = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
            check(System.currentTimeMillis() < deadline) { "no answer from the backend stand-in" }
        } while (live.value == null || live.value!!.status == ApiResponse.Status.LOADING)
        return live.value!!
    }
}
