package co.welvanix.utils

import android.content.Context
import android.os.Build

import androidx.preference.PreferenceManager

import java.util.Locale

import timber.log.Timber

object LocaleHelper {

    /** The helper itself, as BaseActivity reaches it. */
    val instance: LocaleHelper get() = this

    /**
     * Load the previously persisted locale. If it does not exist, use the provided
     * default one.
     *
     * @param context           The application Context
     * @param defaultLanguage   A language code, used if no language has been persisted yet.
     * @return The updated Context
     */
    fun loadLocale(context: Context, defaultLanguage: String): Context {
        // A stored choice wins over defaultLanguage, which is used only when nothing has been
        // saved yet.
        val language = getPersistedLanguage(context, defaultLanguage)
        return setLocale(context, language)
    }

    /**
     * Sets and persists the Locale.
     *
     * @param context  The application Context
     * @param language A language code, as accepted by {@link Locale#Locale(String)}.
     * @return The updated Context
     */
    fun setLocale(context: Context, language: String?): Context {
        Timber.d("LocaleHelper setting to %s", language)
        // The choice is persisted before it is applied, so it survives even if the caller drops
        // the returned Context.
        persistLanguage(context, language)
        return updateResources(context, language)
    }

    /**
     * Get the last persisted language.
     *
     * @param context         The application Context
     * @param defaultLanguage A language code, returned if no language has been persisted yet.
     * @return The persisted language.
     */
    private fun getPersistedLanguage(context: Context, defaultLanguage: String?): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // This uses the same key as persistLanguage; renaming either one loses earlier choices.
        return preferences.getString("Locale.Helper.Selected.Language", defaultLanguage)
    }

    /**
     * Persists the language.
     *
     * @param context  The application Context
     * @param language A language code.
     */
    private fun persistLanguage(context: Context, language: String?) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // apply() writes to disk asynchronously, but the next read sees the new value at once.
        preferences.edit().putString("Locale.Helper.Selected.Language", language).apply()
    }

    /**
     * Update the Context with the new locale.
     *
     * @param context  The application Context
     * @param language A language code.
     * @return The updated Context
     */
    private fun updateResources(context: Context, language: String?): Context {
        // language must be non-null; a null value throws NullPointerException here, after it has
        // already been persisted.
        val locale = Locale(language!!)
        // This also changes the process-wide default that formatting code such as SimpleDateFormat
        // uses.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        // Configuration.setLocale exists from API 24; older versions only have the locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
        } else {
            //noinspection deprecation
            configuration.locale = locale
        }
        // The given Context's resources are updated in place, and the same Context object is
        // returned.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
