package co.welvanix.binding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.welvanix.R
import co.welvanix.ui.home.ChildSelectionListener
import co.welvanix.ui.home.MainActivityViewModel
import co.welvanix.ui.login.LoginView
import co.welvanix.ui.login.LoginViewModel
import co.welvanix.ui.start.idle
import co.welvanix.ui.start.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() = stopKoin()

    private fun ViewGroup.child(vararg path: Int): View =
        path.fold(this as View) { view, i -> (view as ViewGroup).getChildAt(i) }

    @Test
    fun loginLayoutFollowsTheLoadingFlagAndItsClicksReachTheViewModel() {
        val binding = DataBindingUtil.setContentView<LoginFragmentBinding>(activity, R.layout.activity_login)
        val koin = KoinContextHandler.get()
        val viewModel = LoginViewModel(koin.get(), koin.get())
        // the view model holds its navigator weakly: the test keeps it
        val navigator = object : LoginView {
            val calls = mutableListOf<String>()
            override fun showRegistration() { calls += "registration" }
            override fun navigateToHome() { calls += "home" }
            override fun showEmailActivation() { calls += "activation" }
            override fun showLoginError() { calls += "error" }
        }
        viewModel.navigator = navigator
        binding.setViewModel(viewModel)
        idle()
        val overlay = (binding.root as ViewGroup).child(0, 4) // binding_5: the loading overlay
        assertEquals(View.GONE, overlay.visibility)

        viewModel.setLoading(true)
        idle()
        assertEquals(View.VISIBLE, overlay.visibility)
        viewModel.setLoading(false)
        idle()
        assertEquals(View.GONE, overlay.visibility)

        binding.descriptionText.tap()
        assertEquals(listOf("registration"), navigator.calls)
    }

    @Test
    fun includedBottomNavigationGetsTheViewModelThroughItsParent() {
        val binding = DataBindingUtil.inflate<AppBarMainBinding>(activity.layoutInflater, R.layout.app_bar_main, null, false)
        val viewModel = MainActivityViewModel(KoinContextHandler.get().get())
        val navigator = object : ChildSelectionListener {
            val selected = mutableListOf<Int>()
            override fun onItemSelected(position: Int) {}
            override fun onItemRemoved(position: Int) { selected += position }
        }
        viewModel.navigator = navigator
        binding.setMainActivityViewModel(viewModel)
        activity.setContentView(binding.root)
        idle()
        assertEquals(View.GONE, binding.titleView.visibility)

        // binding_5 holds the included bottom_navigation; its binding_1 is the first tab
        val tabs = ArrayList<View>()
        binding.root.findViewsWithText(tabs, "Children", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        tabs.single().tap()
        idle()
        assertEquals(listOf(1), navigator.selected)
        assertEquals(View.VISIBLE, binding.titleView.visibility)
        assertEquals(View.INVISIBLE, binding.iconView.visibility)
    }
}
