/*
 * Holds one parking record and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Booleans travel as 1 or 0 ints. The nullable address, photo and
 * vehicle list each get a presence int before their data.
 */
package com.ixsator.rewards.data_model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Parking
    (
    val isFreeCouponApplicable: Boolean = false,
    val address: Address?,
    val category: String?,
    val closingTime: String?,
    val displayName: String?,
    val distance: String?,
    val isOpenEntireTime: Boolean,
    val isPassAvailable: Boolean,
    val name: String,
    val openingTime: String?,
    val ownership: String?,
    val parkingType: String?,
    val photo: Photo?,
    val powerSupplyAvailable: Boolean,
    val structure: String,
    val surveillanceAvailable: Boolean,
    val isParkingClosed: Boolean,
    val valet: Boolean,
    val isParkingOpen: Boolean,
    val averageRating: Float,
    val parkingIdNumber: String?,
    val isBookingAllowed: Boolean,
    val aggregatorId: Int,
    val aggregatorName: String,
    val vehicle: List<Vehicle>?,
    val isParkingFavorite: Boolean,
    var isAdd:Boolean=false
    ) : Parcelable {
    // Each read here must match the matching write in writeToParcel, in order and in type. Moving,
    // adding or dropping a field on one side only shifts every later read. The non-null name,
    // structure and aggregatorName use !!, so a null string read there throws a
    // NullPointerException.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        // nullable parcelables are preceded by a 0/1 presence flag
        if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Photo>().createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readFloat(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            // The size follows the presence flag. For example, flag 1, size 2 and two Vehicle
            // payloads give a list of two, and the size also sets the initial capacity.
            val size = parcel.readInt()
            ArrayList<Vehicle>(size).apply {
                repeat(size) { add(parcelableCreator<Vehicle>().createFromParcel(parcel)) }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader treats any nonzero int as true, not only 1.
        parcel.writeInt(if (isFreeCouponApplicable) 1 else 0)
        // A null address writes only the 0 flag, so the reader skips Address creation entirely.
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeString(category)
        parcel.writeString(closingTime)
        parcel.writeString(displayName)
        parcel.writeString(distance)
        parcel.writeInt(if (isOpenEntireTime) 1 else 0)
        parcel.writeInt(if (isPassAvailable) 1 else 0)
        // This string must not be null on write, since the constructor reads it back with !!.
        parcel.writeString(name)
        parcel.writeString(openingTime)
        parcel.writeString(ownership)
        parcel.writeString(parkingType)
        if (photo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            photo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (powerSupplyAvailable) 1 else 0)
        parcel.writeString(structure)
        parcel.writeInt(if (surveillanceAvailable) 1 else 0)
        parcel.writeInt(if (isParkingClosed) 1 else 0)
        parcel.writeInt(if (valet) 1 else 0)
        parcel.writeInt(if (isParkingOpen) 1 else 0)
        parcel.writeFloat(averageRating)
        parcel.writeString(parkingIdNumber)
        parcel.writeInt(if (isBookingAllowed) 1 else 0)
        parcel.writeInt(aggregatorId)
        parcel.writeString(aggregatorName)
        // A null list writes a single 0. An empty list writes 1 and then size 0, so it comes back
        // as an empty list, not null.
        if (vehicle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicle.size)
            for (item in vehicle) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isParkingFavorite) 1 else 0)
        // isAdd is mutable but is still written last, so its current value survives the round
        // trip.
        parcel.writeInt(if (isAdd) 1 else 0)
    }

    // 0 states that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }


    // Android looks up the CREATOR object to rebuild a Parking. newArray returns an array filled
    // with nulls for the caller to fill.
    companion object CREATOR : Parcelable.Creator<Parking> {
        override fun createFromParcel(parcel: Parcel): Parking {
            return Parking(parcel)
        }

        override fun newArray(size: Int): Array<Parking?> {
            return arrayOfNulls(size)
        }
    }
}
