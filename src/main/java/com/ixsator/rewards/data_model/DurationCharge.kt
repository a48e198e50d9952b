/*
 * Carries an amount and a duration, both nullable strings, through Android parcels;
 * createFromParcel reads the two strings in the same order writeToParcel writes them, so null
 * values survive the round trip.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class DurationCharge(
   val amount: String?,
   val duration: String?
):Parcelable
{
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(amount)
      parcel.writeString(duration)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<DurationCharge> {
      override fun createFromParcel(parcel: Parcel): DurationCharge {
         return DurationCharge(parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<DurationCharge?> {
         return arrayOfNulls(size)
      }
   }
}
