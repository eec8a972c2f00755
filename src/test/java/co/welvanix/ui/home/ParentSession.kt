package co.welvanix.ui.home

import co.welvanix.api.ChildProfileApi
import co.welvanix.api.SecurityApi
import co.welvanix.backend.postModels.PostCreateChildProfile
import co.welvanix.backend.postModels.PostDoAuthentication
import co.welvanix.backend.responseModels.Profile
import co.welvanix.base.AppPreferences
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.start.api
import co.welvanix.ui.start.call
import co.welvanix.ui.start.goOnline
import co.welvanix.ui.start.parentAccount

/**
 * A parent registered, verified and logged in against the backend stand-in through the app's own
 * Retrofit interfaces, with what login and the landing screen store for a parent.
 */
class ParentSession(val email: String = "p9-${System.nanoTime()}@example.com", val password: String = "Secret123") {

    val profile: Profile

    init {
        // The device is online: the screens check the active network before each call.
        goOnline()
        parentAccount(email, password)
        profile = call { api<SecurityApi>().authenticate(PostDoAuthentication(email, password, "device-1", "Android")) }
            .body()!!.data!!.profile!!
        val preferences = api<AppPreferences>()
        preferences.setParentNewId(profile.parentID)
        preferences.setParentNewToken(profile.accessToken!!)
        preferences.setEmailNew(email)
        preferences.setPasswordNew(password)
        preferences.setOnBoardingSeen(true)
        api<ProfileDao>().save(profile)
    }

    fun addChild(name: String): Int = call {
        api<ChildProfileApi>().createChildProfile(
            PostCreateChildProfile(profile.accessToken!!, email, profile.parentID.toString(), "", name, "Lee",
                "2016-05-01", false, "", 1, 0, "false", 0, 0, 0, 0, 0, 0, ""))
    }.body()!!.data!!.childId
}
