/*
 * Holds a quiz question with its options, correct answer and mutable selected index, and
 * round-trips it through a Parcel via the nested Creator.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val id: Int,
    val ques: String?,
    var selectedOptionIndex: Int,
    val correctAns:String?,
    val options: List<String>
) : Parcelable {

    /**
     * Fields are written in the order createFromParcel reads them back; changing one side alone
     * misaligns every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(ques)
        parcel.writeInt(selectedOptionIndex)
        parcel.writeString(correctAns)
        parcel.writeStringList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }
}
