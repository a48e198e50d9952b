/*
 * Holds one quiz question with its options, correct answer and an optional selected option index,
 * and writes it to and rebuilds it from a Parcel in the same field order.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class ResultQuiz(
    val CorrectAnswer: String,
    val Options: List<String>,
    var selectedOptionIndex: Int? = null,
    val Question: String
): Parcelable {

    class Creator : Parcelable.Creator<ResultQuiz> {
        /**
         * Reads fields in writeToParcel's order: answer, options, flag and index, then question.
         * Arguments run left to right, so reordering them shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): ResultQuiz = ResultQuiz(
            parcel.readString() as String,
            parcel.createStringArrayList() as List<String>,
            // a leading 0 marks a missing index, otherwise the value follows
            selectedOptionIndex = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            parcel.readString() as String
        )

        override fun newArray(size: Int): Array<ResultQuiz?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultQuiz> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(CorrectAnswer)
        out.writeStringList(Options)
        // Copied to a local because a var property cannot be smart-cast to Int after the null
        // check.
        val index = selectedOptionIndex
        if (index == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(index)
        }
        out.writeString(Question)
    }
}
