/*
 * Creates the tutorial reward view model when Koin invokes this object, taking the tutorial reward
 * repository from the calling scope.
 */
package co.welvanix.koin

import co.welvanix.ui.childTutorial.reward.TutorialRewardRepository
import co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TutorialRewardViewModelFactory : Function2<Scope, DefinitionParameters, TutorialRewardViewModel> {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): TutorialRewardViewModel {
        // The repository is looked up with a null qualifier and null parameters.
        return TutorialRewardViewModel(viewModel.get<TutorialRewardRepository>((TutorialRewardRepository::class), (null), (null)))
    }
}
