package co.welvanix.ui.children

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import co.welvanix.api.SecurityApi
import co.welvanix.backend.ApiResponse
import co.welvanix.backend.baseResponse.DataEnvelope
import co.welvanix.backend.postModels.PostExitParentEnterChild
import co.welvanix.backend.postModels.PostGetMasterData
import co.welvanix.backend.postModels.PostGetProfile
import co.welvanix.backend.responseModels.ResponseGetChildProfile
import co.welvanix.backend.responseModels.ResponseGetMasterData
import co.welvanix.ChildProfile
import co.welvanix.base.AppPreferences
import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.home.ParentSession
import co.welvanix.ui.home.ProfileRepository
import co.welvanix.ui.start.api
import co.welvanix.ui.start.call
import co.welvanix.ui.start.idle
import co.welvanix.ui.start.waitUntil
import android.content.Intent
import android.provider.Settings
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A logged-in parent (see [ParentSession]) with what the parent home stores on this device. */
class Family {
    val parent = ParentSession()
    private val id get() = parent.profile.parentID
    private val token get() = parent.profile.accessToken!!

    /** A child whose own device entered child mode (Android); returns (child id, child token). */
    fun childInChildMode(name: String): Pair<Int, String> {
        val childId = parent.addChild(name)
        val childToken = call {
            api<SecurityApi>().exitParentEnterChildMode(PostExitParentEnterChild(token, childId.toString(), id.toString(), "Android", "device-2"))
        }.body()!!.data!!.accessToken!!
        return childId to childToken
    }

    /** A child on the backend, stored on this device as the parent's screens store it; returns its id. */
    fun storedChild(name: String): Int = parent.addChild(name).also { store(it, name, "") }

    /**
     * This device in child mode for a new child, as the permission screen leaves it: the child's token in its profile
     * and in the preferences, the active child, the accessibility service granted; returns the child's id.
     */
    fun childModeOnThisDevice(name: String): Int {
        val (childId, token) = childInChildMode(name)
        store(childId, name, token)
        api<AppPreferences>().apply { childNewToken = token; activeNewChildId = childId }
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putInt(resolver, "accessibility_enabled", 1)
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "co.welvanix/co.welvanix.services.UninstallService")
        return childId
    }

    private fun store(childId: Int, name: String, token: String) = api<ChildProfileDao>().save(ChildProfile().also {
        it.childID = childId; it.parentId = id; it.childFirstName = name; it.childLastName = "Lee"; it.profileImage = ""; it.childAccessToken = token
    })

    /** What the parent home loads: the children and the master data (eye degrees), through its own repository. */
    fun loadHome() {
        val repository = api<ProfileRepository>()
        val children = MutableLiveData<ApiResponse<DataEnvelope<ResponseGetChildProfile>>>()
        val master = MutableLiveData<ApiResponse<DataEnvelope<ResponseGetMasterData>>>()
        repository.loadChildProfiles(id, PostGetProfile(id.toString(), token), children)
        repository.loadMasterData(PostGetMasterData(token, id.toString()), master)
        waitUntil { children.value?.status == ApiResponse.Status.SUCCESS && master.value?.status == ApiResponse.Status.SUCCESS }
    }
}

/** The binding whose root is [root] (the data-binding stand-in's lookup by root view is package-private). */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> bindingOf(root: View): T =
    ViewDataBinding::class.java.getDeclaredMethod("getBinding", View::class.java).apply { isAccessible = true }.invoke(null, root) as T

/** The screen's binding. */
fun <T : ViewDataBinding> Activity.binding(): T = bindingOf(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

/** Row [position] of [list], as its screen lays it out. */
fun row(list: RecyclerView, position: Int): View {
    idle()
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Lets the screens' last backend answers arrive within the test that asked for them. */
fun settle() = repeat(5) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(20)
}

/** Swipes row [position] of [list] open, as its ItemTouchHelper does, and taps swipe button [button] (0 the rightmost). */
fun tapSwipeButton(list: RecyclerView, position: Int, button: Int) {
    val touchHelper = androidx.recyclerview.widget.ItemTouchHelper::class.java
    val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.single { touchHelper.isInstance(it) }
    val callback = touchHelper.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as co.welvanix.ui.manageSchedule.SwipeButtonsCallback
    val holder = list.getChildViewHolder(row(list, position))
    val widths = callback.getButtons(position).map { it.buttonWidth }
    callback.onSwiped(holder, androidx.recyclerview.widget.ItemTouchHelper.LEFT)
    // drawing the swiped row places its buttons, right to left, over the width they take
    val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888))
    callback.onChildDraw(canvas, list, holder, -widths.sum(), 0f, androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE, true)
    val x = holder.itemView.right - widths.take(button).sum() - widths[button] / 2
    list.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_DOWN, x, (holder.itemView.top + holder.itemView.bottom) / 2f, 0))
}

/** Joins the app's bindService to a running monitoring service, as the system does for the child's screens. */
fun bindMonitoringService() {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(co.welvanix.services.PlanoService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, co.welvanix.services.PlanoService::class.java),
        service.onBind(Intent(app, co.welvanix.services.PlanoService::class.java)))
}
