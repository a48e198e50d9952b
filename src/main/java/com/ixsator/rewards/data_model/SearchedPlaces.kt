/*
 * Holds one search result as a flat set of properties, each bound by Gson's SerializedName to a
 * JSON key, so a response object maps straight onto it and the same names are used when it is
 * serialized back. Scalar values are nullable and start as null, so a key absent from the response
 * leaves its property null rather than failing the parse. Nested groups of fields are held in the
 * separate types Images, PriceTnc, Amenities, VasServices, Price and MoreDetails, which Gson fills
 * from the matching nested JSON objects.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use, and a missing key keeps its declared default: null for scalars, an empty list for
 * images, and a fresh instance for priceTnc, amenities, vasServices, price and moreDetails. Key
 * matching is exact, so the capitalised "Status" and camelCase "moreDetails" must appear in the
 * JSON with that spelling. As a data class with var properties, equals and hashCode cover every
 * field, so changing one after adding the object to a hash set alters its hash, and copy is
 * shallow, sharing the images list.
 */
data class SearchedPlaces (
    @SerializedName("project_id")
    var projectId: Int? = null,
    @SerializedName("project_name")
    var projectName: String? = null,
    @SerializedName("company_id")
    var companyId: String? = null,
    @SerializedName("company_name")
    var companyName: String? = null,
    @SerializedName("parking_address")
    var parkingAddress: String? = null,
    @SerializedName("category_id")
    var categoryId: Int? = null,
    @SerializedName("subcategory_id")
    var subcategoryId: String? = null,
    @SerializedName("project_description")
    var projectDescription: String? = null,
    @SerializedName("pincode")
    var pincode: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("Status")
    var status: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("street_name")
    var streetName: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("landmark")
    var landmark: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("live_viewers")
    var liveViewers: Int? = null,
    @SerializedName("slot_type")
    var slotType: Int? = null,
    @SerializedName("short_url")
    var shortUrl: String? = null,
    @SerializedName("project_rating")
    var projectRating: Int? = null,
    @SerializedName("non_parkplus_message_long")
    var nonParkplusMessageLong: String? = null,
    @SerializedName("parkplus_non_bookable_message_long")
    var parkplusNonBookableMessageLong: String? = null,
    @SerializedName("unique_id")
    var uniqueId: String? = null,
    @SerializedName("cancellation_policy")
    var cancellationPolicy: String? = null,
    @SerializedName("parking_instruction")
    var parkingInstruction: String? = null,
    @SerializedName("parking_area")
    var parkingArea: String? = null,
    @SerializedName("parking_vehicle_type")
    var parkingVehicleType: String? = null,
    @SerializedName("parking_offer")
    var parkingOffer: String? = null,
    @SerializedName("is_parkplus_bookable")
    var isParkplusBookable: Int? = null,
    @SerializedName("distance_from_source")
    var distanceFromSource: Double? = null,
    @SerializedName("images")
    var images: ArrayList<Images> = arrayListOf(),
    @SerializedName("price_tnc")
    var priceTnc: PriceTnc? = PriceTnc(),
    @SerializedName("parkplus_image")
    var parkplusImage: String? = null,
    @SerializedName("amenities")
    var amenities: Amenities? = Amenities(),
    @SerializedName("vas_services")
    var vasServices: VasServices? = VasServices(),
    @SerializedName("base_price")
    var basePrice: Int? = null,
    @SerializedName("base_hours")
    var baseHours: Int? = null,
    @SerializedName("general_paid_slots_2_wheeler")
    var generalPaidSlots2Wheeler: Int? = null,
    @SerializedName("general_paid_slots_4_wheeler")
    var generalPaidSlots4Wheeler: Int? = null,
    @SerializedName("is_cancellable")
    var isCancellable: Int? = null,
    @SerializedName("booking_window_open_time")
    var bookingWindowOpenTime: String? = null,
    @SerializedName("arrival_start_time")
    var arrivalStartTime: String? = null,
    @SerializedName("arrival_end_time")
    var arrivalEndTime: String? = null,
    @SerializedName("is_extendable")
    var isExtendable: Int? = null,
    @SerializedName("multi_booking_days")
    var multiBookingDays: Int? = null,
    @SerializedName("is_multi_days_parking_allowed")
    var isMultiDaysParkingAllowed: Int? = null,
    @SerializedName("advance_booking_days")
    var advanceBookingDays: Int? = null,

    @SerializedName("is_booking_allowed")
    var isBookingAllowed: Int? = null,
    @SerializedName("non_parkplus_message_short")
    var nonParkplusMessageShort: String? = null,
    @SerializedName("parkplus_non_bookable_message_short")
    var parkplusNonBookableMessageShort: String? = null,
    @SerializedName("parking_card_message")
    var parkingCardMessage: String? = null,

    @SerializedName("price")
    var price: Price? = Price(),
    @SerializedName("moreDetails")
    var moreDetails: MoreDetails? = MoreDetails()

)
