package co.welvanix.base

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import org.koin.core.KoinComponent

open class BaseViewModel<N> : ViewModel(), KoinComponent {

    private lateinit var mNavigator: WeakReference<N>

    private val loading = ObservableBoolean()

    private val enabled = ObservableBoolean(true)

    private val preferencesLazy: Lazy<AppPreferences> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AppPreferences>() }

    val preferences: AppPreferences
        get() = preferencesLazy.value
    /**
     * Returns the flag telling whether the view should accept interaction.
     */
    open fun getEnabled(): ObservableBoolean = enabled

    /**
     * Returns the flag telling whether the view should indicate that a load operation is in progress.
     */
    open fun getLoading(): ObservableBoolean = loading

    /**
     * Returns the navigator if it's available, `null` if not
     */
    open fun getNavigator(): N? = mNavigator.get()

    /**
     * Sets whether the view should accept interaction.
     */
    open fun setEnabled(enabled: Boolean) {
        this.enabled.set(enabled)
    }

    /**
     * Sets whether the view should indicate that a load operation is in progress.
     */
    open fun setLoading(loading: Boolean) {
        this.loading.set(loading)
    }

    open fun setNavigator(navigator: N) {
        mNavigator = WeakReference(navigator)
    }
}
