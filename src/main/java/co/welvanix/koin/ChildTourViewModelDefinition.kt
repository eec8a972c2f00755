/*
 * Koin definition function that produces a ChildTourViewModel, which needs nothing from the scope.
 */
package co.welvanix.koin

import co.welvanix.ui.childTour.ChildTourViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChildTourViewModelDefinition : Function2<Scope, DefinitionParameters, ChildTourViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): ChildTourViewModel {
    // Built with no arguments, so creating it never depends on other Koin definitions.
    return ChildTourViewModel()
  }
}
