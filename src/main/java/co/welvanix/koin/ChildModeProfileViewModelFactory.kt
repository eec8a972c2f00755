/*
 * Creates the child mode profile view model when Koin invokes this object. It resolves three
 * repositories from the calling scope and passes them in constructor order.
 */
package co.welvanix.koin

import co.welvanix.ui.childActivity.ChildReportRepository
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel
import co.welvanix.ui.childMode.ChildModeRepository
import co.welvanix.ui.childTutorial.TutorialRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChildModeProfileViewModelFactory : Function2<Scope, DefinitionParameters, ChildModeProfileViewModel> {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): ChildModeProfileViewModel {
        // The child mode, tutorial and child report repositories are each found by type alone. If
        // any definition cannot be resolved, Koin throws and no view model is built.
        return ChildModeProfileViewModel(viewModel.get<ChildModeRepository>((ChildModeRepository::class), (null), (null)), viewModel.get<TutorialRepository>((TutorialRepository::class), (null), (null)), viewModel.get<ChildReportRepository>((ChildReportRepository::class), (null), (null)))
    }
}
