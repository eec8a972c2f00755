/*
 * Gson model of a child's point wallet; the Credit, Debit and Points keys map to differently named
 * fields, and a missing key leaves zero.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildWallet {

    @SerializedName("Credit")
    @Expose
     val creditPoints: Int = 0

    @SerializedName("Debit")
    @Expose
    val debitPoints: Int = 0

    @SerializedName("ChildID")
    @Expose
    val childId: Int = 0


    @SerializedName("Points")
    @Expose
     val remainingPoints: Int = 0

}
