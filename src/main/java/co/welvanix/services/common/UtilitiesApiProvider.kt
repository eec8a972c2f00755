/*
 * Resolves UtilitiesApi from the component's Koin container each time it is invoked, applying the
 * optional qualifier and parameter definition given at construction.
 */
package co.welvanix.services.common

import co.welvanix.api.UtilitiesApi

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UtilitiesApiProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<UtilitiesApi> {
    override fun invoke(): UtilitiesApi {
        return thisInject.getKoin().get<UtilitiesApi>(qualifier, parameters)
    }

}
