/*
 * Callbacks for product retry, action, dismiss and refresh events.
 */
package co.welvanix.ui.planoshop

import co.welvanix.backend.responseModels.Products

interface ProductActionListener {
    fun onRetry()
    fun onProductAction(product:Products)
    fun onDismiss()
    fun onRefresh()
}
