// Stand-in for Firebase's Kotlin entry point object, the receiver of the crashlytics extension.
package com.google.firebase.ktx

object Firebase
