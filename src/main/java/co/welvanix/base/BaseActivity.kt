/*
 * Base for activities: it wraps the context with ViewPump, inflates the subclass's layout through
 * data binding and passes the binding back via BindingHost.setDataBinding. It then sets the locale
 * from the stored language id. The locale is set in onCreate and again on each onResume, so a
 * language chosen on another screen takes effect when the user returns here.
 */
package co.welvanix.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import co.welvanix.utils.LocaleHelper
import co.welvanix.utils.Utils
import com.amazonaws.services.cognitoidentity.model.ResourceNotFoundException
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.android.ext.android.getKoin

abstract class BaseActivity : AppCompatActivity(), BindingHost, LifecycleObserver {

    /**
     * Resolved from Koin on first access, in onCreate; NONE skips locking, which fits because the
     * lifecycle callbacks that read it run on the main thread.
     */
    private val preferencesLazy: Lazy<AppPreferences> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AppPreferences>() }

    private val preferences: AppPreferences
        get() = preferencesLazy.value


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val layoutId = getLayoutId()
            // A layout id of 0 means there is no layout, so setContentView is skipped and
            // setDataBinding is never called.
            if (layoutId != 0) {
                val binding = DataBindingUtil.setContentView<ViewDataBinding?>(this, layoutId)
                if (binding != null) setDataBinding(binding)
            }
        } catch (e: ResourceNotFoundException) {
            // No binding file, such is life.
        }

        val language: Int = preferences.language
        // Ids 1 to 4 follow the LANGUAGE_ constants in AppPreferences; any other stored value
        // falls back to "en".
        when (language) {
            1 -> LocaleHelper.instance.setLocale(this, "zh")
            2 -> LocaleHelper.instance.setLocale(this, "ja")
            3 -> LocaleHelper.instance.setLocale(this, "ko")
            4 -> LocaleHelper.instance.setLocale(this, "en")
            else -> LocaleHelper.instance.setLocale(this, "en")
        }
    }

    override fun onResume() {
        super.onResume()
        val language: Int = preferences.language
        when (language) {
            1 -> LocaleHelper.instance.setLocale(this, "zh")
            2 -> LocaleHelper.instance.setLocale(this, "ja")
            3 -> LocaleHelper.instance.setLocale(this, "ko")
            4 -> LocaleHelper.instance.setLocale(this, "en")
            else -> LocaleHelper.instance.setLocale(this, "en")
        }
        Utils.DurationFormatter.onActivityResumed(this)
    }

}
