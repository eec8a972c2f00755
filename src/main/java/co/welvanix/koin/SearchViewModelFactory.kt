/*
 * Creates the search view model when Koin invokes this object, with the search repository resolved
 * from the calling scope.
 */
package co.welvanix.koin

import co.welvanix.ui.search.SearchRepository
import co.welvanix.ui.search.SearchViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchViewModelFactory : Function2<Scope, DefinitionParameters, SearchViewModel> {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): SearchViewModel {
        // The repository is resolved by type only, without a qualifier.
        return SearchViewModel(viewModel.get<SearchRepository>((SearchRepository::class), (null), (null)))
    }
}
