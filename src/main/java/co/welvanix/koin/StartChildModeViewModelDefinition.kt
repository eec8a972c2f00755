/*
 * Koin definition function that builds a StartChildModeViewModel from the StartChildModeRepository
 * resolved in the given scope.
 */
package co.welvanix.koin

import co.welvanix.ui.startChildMode.StartChildModeRepository
import co.welvanix.ui.startChildMode.StartChildModeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StartChildModeViewModelDefinition : Function2<Scope, DefinitionParameters, StartChildModeViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): StartChildModeViewModel {
    // Makes a fresh instance on each call; resolution fails when StartChildModeRepository has no
    // definition in scope.
    return StartChildModeViewModel(
        scope.get<StartChildModeRepository>()
    )
  }
}
