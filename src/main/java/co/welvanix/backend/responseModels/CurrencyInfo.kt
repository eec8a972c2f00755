/*
 * Currency formatting settings read from JSON: code, culture name, symbol and its placement,
 * decimal count and title. Setters are private, so other code can only read these values; Gson
 * sets the fields by reflection without using the setters.
 */
package co.welvanix.backend.responseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CurrencyInfo {
    @SerializedName("CurrencyCode")
    @Expose
    var currencyCode: String? = null
        private set

    @SerializedName("CurrencyCultureInfo")
    @Expose
    var currencyCultureInfo: String? = null
        private set

    /**
     * Numeric fields default to 0, so a missing key looks the same as a real zero.
     */
    @SerializedName("CurrencyInfoID")
    @Expose
    var currencyInfoID: Int = 0
        private set

    @SerializedName("CurrencySymbol")
    @Expose
    var currencySymbol: String? = null
        private set

    @SerializedName("DecimaPlaces")
    @Expose
    var decimaPlaces: Int = 0
        private set

    @SerializedName("SymbolLocation")
    @Expose
    var symbolLocation: String? = null
        private set

    @SerializedName("Title")
    @Expose
    var title: String? = null
        private set

}
