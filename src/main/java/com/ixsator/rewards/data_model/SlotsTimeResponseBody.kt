/*
 * Defines a tree of Parcelable models so they can be passed through an Android Parcel: a body
 * holds a list of responses, each response holds slots, and each slot holds timings. Each
 * writeToParcel writes its fields in declaration order. Every nullable non-string field is guarded
 * by an int flag (0 absent, 1 present), and lists are prefixed with their size. Nested objects
 * write themselves into the same Parcel. Each Creator reads back in exactly that order, so a
 * change on one side must be mirrored on the other.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

/**
 * All three fields may be null, and the list may also hold null entries, each of which gets its
 * own presence flag.
 */
data class SlotsTimeResponseBody(
    val data: List<TimeSlotsResponse?>?,
    val error: Boolean?,
    val errors: Errors?
) : Parcelable {
    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes data, then error, then errors; for data = [a, null] the stream starts 1, 2, 1, a's
     * fields, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for (r in data) {
                // The per-element flag lets null entries survive the round trip in their original
                // positions.
                if (r == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    r.writeToParcel(out, flags)
                }
            }
        }
        // A Boolean? takes two ints: a presence flag, then 1 for true or 0 for false.
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (error) 1 else 0)
        }
        if (errors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Errors writes its own fields inline after the flag, and Errors.CREATOR must consume
            // exactly those.
            errors.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<SlotsTimeResponseBody> {
        override fun createFromParcel(parcel: Parcel): SlotsTimeResponseBody {
            // Arguments are evaluated left to right, so the reads follow the write order: flag and
            // count for data, flag and value for error, then flag and Errors.
            return SlotsTimeResponseBody(
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<TimeSlotsResponse?>(count)
                        .apply {
                            // Each of the count entries reads its own presence flag before it may
                            // read a TimeSlotsResponse.
                            repeat(count) {
                                add(
                                    if (parcel.readInt() == 0) null else TimeSlotsResponse.CREATOR.createFromParcel(
                                        parcel
                                    )
                                )
                            }
                        }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Errors.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Required by Parcelable.Creator; the array it returns is filled with nulls.
         */
        override fun newArray(size: Int): Array<SlotsTimeResponseBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotsTimeResponseBody> = Creator()
    }

    /**
     * Unlike the outer list, slots holds non-null elements, so its entries are written without
     * per-element flags.
     */
    data class TimeSlotsResponse(
        val saCode: String?,
        val saName: String?,
        val slots: List<Slot>?,
        val totalBookedCount: Int?
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeString encodes null itself, so the two strings need no presence flag.
            out.writeString(saCode)
            out.writeString(saName)
            if (slots == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(slots.size)
                for (r in slots) {
                    r.writeToParcel(out, flags)
                }
            }
            // A nullable Int is written as a flag, followed by the value only when it is present.
            if (totalBookedCount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(totalBookedCount)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<TimeSlotsResponse> {
            override fun createFromParcel(parcel: Parcel): TimeSlotsResponse {
                return TimeSlotsResponse(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                        ArrayList<Slot>(count).apply {
                            // Reads count Slots back to back with no flags between them, matching
                            // the writer loop.
                            repeat(count) {
                                add(
                                    Slot.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TimeSlotsResponse?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TimeSlotsResponse> = Creator()
        }

        /**
         * slotCode and isSelected are var, so a slot can be changed after it is created.
         */
        data class Slot(
            val bookedCount: Int?,
            var slotCode: String?,
            val timings: List<Timing?>?,
            var isSelected: Boolean
        ) : Parcelable {

            override fun writeToParcel(out: Parcel, flags: Int) {
                if (bookedCount == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(bookedCount)
                }
                out.writeString(slotCode)
                if (timings == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(timings.size)
                    for (r in timings) {
                        if (r == null) {
                            out.writeInt(0)
                        } else {
                            out.writeInt(1)
                            r.writeToParcel(out, flags)
                        }
                    }
                }

                // isSelected is written last and without a flag, because it cannot be null.
                out.writeInt(if (isSelected) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<Slot> {
                override fun createFromParcel(parcel: Parcel): Slot {
                    // Reads bookedCount, slotCode, timings, then isSelected; the named argument
                    // makes clear that the last read fills isSelected.
                    return Slot(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                            ArrayList<Timing?>(count)
                                .apply {
                                    repeat(count) {
                                        add(
                                            if (parcel.readInt() == 0) null else Timing.CREATOR.createFromParcel(
                                                parcel
                                            )
                                        )
                                    }
                                }
                        },
                        isSelected = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Slot?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Slot> = Creator()
            }

            /**
             * The leaf of the tree writes its two strings directly and then its selection flag as
             * 1 or 0.
             */
            data class Timing(
                val availableYn: String?,
                val time: String?,
                var isSelected: Boolean
            ) : Parcelable {

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(availableYn)
                    out.writeString(time)
                    out.writeInt(if (isSelected) 1 else 0)
                }

                override fun describeContents(): Int {
                    return 0
                }

                class Creator : Parcelable.Creator<Timing> {
                    override fun createFromParcel(parcel: Parcel): Timing {
                        // The reads mirror writeToParcel: availableYn, then time, then the flag.
                        return Timing(
                            parcel.readString(),
                            parcel.readString(),
                            isSelected = parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<Timing?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Timing> = Creator()
                }
            }
        }
    }
}
