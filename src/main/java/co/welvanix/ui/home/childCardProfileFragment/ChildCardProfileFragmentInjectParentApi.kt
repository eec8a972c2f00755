/*
 * Defers the Koin lookup of ParentApi through the given ComponentCallbacks and returns it as Any,
 * so callers cast it; the qualifier and parameters pass through unchanged on every invoke.
 */
package co.welvanix.ui.home.childCardProfileFragment

import android.content.ComponentCallbacks
import co.welvanix.api.ParentApi
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildCardProfileFragmentInjectParentApi(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {

    override fun invoke(): Any =
        thisInject.get<ParentApi>(qualifier, parameters)

}
