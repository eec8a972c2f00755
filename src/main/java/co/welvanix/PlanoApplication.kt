/*
 * At process start, onCreate reads the debuggable flag, opens the ObjectBox store, installs
 * ViewPump with a default font and then starts Koin. The store and the debug flag live in the
 * companion, so other code reads them without a Context. Both are set before startKoin runs, so no
 * Koin definition can see them unset. apiModule needs a Retrofit definition from one of the other
 * modules in the list.
 */
package co.welvanix

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.work.Configuration
import co.welvanix.api.ChildBehaviourUpdateApi
import co.welvanix.api.ChildProfileApi
import co.welvanix.api.OtpApi
import co.welvanix.api.ParentApi
import co.welvanix.api.PaymentApi
import co.welvanix.api.PlanoShopApi
import co.welvanix.api.SecurityApi
import co.welvanix.api.UtilitiesApi
import co.welvanix.koin.appModule
import co.welvanix.koin.getDatabaseModule
import co.welvanix.koin.repoModule
import co.welvanix.koin.viewModelModule
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.objectbox.BoxStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Opens the ObjectBox store, starts Koin with the app's modules and sets up fonts and logging.
 */
class PlanoApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // Infix and binds tighter than !=, so the flag is masked out first and the masked result
        // is then compared with zero.
        isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // Only debuggable builds get the DebugTree here.
        if (isDebug) Timber.plant(Timber.DebugTree())

        // Opened before startKoin, so boxStore is already non-null when Koin definitions run.
        boxStore = ObjectBoxModel.createBoxStoreBuilder().androidContext(this).build()

        // Views inflated through ViewPump that set no font get poppins_regular, but only in a
        // context wrapped by ViewPump.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/poppins_regular.ttf")
                            .build()
                    )
                )
                .build()
        )

        startKoin {
            androidContext(this@PlanoApplication)
            // apiModule is private to this class, so it is loaded only here.
            modules(listOf(appModule, getDatabaseModule(), repoModule, viewModelModule, apiModule))
        }
    }

    // WorkManager (WearEngineWorker) starts on first use with the default settings.
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        // Null until onCreate runs. A ContentProvider is created before Application.onCreate, so
        // code running there would still see null.
        var boxStore: BoxStore? = null
        // False until onCreate sets it from the manifest flag.
        var isDebug = false

        /** The eight backend interfaces, made from the Retrofit single of appModule. */
        private val apiModule = module {
            // Koin builds each single on first request and then reuses that instance.
            single { get<Retrofit>().create(ParentApi::class.java) }
            single { get<Retrofit>().create(ChildProfileApi::class.java) }
            single { get<Retrofit>().create(ChildBehaviourUpdateApi::class.java) }
            single { get<Retrofit>().create(SecurityApi::class.java) }
            single { get<Retrofit>().create(UtilitiesApi::class.java) }
            single { get<Retrofit>().create(OtpApi::class.java) }
            single { get<Retrofit>().create(PlanoShopApi::class.java) }
            single { get<Retrofit>().create(PaymentApi::class.java) }
        }
    }
}
