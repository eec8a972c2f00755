/*
 * Reply to a face-to-screen session update; its "ChildWallet" object is read-only outside this
 * class.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseUpdateSessionFaceToScreen {

    @SerializedName("ChildWallet")
    @Expose
    var childWallet: ChildWallet? = null
        private set

}
