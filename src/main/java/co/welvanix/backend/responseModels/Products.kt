/*
 * Holds one product entry with its pricing, stock, rating, brand, category and wish-list details,
 * filled from JSON through the Gson annotations and handed between Android components as a
 * Parcelable. writeToParcel writes every property in a fixed order, and the private Parcel
 * constructor reads them back in that same order, so the two must always be changed together. A
 * nullable object or list is preceded by a 0/1 presence flag, a list also carries its size, and
 * nested types write and read themselves through their own writeToParcel and CREATOR. The
 * framework rebuilds instances through CREATOR.
 */
package co.welvanix.backend.responseModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Products(
    var color: Int=0,
    var displayColor: Int=0,
    var discountApplied: Boolean = false,
    @Expose
    @SerializedName("Images")
    var images: ArrayList<Images>?=null,
    @Expose
    @SerializedName("Description")
    var description: String?=null,
    var displayBrand:   String?=null,
    var priceColor: Boolean?=null,
    var displayBadge: Boolean?=false,
    @Expose
    @SerializedName("WishListItemDiscountStatus")
    var wishListItemDiscountStatus: String?=null,
    @Expose
    @SerializedName("ProductPurchaseUrl")
    var productPurchaseUrl: String?=null,
    @Expose
    @SerializedName("WishListItemId")
    var wishListItemId: Long=0,
    @Expose
    @SerializedName("ThumbnailUrl")
    var thumbnailUrl: String?=null,
    @Expose
    @SerializedName("WishListId")
    var wishListId: Long=0,
    @Expose
    @SerializedName("WishListItemStatus")
    var wishListItemStatus: Long=0,
    @Expose
    @SerializedName("StockQuantity")
    var stockQuantity: Long=0,
    @Expose
    @SerializedName("SpecialPrice")
    var specialPrice: String?=null,
    var displaySpecialPrice: String?=null,
    @Expose
    @SerializedName("Categories")
    var categories: ArrayList<Categories>?=null,
    @Expose
    @SerializedName("ProductId")
    var productId: Long=0,
    @Expose
    @SerializedName("Id")
    var productDetailsId: Long=0,
    @Expose
    @SerializedName("Price")
    var price: String?=null,
    var displayPrice: String?=null,
    @Expose
    @SerializedName("SpecialPriceStart")
    var specialPriceStart: String?=null,
    @Expose
    @SerializedName("SpecialPriceEnd")
    var specialPriceEnd: String?=null,
    @Expose
    @SerializedName("IsWishListProduct")
    var isWishListProduct: Boolean=false,
    @Expose
    @SerializedName("Slug")
    var slug: String?=null,
    @Expose
    @SerializedName("Name")
    var name: String?=null,
    @Expose
    @SerializedName("Brand")
    var brand: Brand?=null,
    @Expose
    @SerializedName("IsCallForPricing")
    var isCallForPricing: Boolean=false,
    @Expose
    @SerializedName("IsAllowToOrder")
    var isAllowToOrder: Boolean=false,
    @Expose
    @SerializedName("DisplayCategory")
    var displayCategory: Categories?=null,
    @Expose
    @SerializedName("OldPrice")
    var oldPrice: String?=null,
    @Expose
    @SerializedName("RatingAverage")
    var ratingAverage: Double=0.0,
    @Expose
    @SerializedName("ReviewsCount")
    var reviewsCount: Int=0,
    @Expose
    @SerializedName("WishListItemSeenStatus")
    var wishListItemSeenStatus: Int=0,
    @Expose
    @SerializedName("ParentProductRequestedDate")
    var parentProductReqDate: String?=null,
    @Expose
    @SerializedName("ProductRequestedDate")
    var productReqDate: String?=null,
    @Expose
    @SerializedName("RequestedChildName")
    var reqChildName: String?=null,
    @Expose
    @SerializedName("RequestedChildProfileImage")
    var reqChildProfileUrl: String?=null,
    @Expose
    @SerializedName("CalculatedProductPrice")
    var calculatedProductPrice: CalculatedProductPrice?=null,
    @Expose
    @SerializedName("ProductOldPrice")
    var productOldPrice: ProductPriceFormat?=null,
    @Expose
    @SerializedName("ProductPlanoPrice")
    var productPlanoPrice: ProductPriceFormat?=null,
    @Expose
    @SerializedName("ProductSpecialPrice")
    var productSpecialPrice: ProductPriceFormat?=null,
    @Expose
    @SerializedName("ChildPlanoPoints")
    var childPlanoPoints: Int = 0

) : Parcelable {
    // The arguments are positional and bind to the primary constructor parameters in declaration
    // order, so each read must sit at the same position as its write in writeToParcel. A property
    // added to the class needs a read here and a write there at matching places, or every later
    // value is read from the wrong bytes.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // The list is stored as flag, size, then elements. Two images give 1, 2, then the
            // fields of each image. An empty list gives 1, 0 and comes back as an empty list
            // rather than null.
            val size = parcel.readInt()
            val list = ArrayList<Images>(size)
            for (i in 0 until size) {
                // Each element is rebuilt by Images.CREATOR. This relies on it reading exactly
                // what Images.writeToParcel wrote, or every later field is misaligned.
                list.add(Images.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 },
        parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<Categories>(size)
            for (i in 0 until size) {
                // Categories elements follow the same flag, size and elements layout as the images
                // list, read through the Categories CREATOR.
                list.add(Categories.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Categories.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CalculatedProductPrice.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProductPriceFormat.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProductPriceFormat.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProductPriceFormat.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    ) {
    }

    // Values go out in primary constructor order. Non-null primitives are written directly.
    // Strings use writeString, which handles null itself, so they need no separate presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
        parcel.writeInt(displayColor)
        // Booleans are stored as the ints 1 or 0, and the constructor turns them back with
        // readInt() != 0.
        parcel.writeInt(if (discountApplied) 1 else 0)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images!!.size)
            for (image in images!!) {
                image.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(displayBrand)
        // A nullable Boolean takes up to two ints, a presence flag and then the value. Null writes
        // 0, true writes 1, 1, and false writes 1, 0. The constructor reads the flag first and
        // only reads the value when the flag is non-zero.
        if (priceColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (priceColor!!) 1 else 0)
        }
        if (displayBadge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (displayBadge!!) 1 else 0)
        }
        parcel.writeString(wishListItemDiscountStatus)
        parcel.writeString(productPurchaseUrl)
        // Long properties are written with writeLong and must be read with readLong. An int read
        // here would consume the wrong width and shift the rest of the parcel.
        parcel.writeLong(wishListItemId)
        parcel.writeString(thumbnailUrl)
        parcel.writeLong(wishListId)
        parcel.writeLong(wishListItemStatus)
        parcel.writeLong(stockQuantity)
        parcel.writeString(specialPrice)
        parcel.writeString(displaySpecialPrice)
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories!!.size)
            for (category in categories!!) {
                category.writeToParcel(parcel, flags)
            }
        }
        parcel.writeLong(productId)
        parcel.writeLong(productDetailsId)
        parcel.writeString(price)
        parcel.writeString(displayPrice)
        parcel.writeString(specialPriceStart)
        parcel.writeString(specialPriceEnd)
        parcel.writeInt(if (isWishListProduct) 1 else 0)
        parcel.writeString(slug)
        parcel.writeString(name)
        // The single nested objects brand and displayCategory use a presence flag followed by the
        // object's own writeToParcel output.
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brand!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCallForPricing) 1 else 0)
        parcel.writeInt(if (isAllowToOrder) 1 else 0)
        if (displayCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            displayCategory!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(oldPrice)
        // ratingAverage is the only Double and pairs with readDouble at the same position in the
        // constructor.
        parcel.writeDouble(ratingAverage)
        parcel.writeInt(reviewsCount)
        parcel.writeInt(wishListItemSeenStatus)
        parcel.writeString(parentProductReqDate)
        parcel.writeString(productReqDate)
        parcel.writeString(reqChildName)
        parcel.writeString(reqChildProfileUrl)
        // The four price objects each get their own presence flag.
        if (calculatedProductPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            calculatedProductPrice!!.writeToParcel(parcel, flags)
        }

        if (productOldPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productOldPrice!!.writeToParcel(parcel, flags)
        }

        // productOldPrice, productPlanoPrice and productSpecialPrice share the type
        // ProductPriceFormat. Swapping their order on one side would not raise an error but would
        // silently put one price's values into another.
        if (productPlanoPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productPlanoPrice!!.writeToParcel(parcel, flags)
        }

        if (productSpecialPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productSpecialPrice!!.writeToParcel(parcel, flags)
        }
        // childPlanoPoints is written last, matching the final readInt in the constructor.
        parcel.writeInt(childPlanoPoints)
    }

    // Returning 0 reports that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Products> {
            // Delegates to the private constructor, which consumes the fields in the order
            // writeToParcel produced them.
            override fun createFromParcel(parcel: Parcel): Products {
                return Products(parcel)
            }

            // Used when an array of Products is unparcelled. The array starts with every slot
            // null, and the caller fills the slots.
            override fun newArray(size: Int): Array<Products?> {
                return arrayOfNulls(size)
            }
        }
    }

}
