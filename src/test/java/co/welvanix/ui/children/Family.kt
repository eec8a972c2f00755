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
import co.welvanix.ui.home.ParentSession
import co.welvanix.ui.home.ParentSession.Companion.api
import co.welvanix.ui.home.ParentSession.Companion.call
import co.welvanix.ui.home.ProfileRepository
import co.welvanix.ui.home.waitUntil
import java.time.Duration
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

/** Row [position] of [list], laid out on a phone-sized screen. */
fun row(list: RecyclerView, position: Int): View {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}


/** The first view in [view]'s tree that [matches]. */
fun find(view: View, matches: (View) -> Boolean): View? = when {
    matches(view) -> view
    view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), matches) }.firstOrNull()
    else -> null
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

