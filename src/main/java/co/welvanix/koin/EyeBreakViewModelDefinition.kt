/*
 * Koin definition function that constructs an EyeBreakViewModel around the
 * TutorialRewardRepository, which the distance and posture definitions also resolve.
 */
package co.welvanix.koin

import co.welvanix.ui.childTutorial.eyeBreak.EyeBreakViewModel
import co.welvanix.ui.childTutorial.reward.TutorialRewardRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EyeBreakViewModelDefinition : Function2<Scope, DefinitionParameters, EyeBreakViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): EyeBreakViewModel {
    // Builds a fresh view model on each call; Koin throws if TutorialRewardRepository is not
    // registered.
    return EyeBreakViewModel(
        scope.get<TutorialRewardRepository>()
    )
  }
}
