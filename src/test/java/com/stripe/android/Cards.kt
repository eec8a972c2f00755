// Test side of the Stripe stand-in: only the tests let cards through.
package com.stripe.android

fun approveCards(approve: Boolean) = Stripe.approveCards(approve)
