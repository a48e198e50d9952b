/*
 * Lets an assist result be written to and rebuilt from an Android Parcel. writeToParcel and the
 * Parcel constructor must handle fields in exactly the same order. Nullable ints, feature lists
 * and parts are preceded by a 1/0 presence flag. CREATOR rebuilds instances through that
 * constructor.
 */
package com.ixsator.rewards.data_model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class AssistDataResult(
    val title: String?,
    val blurb: String?,
    val video: String?,
    val warning: String?,
    val critical: Int?,

    val user_manual: List<String?>?,
    val related_features: List<RelatedFeaturesData>?,
    val part: PartData?,
    val icon_url: String?,
    val caution: String?,
    val more_info: MoreInfoResult
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. For a flagged field, a 0 yields null with nothing
     * more read. For example, two related features are read as flag 1, size 2, then two entries.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else ArrayList<RelatedFeaturesData>().apply { repeat(parcel.readInt()) { add(RelatedFeaturesData.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt().let { if (it == 0) null else PartData.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcelableCreator<MoreInfoResult>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(blurb)
        parcel.writeString(video)
        parcel.writeString(warning)
        parcel.writeInt(critical?.let { 1 } ?: 0)
        critical?.let { parcel.writeInt(it) }
        parcel.writeStringList(user_manual)
        parcel.writeInt(related_features?.let { 1 } ?: 0)
        if(related_features != null) {
            parcel.writeInt(related_features!!.size)
            for (feature in related_features) {
                feature.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(part?.let { 1 } ?: 0)
        part?.writeToParcel(parcel, flags)
        parcel.writeString(icon_url)
        parcel.writeString(caution)
        // Written without a presence flag, so more_info must be non-null, and the constructor
        // reads it unconditionally as the last field.
        more_info.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssistDataResult> {
            override fun createFromParcel(parcel: Parcel): AssistDataResult {
                return AssistDataResult(parcel)
            }

            override fun newArray(size: Int): Array<AssistDataResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
