/*
 * Callback for a tap on one discovery card.
 */
package co.welvanix.ui.home.discoveryFragment

import co.welvanix.backend.responseModels.DiscoveryCards

interface CardClickListener {
    fun onCardClick(card: DiscoveryCards)
}
