/*
 * Exposes the Koin container through KoinComponent, keeping the interface's default lookup.
 */
package co.welvanix.ui.home.startChild

import co.welvanix.api.ParentApi
import org.koin.core.KoinComponent
import org.koin.core.Koin

class ParentKoinComponent(private val parentInterface: ParentApi) : KoinComponent {
    override fun getKoin(): Koin {
        return super.getKoin()
    }

}
