/*
 * Wraps a Koin lookup of ChildProfileApi as a no-argument function, so callers can resolve the API
 * only when they need it.
 */
package co.welvanix.services.common

import co.welvanix.api.ChildProfileApi

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildProfileApiProvider(
        private val thisInject: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?) : Function0<ChildProfileApi> {
    override fun invoke(): ChildProfileApi {
        // Each call repeats the lookup, and this object keeps no copy of the result.
        return thisInject.getKoin().get<ChildProfileApi>(qualifier,
                        parameters)
    }

}
