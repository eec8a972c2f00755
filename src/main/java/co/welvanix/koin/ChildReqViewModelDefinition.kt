/*
 * Koin definition function that builds a ChildReqViewModel around the ChildRequestRepository
 * resolved from the supplied scope.
 */
package co.welvanix.koin

import co.welvanix.ui.planoshop.childRequest.ChildReqViewModel
import co.welvanix.ui.planoshop.childRequest.ChildRequestRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChildReqViewModelDefinition : Function2<Scope, DefinitionParameters, ChildReqViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): ChildReqViewModel {
    // Makes a new instance on each call; resolution fails when no ChildRequestRepository
    // definition is visible to the scope.
    return ChildReqViewModel(
        scope.get<ChildRequestRepository>()
    )
  }
}
