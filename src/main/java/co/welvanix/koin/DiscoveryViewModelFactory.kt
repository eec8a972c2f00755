/*
 * Creates the discovery view model when Koin invokes this object, handing it the child profile
 * fragment repository from the calling scope.
 */
package co.welvanix.koin

import co.welvanix.ui.home.childProfileFragment.ChildProfileFragmentRepository
import co.welvanix.ui.home.discoveryFragment.DiscoveryViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DiscoveryViewModelFactory : Function2<Scope, DefinitionParameters, DiscoveryViewModel> {
    /**
     * If no unqualified definition of that repository can be reached from this scope, the lookup
     * throws and creation fails.
     */
    override fun invoke(viewModel: Scope, it: DefinitionParameters): DiscoveryViewModel {
        // Resolves the same ChildProfileFragmentRepository type that the child profile card factory uses.
        return DiscoveryViewModel(viewModel.get<ChildProfileFragmentRepository>((ChildProfileFragmentRepository::class), (null), (null)))
    }
}
