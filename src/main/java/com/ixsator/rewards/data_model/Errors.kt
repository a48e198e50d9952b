/*
 * Makes an error response Parcelable so it can be passed through an Android Parcel; the response
 * holds a data string, an optional flag and an optional list of code and message entries.
 * writeToParcel and Creator.createFromParcel must handle fields in the same order. That order is
 * data, then the flagged boolean, then the flagged count, then each entry's flag and two strings.
 * The element type is the nested Error, not the package-level one.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class Errors(
    val data: String?,
    val error: Boolean?,
    val errors: List<Error?>?
) : Parcelable {

    data class Error(
        val errorCode: String?,
        val errorMessage: String?
    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(errorCode)
            parcel.writeString(errorMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                // Reads the fields in the order they were written: errorCode, then errorMessage.
                return Error(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(data)

            // Nullable values are prefixed with a presence flag
            if (error == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, false writes 1 then 0, and null writes only 0.
                writeInt(if (error) 1 else 0)
            }

            if (errors == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes first so the reader knows how many entries to consume.
                writeInt(errors.size)
                errors.forEach { obj ->
                    if (obj == null) {
                        // A null entry writes a single 0 and no body, so it stays null after
                        // reading.
                        writeInt(0)
                    } else {
                        writeInt(1)
                        obj.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<Errors> {
        override fun createFromParcel(parcel: Parcel): Errors {
            val data = parcel.readString()
            // The second int is read only when the first int, the presence flag, is nonzero.
            val bool = if (parcel.readInt()==0) null else parcel.readInt()!=0
            // If the list was absent, its count is null and the list stays null rather than empty.
            val iItem = if (parcel.readInt()==0) null else parcel.readInt()
            val error = iItem?.let { size ->
                ArrayList<Error?>(size).apply {
                    for(i in 0 until size){
                        // For example, a count of 2 followed by flag 0, then flag 1 and two
                        // strings, yields [null, Error(code, message)].
                        add(if(parcel.readInt()==0) null else Error.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return Errors(data, bool, error)
        }

        override fun newArray(size: Int): Array<Errors?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Errors> = Creator()
    }
}
