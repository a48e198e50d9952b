/*
 * Holds one push notification in three forms: as a Room-style entity row, as a Kotlin data class,
 * and as a Parcel. The database helper builds it from cursor columns with the primary constructor.
 * writeToParcel and the Parcel constructor rebuild it field by field in the same order, id
 * included, so a parcelled copy still names its stored row.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A push notification as received in the launch extras, stored in the local Room database and
 * passed to the notification dialog in a Bundle. Fields are JvmField so Kotlin callers read them
 * as properties (title, mediaUrl, _od) while the explicit getTitle/getDescription/get_od
 * functions serve callers that use getter syntax. The auto-generated id comes last, so the
 * ten-argument constructor stays valid.
 */
@Entity
data class NotificationData(
    @JvmField var title: String?,
    @JvmField var description: String?,
    @JvmField var type: String?,
    @JvmField var url: String?,
    @JvmField var mediaUrl: String?,
    @JvmField var regNo: String?,
    @JvmField var time: Long,
    @JvmField var _od: String?,
    @JvmField var isNew: Boolean,
    @JvmField var isRead: Boolean,
    @JvmField
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
) : Parcelable {

    /**
     * Because the fields are JvmField, Kotlin generates no getters for them, so these hand-written
     * getters do not clash with generated ones.
     */
    fun getTitle(): String? = title

    fun getDescription(): String? = description

    fun get_od(): String? = _od

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    @Ignore
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )

    /**
     * The order is title, description, type, url, mediaUrl, regNo, time, _od, isNew, isRead, id.
     * The Parcel constructor reads it back in exactly that order, so any new field must go into
     * both at the same place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(mediaUrl)
        parcel.writeString(regNo)
        parcel.writeLong(time)
        parcel.writeString(_od)
        // Booleans travel as single bytes, 1 for true and 0 for false.
        parcel.writeByte(if (isNew) 1 else 0)
        parcel.writeByte(if (isRead) 1 else 0)
        // The id is written last, so a notification that has passed through a Bundle can still be
        // deleted by id in CRMDatabase.
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * JvmField makes CREATOR a static field rather than a companion property, which is what the
     * Parcelable lookup requires.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationData> {
            override fun createFromParcel(parcel: Parcel): NotificationData {
                return NotificationData(parcel)
            }

            override fun newArray(size: Int): Array<NotificationData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
