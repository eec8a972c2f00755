/*
 * Holds a price together with its formatted text, currency and region names, filled by Gson and
 * passed between Android components as a Parcelable. writeToParcel writes the double and then
 * seven strings, and CREATOR reads them back by position in the same order. Adding, removing or
 * reordering a property means changing both sides together.
 */
package co.welvanix.backend.responseModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductPriceFormat(
    @SerializedName("Price")
    @Expose
    var price: Double = 0.0,

    @SerializedName("PriceString")
    @Expose
    var priceString: String = "",

    @SerializedName("CurrencySymbol")
    @Expose
    var currencySymbol: String = "",

    @SerializedName("ISOCurrencySymbol")
    @Expose
    var iSOCurrencySymbol: String = "",

    @SerializedName("RegionName")
    @Expose
    var regionName: String = "",

    @SerializedName("RegionDisplayName")
    @Expose
    var regionDisplayName: String = "",

    @SerializedName("TwoLetterISORegionName")
    @Expose
    var twoLetterISORegionName: String = "",

    @SerializedName("ThreeLetterISORegionName")
    @Expose
    var threeLetterISORegionName: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductPriceFormat> {
        override fun createFromParcel(parcel: Parcel): ProductPriceFormat {
            // Constructor arguments are positional, so these reads must follow the order in
            // writeToParcel: price, then priceString through threeLetterISORegionName. Each
            // readString is asserted non-null with !!, which throws if a null was written.
            return ProductPriceFormat(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Android calls this to size arrays of this Parcelable; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ProductPriceFormat?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order fixes the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(price)
        dest.writeString(priceString)
        dest.writeString(currencySymbol)
        dest.writeString(iSOCurrencySymbol)
        dest.writeString(regionName)
        dest.writeString(regionDisplayName)
        dest.writeString(twoLetterISORegionName)
        dest.writeString(threeLetterISORegionName)
    }

}
