package co.welvanix.base

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import org.koin.core.KoinComponent

open class BaseViewModel<N> : ViewModel(), KoinComponent {

    private lateinit var mNavigator: WeakReference<N>

    private val loadingFlag = ObservableBoolean()

    /** Whether the view should accept interaction; bindings read it through getEnabled(). */
    val enabled = ObservableBoolean(true)

    /** Whether a load is in progress, as a plain value; bindings observe getLoading(). */
    var loading: Boolean
        @JvmName("loadingValueGet") get() = loadingFlag.get()
        @JvmName("loadingValueSet") set(value) = loadingFlag.set(value)

    private val preferencesLazy: Lazy<AppPreferences> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AppPreferences>() }

    val preferences: AppPreferences
        @JvmName("preferencesValue") get() = preferencesLazy.value

    fun getPreferences(): AppPreferences = preferences

    /** The navigator, as Kotlin callers read and assign it. */
    var navigator: N?
        @JvmName("navigatorValue") get() = if (::mNavigator.isInitialized) mNavigator.get() else null
        @JvmName("navigatorValueSet") set(value) { if (value != null) setNavigator(value) }
    /**
     * Returns the flag telling whether the view should indicate that a load operation is in progress.
     */
    open fun getLoading(): ObservableBoolean = loadingFlag

    /**
     * Returns the navigator if it's available, `null` if not
     */
    open fun getNavigator(): N? = if (::mNavigator.isInitialized) mNavigator.get() else null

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
        this.loadingFlag.set(loading)
    }

    open fun setNavigator(navigator: N) {
        mNavigator = WeakReference(navigator)
    }
}
