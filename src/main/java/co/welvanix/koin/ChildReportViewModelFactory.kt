/*
 * Creates the child report view model when Koin invokes this object. Its constructor takes no
 * dependencies, so nothing is taken from the scope.
 */
package co.welvanix.koin

import co.welvanix.ui.childActivity.ChildReportViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChildReportViewModelFactory : Function2<Scope, DefinitionParameters, ChildReportViewModel> {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): ChildReportViewModel {
        return ChildReportViewModel()
    }
}
