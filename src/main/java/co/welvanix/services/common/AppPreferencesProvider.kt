/*
 * Resolves AppPreferences from the Koin container of the given component each time the function is
 * invoked, passing along the stored qualifier and parameters.
 */
package co.welvanix.services.common

import co.welvanix.base.AppPreferences

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AppPreferencesProvider(
        private val thisInject: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : Function0<AppPreferences> {
    override fun invoke(): AppPreferences {
        return thisInject.getKoin().get<AppPreferences>(qualifier, parameters)
    }

}
