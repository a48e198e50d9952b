/*
 * Maps one dealer between the dealer-locator JSON, client-side list state and an Android Parcel.
 * Gson fills the server fields and leaves dealerType and selected at their defaults, after which
 * the client sets them. writeToParcel and the Parcel constructor must walk the same field order.
 * Nullable numbers travel as a presence flag followed by the value, so a null costs one int and
 * the reader skips the value read. CREATOR turns a parcel back into a model when the dealer is
 * returned to the caller.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One dealer from the dealer locator response (P_details_REFCUR, prefered_dealer,
 * last_visited_dealer), mapped by Gson; every server field may be absent, so all are nullable.
 * dealerType and selected are not in the JSON: dealerType is set on the client (1 = preferred,
 * 2 = last visited, null = a plain search result) and selected marks the row picked in a list.
 * Parcelable because a picked dealer travels back to the caller as the "dealerData" extra.
 */
data class DealerLocatorModel(
    @SerializedName("DEALER_NAME")
    val DEALER_NAME: String? = null,
    @SerializedName("DLR_ADDRESS")
    val DLR_ADDRESS: String? = null,
    @SerializedName("DEALER_PHONE_NUMBER1")
    val DEALER_PHONE_NUMBER1: String? = null,
    @SerializedName("DEALER_CEO_MAIL_ID")
    val DEALER_CEO_MAIL_ID: String? = null,
    @SerializedName("TEAM_CC_EMAIL")
    val TEAM_CC_EMAIL: String? = null,
    // "M" marks a mass dealer; compared ignoring case.
    @SerializedName("DEALER_TYPE")
    val DEALER_TYPE: String? = null,
    // "NRM" shows one channel's label; any other value shows the other channel's.
    @SerializedName("CHANNEL")
    val CHANNEL: String? = null,
    @SerializedName("FOR_CD")
    val FOR_CD: String? = null,
    @SerializedName("MUL_DEALER_CD")
    val MUL_DEALER_CD: Int? = null,
    @SerializedName("DEALER_MAP_CD")
    val DEALER_MAP_CD: Int? = null,
    @SerializedName("LOC_CD")
    val LOC_CD: String? = null,
    @SerializedName("PARENT_GROUP")
    val PARENT_GROUP: String? = null,
    @SerializedName("LATITUDE")
    val LATITUDE: String? = null,
    @SerializedName("LONGITUDE")
    val LONGITUDE: String? = null,
    // Kilometres from the search point; shown as "0.0 km" when null.
    @SerializedName("DISTANCE")
    val DISTANCE: Float? = null,
    var dealerType: Int? = null,
    var selected: Boolean = false
) : Parcelable {

    /**
     * Reads mirror writeToParcel exactly; nullable numbers are preceded by a 0/1 presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * Writes fourteen strings, three flagged numbers, then the selected flag. Moving or adding a
     * field means making the same change at the same position in the Parcel constructor, or every
     * later field reads the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DEALER_NAME)
        parcel.writeString(DLR_ADDRESS)
        parcel.writeString(DEALER_PHONE_NUMBER1)
        parcel.writeString(DEALER_CEO_MAIL_ID)
        parcel.writeString(TEAM_CC_EMAIL)
        parcel.writeString(DEALER_TYPE)
        parcel.writeString(CHANNEL)
        parcel.writeString(FOR_CD)
        // Example: MUL_DEALER_CD 42 writes the ints 1 and 42, while null writes a single 0, so the
        // constructor reads the flag and reads the value only when the flag is non-zero.
        writeNullableInt(parcel, MUL_DEALER_CD)
        writeNullableInt(parcel, DEALER_MAP_CD)
        parcel.writeString(LOC_CD)
        parcel.writeString(PARENT_GROUP)
        parcel.writeString(LATITUDE)
        parcel.writeString(LONGITUDE)
        // Same flag scheme as writeNullableInt, but the value that follows is a float, so the
        // constructor pairs the flag with readFloat.
        val distance = DISTANCE
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(distance)
        }
        writeNullableInt(parcel, dealerType)
        // selected is last, so it must stay the last read in the Parcel constructor.
        parcel.writeInt(if (selected) 1 else 0)
    }

    /**
     * Shared by MUL_DEALER_CD, DEALER_MAP_CD and dealerType, which keeps the 0/1 flag layout
     * identical for all three.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    /**
     * 0 because the parcel carries only strings and numbers and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field of that name, which is where
     * the framework looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<DealerLocatorModel> {
        override fun createFromParcel(parcel: Parcel): DealerLocatorModel {
            return DealerLocatorModel(parcel)
        }

        /**
         * Used by the framework when it unparcels arrays of dealers; the slots start null.
         */
        override fun newArray(size: Int): Array<DealerLocatorModel?> {
            return arrayOfNulls(size)
        }
    }
}
