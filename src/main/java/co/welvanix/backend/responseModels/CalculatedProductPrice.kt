/*
 * Holds a product price, its old price and a whole-number saving percentage, all read from JSON.
 * It also passes through a Parcel as double, int, double in that fixed order. No field is computed
 * here, so the percentage is not checked against the two prices.
 */
package co.welvanix.backend.responseModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CalculatedProductPrice(
        @Expose
        @SerializedName("Price")
        var price: Double = 0.0,
        @Expose
        @SerializedName("PercentOfSaving")
        var percentOfSaving: Int = 0,
        @Expose
        @SerializedName("OldPrice")
        var oldPrice: Double = 0.0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is price, percentOfSaving, oldPrice, and it must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(price)
        out.writeInt(percentOfSaving)
        out.writeDouble(oldPrice)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CalculatedProductPrice> = object : Parcelable.Creator<CalculatedProductPrice> {
            // The reads come in the same order as the writes. Swapping the two readDouble calls
            // would quietly swap price and oldPrice, since both are doubles.
            override fun createFromParcel(parcel: Parcel): CalculatedProductPrice {
                return CalculatedProductPrice(
                        parcel.readDouble(),
                        parcel.readInt(),
                        parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<CalculatedProductPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
