/*
 * Holds a ParentApi reference for sign-out and declares no methods.
 */
package co.welvanix.ui.signOut

import co.welvanix.api.ParentApi
import org.koin.core.KoinComponent

class SignOutRepository(private val parentInterface: ParentApi) : KoinComponent {
}
