/*
 * Koin definition function that builds a PostureViewModel from the TutorialRewardRepository shared
 * by type with the distance and eye-break definitions.
 */
package co.welvanix.koin

import co.welvanix.ui.childTutorial.posture.PostureViewModel
import co.welvanix.ui.childTutorial.reward.TutorialRewardRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostureViewModelDefinition : Function2<Scope, DefinitionParameters, PostureViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): PostureViewModel {
    // Makes a new instance on each call; Koin throws if TutorialRewardRepository is missing.
    return PostureViewModel(
        scope.get<TutorialRewardRepository>()
    )
  }
}
