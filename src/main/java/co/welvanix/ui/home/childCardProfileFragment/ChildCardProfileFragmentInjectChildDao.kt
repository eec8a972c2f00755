/*
 * Defers the Koin lookup of ChildProfileDao through the given ComponentCallbacks; the result is
 * typed as Any, so callers must cast it back to ChildProfileDao.
 */
package co.welvanix.ui.home.childCardProfileFragment

import android.content.ComponentCallbacks
import co.welvanix.repository.ChildProfileDao
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildCardProfileFragmentInjectChildDao(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
    ) : () -> Any {

 override fun invoke(): Any =
     thisInject.get<ChildProfileDao>(qualifier, parameters)
}
