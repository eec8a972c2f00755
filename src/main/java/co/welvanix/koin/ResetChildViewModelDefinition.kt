/*
 * Koin definition function that builds a ResetChildViewModel around the ResetChildRepository
 * resolved in the supplied scope.
 */
package co.welvanix.koin

import co.welvanix.ui.resetChild.ResetChildRepository
import co.welvanix.ui.resetChild.ResetChildViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResetChildViewModelDefinition : Function2<Scope, DefinitionParameters, ResetChildViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): ResetChildViewModel {
    // Makes a new instance on each call; Koin throws when no ResetChildRepository definition is
    // found.
    return ResetChildViewModel(
        scope.get<ResetChildRepository>()
    )
  }
}
