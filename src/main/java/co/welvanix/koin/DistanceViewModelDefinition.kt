/*
 * Koin definition function that builds a DistanceViewModel from a TutorialRewardRepository, the
 * same type the eye-break and posture definitions resolve.
 */
package co.welvanix.koin

import co.welvanix.ui.childTutorial.distance.DistanceViewModel
import co.welvanix.ui.childTutorial.reward.TutorialRewardRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DistanceViewModelDefinition : Function2<Scope, DefinitionParameters, DistanceViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): DistanceViewModel {
    // Makes a new instance on each call; the repository instance depends on how the module
    // registers TutorialRewardRepository.
    return DistanceViewModel(
        scope.get<TutorialRewardRepository>()
    )
  }
}
