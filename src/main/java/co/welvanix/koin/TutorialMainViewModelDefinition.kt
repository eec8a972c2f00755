/*
 * Koin definition function that constructs a TutorialMainViewModel around the TutorialRepository
 * resolved from the supplied scope.
 */
package co.welvanix.koin

import co.welvanix.ui.childTutorial.TutorialMainViewModel
import co.welvanix.ui.childTutorial.TutorialRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TutorialMainViewModelDefinition : Function2<Scope, DefinitionParameters, TutorialMainViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): TutorialMainViewModel {
    // Each call yields a new view model; Koin throws if TutorialRepository is not registered.
    return TutorialMainViewModel(
        scope.get<TutorialRepository>()
    )
  }
}
