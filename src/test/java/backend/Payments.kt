// Test side of the backend stand-in's billing switch: only the tests set card payments paid.
package backend

fun Backend.paymentsSucceed(paid: Boolean) = setPaymentsSucceed(paid)
