/*
 * Carries an error code, an optional message and a ResultQuiz list, and makes them Parcelable. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class QuizQuestionsModel(
    val error_cd: String,
    val error_msg: String?,
    val result: List<ResultQuiz>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        List(parcel.readInt()) { ResultQuiz.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(error_cd)
        parcel.writeString(error_msg)
        // The size goes first so the reader knows how many ResultQuiz entries to rebuild, and a
        // size of zero gives an empty list.
        parcel.writeInt(result.size)
        for (quiz in result) {
            quiz.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizQuestionsModel> {
        override fun createFromParcel(parcel: Parcel): QuizQuestionsModel {
            return QuizQuestionsModel(parcel)
        }

        override fun newArray(size: Int): Array<QuizQuestionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
