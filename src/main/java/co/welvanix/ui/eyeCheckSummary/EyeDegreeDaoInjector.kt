/*
 * Looks up an EyeDegreeDao in the Koin container on every invoke, using the qualifier and
 * parameters given at construction, so it can be passed around as a plain function.
 */
package co.welvanix.ui.eyeCheckSummary

import android.content.ComponentCallbacks

import co.welvanix.repository.EyeDegreeDao

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class EyeDegreeDaoInjector(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> EyeDegreeDao {
  override fun invoke(): EyeDegreeDao = thisInject.getKoin().get<EyeDegreeDao>(qualifier, parameters)
}
