/*
 * Wraps a Koin lookup in a function object, so each call of invoke asks the Koin container reached
 * from the given component for a ChildProfileDao.
 */
package co.welvanix.ui.childMode

import android.content.ComponentCallbacks
import co.welvanix.repository.ChildProfileDao
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildModeActivityInject(
    thisRef: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> ChildProfileDao {
    private val thisInject = thisRef
    private val qualifier = qualifier
    private val parameters = parameters

    override fun invoke(): ChildProfileDao {
        // The stored qualifier and parameters are passed through unchanged, so a null qualifier
        // asks Koin for the default definition.
        return thisInject.getKoin().get(qualifier, parameters)
    }

}
