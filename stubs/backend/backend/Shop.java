/*
 * Stand-in for the app's backend: the shop (PlanoShopApi) - categories, products and banners from
 * data.json, stock, the parent's discount cart, addresses, countries and states, card payments
 * (a billing stand-in: unpaid unless a test calls setPaymentsSucceed(true) on its server), orders, and
 * the wish-list requests children send to their parent.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static backend.Backend.*;

final class Shop {
    private Shop() { }

    static void register(Backend b) {
        Store st = b.store;

        // ---- users
        b.on('p', "v2/PlanoShop/User/CreateParentUser", r -> {
            Store.Parent p = r.parent();
            if (p.shopUserId == 0) p.shopUserId = st.id();
            return o("PlanoShopParentUserModel", user(p, p.shopUserId, 1));
        });
        b.on('p', "v2/PlanoShop/User/CreateChildUser", r -> {
            Store.Child c = r.child();
            if (c.shopUserId == 0) c.shopUserId = st.id();
            return o("PlanoShopChildUserModel", user(c.parent, c.shopUserId, 2));
        });

        // ---- catalogue
        b.on('p', "v2/PlanoShop/ParentCategory/GetAllCategories", r -> o("planoShopParentCategoriesResponse", categories(b)));
        b.on('c', "v2/PlanoShop/ChildCategory/GetCategoryList", r -> o("PlanoShopChildCategoryListResponse", categories(b)));
        b.on('p', "v2/PlanoShop/ParentProduct/GetProducts", r -> o("PlanoShopParentProductListResponse", list(b, r, products(b, r, false), null)));
        b.on('p', "v2/PlanoShop/ParentProduct/GetBannerProductList", r -> o("PlanoShopParentBannerProductListResponse", list(b, r, products(b, r, true), null)));
        b.on('c', "v2/PlanoShop/ChildProduct/GetProductList", r -> o("PlanoShopChildProductListResponse", list(b, r, products(b, r, false), null)));
        b.on('c', "v2/PlanoShop/ChildProduct/GetBannerProductList", r -> o("PlanoShopChildBannerProductsListModel", list(b, r, products(b, r, true), null)));
        b.on('p', "v2/PlanoShop/ParentProduct/GetProductInfoDetailsByProductID", r -> o("PlanoShopParentProductDetailsResponse", detail(b, r)));
        b.on('c', "v2/PlanoShop/ChildProduct/GetProductDetailsByProductID", r -> o("PlanoShopChildProductDetailsResponse", detail(b, r)));

        // ---- countries, states, addresses
        b.on('p', "v2/PlanoShop/Address/GetCountryList", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("countries")) a.add(o("Id", s(e.getAsJsonObject(), "id"), "Name", s(e.getAsJsonObject(), "name")));
            return o("PlanoShopCountryListResponseModel", o("CountryList", a, "ErrorCode", "0", "ErrorMessage", null));
        });
        b.on('p', "v2/PlanoShop/Address/GetStateOrProvinceList", r -> {
            String country = r.s("countryId");
            if (country == null || country.isBlank())   // asked before a country is picked: refused, the app keeps its country list
                return o("PlanoShopStatesOrProvincesListResponseModel", o("StateOrProvinceList", null, "ErrorCode", String.valueOf(SHOWN), "ErrorMessage", "Please choose a country."));
            JsonElement l = b.data.getAsJsonObject("states").get(country);
            if (l == null) throw new Fail(SHOWN, "Unknown country.");
            return o("PlanoShopStatesOrProvincesListResponseModel", o("StateOrProvinceList", l, "ErrorCode", "0", "ErrorMessage", null));
        });
        b.on('p', "v2/PlanoShop/Address/GetAddressList", r -> o("PlanoShopAddressListResponseModel", addresses(r.parent(), null)));
        b.on('p', "v2/PlanoShop/Address/UpdateAddress", r -> {
            JsonObject a = address(r.parent(), r.i("userAddressId"));
            JsonElement d = r.b.get("addressDetail");
            if (d != null && d.isJsonObject()) for (Map.Entry<String, JsonElement> e : d.getAsJsonObject().entrySet())
                if (!e.getKey().equalsIgnoreCase("UserAddressId")) a.add(e.getKey(), e.getValue());
            return o("PlanoShopUpdateAddressResponseModel", addresses(r.parent(), a));
        });
        b.on('p', "v2/PlanoShop/Address/DeleteAddress", r -> {
            Store.Parent p = r.parent();
            JsonObject a = address(p, r.i("userAddressId"));
            p.addresses.remove(a);
            if (p.selectedShipping == i(a, "UserAddressId")) p.selectedShipping = 0;
            if (p.selectedBilling == i(a, "UserAddressId")) p.selectedBilling = 0;
            return o("PlanoShopDeleteAddressResponseModel", addresses(p, null));
        });
        b.on('p', "v2/PlanoShop/Address/UpdateAddressDetails", r -> {
            Store.Parent p = r.parent();
            long ship = r.i("ShippingAddressId"), bill = r.i("BillingAddressId");
            if (r.b.get("NewAddressForm") instanceof JsonObject) ship = newAddress(b, p, r.b.getAsJsonObject("NewAddressForm"));
            if (bool(r.b, "UseShippingAddressAsBillingAddress")) bill = ship;   // the billing form is not another address then
            else if (r.b.get("NewBillingAddressForm") instanceof JsonObject) bill = newAddress(b, p, r.b.getAsJsonObject("NewBillingAddressForm"));
            if (ship == 0) throw new Fail(SHOWN, "Please choose a shipping address.");
            address(p, (int) ship);
            p.selectedShipping = ship;
            p.selectedBilling = bill;
            return null;
        });

        // ---- cart, payment, orders
        b.on('p', "v2/PlanoShop/Cart/AddToDiscountCart", r -> {
            JsonObject prod = product(b, r.i("productID"));
            int q = Math.max(1, r.i("quantity"));
            if (i(prod, "Stock") < q) throw new Fail(SHOWN, "This product is out of stock.");
            return o("PlanoShopAddToDiscountCartResponseModel", o("CountryList", null, "ErrorCode", "0", "ErrorMessage", null,
                    "ProductId", i(prod, "Id"), "Quantity", q, "Total", price(prod) * q));
        });
        b.on('p', "v2/PlanoShop/StripePayment/StripePayment", r -> {
            Store.Parent p = r.parent();
            JsonObject prod = product(b, r.i("ProductID"));
            String card = r.s("stripeToken", "token");
            if (card == null || card.isBlank()) throw new Fail(SHOWN, "No card was given.");
            if (i(prod, "Stock") < 1) throw new Fail(SHOWN, "This product is out of stock.");
            JsonObject ship = p.selectedShipping == 0 ? null : address(p, (int) p.selectedShipping);
            boolean paid = b.paymentsSucceed;
            JsonObject wish = null;
            int wishItem = r.i("wishListItemId");
            if (wishItem != 0) for (Store.Child c : st.kids(p)) for (JsonObject w : c.wishes) if (i(w, "WishListItemId") == wishItem) wish = w;
            if (wishItem != 0 && (wish == null || i(wish, "WishListItemStatus") == 1)) throw new Fail(SHOWN, "This request is no longer open.");
            Store.Child kid = wish == null ? null : st.children.get(i(wish, "ChildID"));
            if (paid && kid != null && !st.debit(kid, i(prod, "ChildPlanoPoints"))) throw new Fail(SHOWN, "The child no longer has enough points.");
            int id = st.id();
            double total = price(prod) + b.data.get("shippingFee").getAsDouble();
            JsonObject item = o("Id", st.id(), "ProductId", i(prod, "Id"), "ProductName", s(prod, "Name"), "Quantity", 1, "ProductPrice", price(prod),
                    "ProductPriceString", money(price(prod)), "RowTotal", price(prod), "RowTotalString", money(price(prod)), "Total", price(prod),
                    "TotalString", money(price(prod)), "TaxPercent", 0.0, "TaxAmount", 0.0, "TaxAmountString", money(0), "DiscountAmount", 0.0,
                    "DiscountAmountString", money(0), "ShippedQuantity", 0, "VariationOptions", new JsonArray(), "ThumbnailImage", "", "ProductImage", "");
            p.orders.add(0, o("Id", id, "CreatedOn", OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ")), "OrderStatus", paid ? 1 : 0, "OrderStatusString", paid ? "Succeeded" : "Payment Failed",
                    "Subtotal", price(prod), "SubtotalString", money(price(prod)), "SubTotalWithDiscount", price(prod), "SubtotalWithDiscountString", money(price(prod)),
                    "ShippingAmount", total - price(prod), "ShippingAmountString", money(total - price(prod)), "TaxAmount", 0.0, "TaxAmountString", money(0),
                    "DiscountAmount", 0.0, "DiscountAmountString", money(0), "PaymentFeeAmount", 0.0, "PaymentFeeAmountString", money(0),
                    "OrderTotal", total, "OrderTotalString", money(total), "SubOrderIds", new JsonArray(), "IsMasterOrder", true, "OrderNote", "",
                    "PaymentMethod", "Card", "ShippingMethod", "Standard", "CustomerEmail", p.email, "CustomerName", p.first + " " + p.last,
                    "CustomerId", p.shopUserId, "ShippingAddress", ship, "OrderItems", List.of(item)));
            if (paid) {
                prod.addProperty("Stock", i(prod, "Stock") - 1);
                if (wish != null) wish.addProperty("WishListItemStatus", 1);
                st.note(p, "23", kid, "Order placed", s(prod, "Name") + " is on its way.");
            }
            return o("OrderDetails", null, "PlanoShopStripePaymentResponse", o("ChargeId", paid ? "ch_" + token().substring(0, 12) : null,
                    "ErrorCode", paid ? "0" : "402", "ErrorMessage", paid ? null : "The card was declined.", "OrderId", id,
                    "OrderStatus", paid ? "Succeeded" : "Payment Failed", "ParentId", p.id, "PaymentStatus", paid ? "Succeeded" : "Failed",
                    "PlanoshopUserId", p.shopUserId, "StripeToken", card));
        });
        b.on('p', "v2/PlanoShop/Order/GetOrderItemsList", r -> {
            Store.Parent p = r.parent();
            LocalDate now = LocalDate.now(Backend.clock);
            JsonArray cur = new JsonArray(), prev = new JsonArray(), earlier = new JsonArray();
            for (JsonObject x : p.orders) {
                LocalDate d = date(s(x, "CreatedOn"));
                JsonArray items = x.getAsJsonArray("OrderItems").deepCopy();   // the list shows an item's total after its own "$"
                for (JsonElement e : items) e.getAsJsonObject().addProperty("TotalString", amount(e.getAsJsonObject().get("Total").getAsDouble()));
                JsonObject h = o("Id", i(x, "Id"), "CreatedOn", s(x, "CreatedOn"), "OrderItems", items, "OrderStatus", s(x, "OrderStatusString"),
                        "SubTotal", x.get("Subtotal").getAsDouble());
                (d.getMonth() == now.getMonth() && d.getYear() == now.getYear() ? cur
                        : d.plusMonths(1).getMonth() == now.getMonth() && !d.isBefore(now.minusMonths(2)) ? prev : earlier).add(h);
            }
            return o("PlanoShopOrderListResponseModel", o("CurrentMonthListItems", cur, "PreviousMonthListItems", prev, "EarlierMonthListItems", earlier,
                    "CurrentSearchOption", null, "ErrorCode", "0", "ErrorMessage", null, "PlanoID", p.id, "PlanoShopUserID", p.shopUserId, "TotalOrder", p.orders.size()));
        });
        b.on('p', "v2/PlanoShop/Order/GetOrderDetailsByOrderID", r -> {
            Store.Parent p = r.parent();
            for (JsonObject x : p.orders)
                if (String.valueOf(i(x, "Id")).equals(r.s("orderId")))
                    return o("PlanoShopOrderDetailsResponseModel", o("ErrorCode", "0", "ErrorMessage", null, "OrderDetail", x, "PlanoID", p.id,
                            "PlanoShopUserID", p.shopUserId, "TotalOrder", p.orders.size()));
            throw new Fail(SHOWN, "Order not found.");
        });

        // ---- wish lists between child and parent
        b.on('c', "v2/PlanoShop/ChildRewardRequest/AddWishListItem", r -> {
            Store.Child c = r.child();
            JsonObject prod = product(b, r.i("productID"));
            for (JsonObject w : c.wishes)
                if (i(w, "ProductId") == i(prod, "Id") && i(w, "WishListItemStatus") == 0) throw new Fail(ALREADY, "You have already asked for this.");
            if (c.points < i(prod, "ChildPlanoPoints")) throw new Fail(SHOWN, "You need " + i(prod, "ChildPlanoPoints") + " points for this.");
            c.wishes.add(o("WishListId", c.id, "WishListItemId", st.id(), "ProductId", i(prod, "Id"), "ChildID", c.id, "WishListItemStatus", 0,
                    "WishListItemSeenStatus", 0, "Requested", now()));
            st.note(c.parent, "22", c, "New request", c.first + " asked for " + s(prod, "Name") + ".");
            return o("PlanoShopRewardRequestItemResponse", o("ChildWishList", o("ErrorCode", "0", "ErrorMessage", null)));
        });
        b.on('c', "v2/PlanoShop/ChildRewardRequest/GetRequestedRewardList", r -> o("PlanoShopChildRequestedRewardsListResponse", wishes(b, r, List.of(r.child()))));
        b.on('p', "v2/PlanoShop/ParentRewardRequest/GetWishListItemList", r -> {
            List<Store.Child> kids = r.i("childID") > 0 ? List.of(r.child()) : st.kids(r.parent());
            return o("PlanoShopParentWishListItemListResponse", wishes(b, r, kids));
        });
        b.on('p', "v2/PlanoShop/ParentRewardRequest/GetWishListItemUnseenCount", r -> {
            int n = 0;
            for (Store.Child c : st.kids(r.parent())) for (JsonObject w : c.wishes) if (i(w, "WishListItemSeenStatus") == 0) n++;
            JsonObject l = list(b, r, List.of(), null);
            l.addProperty("TotalUnSeenProductCount", n);
            return o("PlanoShopParentWishListItemCountResponse", l);
        });
        b.on('p', "v2/PlanoShop/ParentRewardRequest/UpdateWishListItemSeenStatus", r -> {
            int id = r.i("wishListItemId");
            for (Store.Child c : st.kids(r.parent()))
                for (JsonObject w : c.wishes)
                    if (id == 0 || i(w, "WishListItemId") == id) {
                        w.addProperty("WishListItemSeenStatus", Math.max(r.i("seenStatus"), 1));
                        if (id != 0 && r.i("wishListItemStatus") != 0) w.addProperty("WishListItemStatus", r.i("wishListItemStatus"));
                    }
            return null;
        });
        b.on('p', "v2/PlanoShop/ParentRewardRequest/GetChildProfileList", r -> {
            JsonArray a = new JsonArray();
            for (Store.Child c : st.kids(r.parent()))
                a.add(o("PlanoShopUserID", c.shopUserId, "ChildID", String.valueOf(c.id), "FirstName", c.first, "LastName", c.last, "DOB", isoDate(c.dob),
                        "Gender", String.valueOf(c.gender), "PlanoPoints", String.valueOf(c.points), "InfoBased", c.infoBased, "Glass_Wearing", c.wearing,
                        "Glass_Start_Month", String.valueOf(c.glassMonth), "Glass_Start_Year", String.valueOf(c.glassYear), "Eye_Test", c.eyeTest,
                        "Profile_Image", c.image, "RightEye", String.valueOf(st.eye(c, "Right")), "LeftEye", String.valueOf(st.eye(c, "Left")),
                        "StartedRightEye", String.valueOf(c.startRight), "StartedLeftEye", String.valueOf(c.startLeft), "TimeDifference", 0.0));
            return o("PlanoShopChildProfileListResponse", a);
        });
    }

    static JsonObject user(Store.Parent p, int shopId, int role) {
        return o("Email", p.email, "ErrorCode", "0", "ErrorMessage", null, "LanguageID", String.valueOf(p.lang), "ParentID", p.id,
                "PlanoshopUserID", shopId, "RoleID", role);
    }

    static JsonArray categories(Backend b) {
        JsonArray a = new JsonArray();
        for (JsonElement e : b.data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            a.add(o("CategoryId", i(c, "Id"), "ParentId", i(c, "ParentId"), "DisplayOrder", i(c, "DisplayOrder"), "IncludeInMenu", true,
                    "IsPublished", true, "Name", s(c, "Name")));
        }
        return a;
    }

    static JsonObject product(Backend b, int id) {
        for (JsonElement e : b.data.getAsJsonArray("products")) if (i(e.getAsJsonObject(), "Id") == id) return e.getAsJsonObject();
        throw new Fail(SHOWN, "Product not found.");
    }

    static double price(JsonObject p) { return p.get("Price").getAsDouble(); }

    static String money(double v) { return String.format(Locale.ENGLISH, "$%.2f", v); }

    /** A product's price as the app reads it: digits only ("39.00"); it adds the "$" itself. */
    static String amount(double v) { return String.format(Locale.ENGLISH, "%.2f", v); }

    static JsonObject category(Backend b, int id) {
        for (JsonElement e : b.data.getAsJsonArray("categories")) if (i(e.getAsJsonObject(), "Id") == id) return e.getAsJsonObject();
        return null;
    }

    /** A catalogue product as the app's Products model. */
    static JsonObject productJson(Backend b, JsonObject p) {
        JsonObject cat = category(b, i(p, "CategoryId"));
        JsonObject c = o("Id", i(cat, "Id"), "Slug", s(cat, "Slug"), "Name", s(cat, "Name"));
        double old = p.get("OldPrice").getAsDouble(), now = price(p);
        String thumb = "";
        return o("Id", i(p, "Id"), "ProductId", i(p, "Id"), "Name", s(p, "Name"), "Slug", s(p, "Name").toLowerCase().replace(' ', '-'),
                "Description", s(p, "Description"), "Images", List.of(o("ThumbnailUrl", thumb, "ImageUrl", thumb)), "ThumbnailUrl", thumb,
                "Price", amount(now), "OldPrice", amount(old), "SpecialPrice", amount(now), "SpecialPriceStart", null, "SpecialPriceEnd", null,
                "StockQuantity", i(p, "Stock"), "IsAllowToOrder", i(p, "Stock") > 0, "IsCallForPricing", false, "Categories", List.of(c), "DisplayCategory", c,
                "Brand", o("Name", s(p, "Brand"), "Slug", s(p, "Brand").toLowerCase().replace(' ', '-'), "Description", "", "IsPublished", true, "IsDeleted", false),
                "RatingAverage", 0.0, "ReviewsCount", 0, "ProductPurchaseUrl", nz(s(p, "PurchaseUrl")), "ChildPlanoPoints", i(p, "ChildPlanoPoints"),
                "CalculatedProductPrice", o("Price", now, "OldPrice", old, "PercentOfSaving", old > now ? (int) Math.round((old - now) * 100 / old) : 0),
                "ProductOldPrice", fmt(old), "ProductPlanoPrice", fmt(now), "ProductSpecialPrice", fmt(now),
                "IsWishListProduct", false, "WishListId", 0, "WishListItemId", 0, "WishListItemStatus", 0, "WishListItemSeenStatus", 0,
                "WishListItemDiscountStatus", null, "ParentProductRequestedDate", null, "ProductRequestedDate", null, "RequestedChildName", null,
                "RequestedChildProfileImage", null);
    }

    static JsonObject fmt(double v) {
        return o("Price", v, "PriceString", money(v), "CurrencySymbol", "$", "ISOCurrencySymbol", "USD", "RegionName", "US", "RegionDisplayName", "United States",
                "TwoLetterISORegionName", "US", "ThreeLetterISORegionName", "USA");
    }

    static List<JsonObject> products(Backend b, Req r, boolean banners) {
        int cat = r.i("categoryID");
        String q = r.s("query");
        boolean tour = "STW".equals(r.s("countryResidence"));   // the shop tour asks for its own product
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (bool(p, "Tour") != tour || banners && !bool(p, "Banner")) continue;
            if (cat != 0 && i(p, "CategoryId") != cat) continue;
            if (q != null && !q.isBlank() && !s(p, "Name").toLowerCase().contains(q.toLowerCase().trim())) continue;
            l.add(productJson(b, p));
        }
        if ("price".equalsIgnoreCase(r.s("sort"))) l.sort(Comparator.comparingDouble(x -> x.getAsJsonObject("CalculatedProductPrice").get("Price").getAsDouble()));
        return l;
    }

    static JsonObject list(Backend b, Req r, List<JsonObject> all, Integer unseen) {
        int size = Math.max(1, r.i("pageSize") == 0 ? 20 : r.i("pageSize")), page = Math.max(1, r.i("page"));
        int from = Math.min(all.size(), (page - 1) * size);
        List<JsonObject> pageItems = all.subList(from, Math.min(all.size(), from + size));
        JsonObject cat = category(b, r.i("categoryID"));
        return o("Products", pageItems, "TotalProduct", all.size(), "TodayProducts", new JsonArray(), "TotalTodayProducts", 0, "EarlierProducts", new JsonArray(),
                "TotalEarlierProducts", 0, "TotalUnSeenProductCount", unseen == null ? 0 : unseen, "CategoryId", cat == null ? 0 : i(cat, "Id"),
                "CategoryName", cat == null ? null : s(cat, "Name"), "CategorySlug", cat == null ? null : s(cat, "Slug"), "ParentCategorId", 0,
                "CategoryMetaTitle", null, "CategoryMetaKeywords", null, "CategoryMetaDescription", null, "BannerSlideTime", 3.0, "BannerTransitionTime", 0.5,
                "CurrentSearchOption", o("Page", page, "PageSize", size, "Query", r.s("query"), "Sort", r.s("sort"), "Category", r.s("category"),
                        "Brand", r.s("brand"), "MinPrice", 0, "MaxPrice", 0), "ErrorCode", "0", "ErrorMessage", null);
    }

    static JsonObject detail(Backend b, Req r) {
        JsonObject p = productJson(b, product(b, r.i("productID")));
        int item = r.i("wishListItemID");
        if (item != 0) for (Store.Child c : b.store.kids(r.parent())) for (JsonObject w : c.wishes) if (i(w, "WishListItemId") == item) wishFields(p, w, c);
        return o("ProductDetail", p, "ErrorCode", "0", "ErrorMessage", null);
    }

    static void wishFields(JsonObject p, JsonObject w, Store.Child c) {
        p.addProperty("IsWishListProduct", true);
        p.addProperty("WishListId", i(w, "WishListId"));
        p.addProperty("WishListItemId", i(w, "WishListItemId"));
        p.addProperty("WishListItemStatus", i(w, "WishListItemStatus"));
        p.addProperty("WishListItemSeenStatus", i(w, "WishListItemSeenStatus"));
        p.addProperty("ProductRequestedDate", s(w, "Requested"));
        p.addProperty("ParentProductRequestedDate", s(w, "Requested"));
        p.addProperty("RequestedChildName", c.first);
        p.addProperty("RequestedChildProfileImage", c.image);
    }

    static JsonObject wishes(Backend b, Req r, List<Store.Child> kids) {
        List<JsonObject> today = new ArrayList<>(), earlier = new ArrayList<>(), all = new ArrayList<>();
        int unseen = 0;
        for (Store.Child c : kids)
            for (JsonObject w : c.wishes) {
                JsonObject p = productJson(b, product(b, i(w, "ProductId")));
                wishFields(p, w, c);
                all.add(p);
                (date(s(w, "Requested")).equals(LocalDate.now(Backend.clock)) ? today : earlier).add(p);
                if (i(w, "WishListItemSeenStatus") == 0) unseen++;
            }
        JsonObject l = list(b, r, all, unseen);
        l.add("TodayProducts", arr(today));
        l.add("EarlierProducts", arr(earlier));
        l.addProperty("TotalTodayProducts", today.size());
        l.addProperty("TotalEarlierProducts", earlier.size());
        return l;
    }

    static JsonObject addresses(Store.Parent p, JsonObject detail) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : p.addresses) {
            JsonObject x = a.deepCopy();
            x.addProperty("IsSelected", i(a, "UserAddressId") == p.selectedShipping);
            l.add(x);
        }
        return o("AddressDetail", detail, "PlanoShopUserId", p.shopUserId, "ParentId", p.id, "PlanoShopRoleId", 1,
                "DeliveryInformation", o("ExistingShippingAddresses", l, "ExistingBillingAddresses", l), "ErrorCode", "0", "ErrorMessage", null);
    }

    static JsonObject address(Store.Parent p, int id) {
        for (JsonObject a : p.addresses) if (i(a, "UserAddressId") == id) return a;
        throw new Fail(SHOWN, "Address not found.");
    }

    /** Stores a new address form as an address of the parent; returns its id. */
    static long newAddress(Backend b, Store.Parent p, JsonObject form) {
        String name = s(form, "ContactName", "contactName"), line = s(form, "AddressLine1", "addressLine1");
        if (name == null || name.isBlank() || line == null || line.isBlank()) throw new Fail(SHOWN, "Please fill in the name and address.");
        JsonObject a = form.deepCopy();
        int id = b.store.id();
        a.addProperty("UserAddressId", id);
        a.addProperty("ContactName", name.trim());
        a.addProperty("AddressLine1", line);
        a.addProperty("Phone", s(form, "Phone", "phone"));
        a.addProperty("StateProvinceId", i(form, "StateProvinceId"));   // a number, as the app reads a saved address
        String country = s(form, "CountryId", "countryId");
        if (s(a, "CountryName") == null)
            for (JsonElement e : b.data.getAsJsonArray("countries")) if (s(e.getAsJsonObject(), "id").equals(country)) a.addProperty("CountryName", s(e.getAsJsonObject(), "name"));
        if (s(a, "CityName") == null) a.addProperty("CityName", s(form, "City", "city"));
        p.addresses.add(a);
        return id;
    }
}
