/*
 * Koin definition function that constructs a ChildModeViewModel from the ChildModeRepository
 * resolved in the given scope.
 */
package co.welvanix.koin

import co.welvanix.ui.childMode.ChildModeRepository
import co.welvanix.ui.childMode.ChildModeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChildModeViewModelDefinition : Function2<Scope, DefinitionParameters, ChildModeViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): ChildModeViewModel {
    // Builds a new view model on each call; Koin throws if ChildModeRepository is not registered.
    return ChildModeViewModel(
        scope.get<ChildModeRepository>()
    )
  }
}
