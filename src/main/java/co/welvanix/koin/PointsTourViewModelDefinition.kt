/*
 * Koin definition function that produces a PointsTourViewModel, which needs nothing from the
 * scope.
 */
package co.welvanix.koin

import co.welvanix.ui.pointsTour.PointsTourViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PointsTourViewModelDefinition : Function2<Scope, DefinitionParameters, PointsTourViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): PointsTourViewModel {
    // Built with no arguments, so creating it never depends on other Koin definitions.
    return PointsTourViewModel()
  }
}
