/*
 * Lets a date, temperature, weather, humidity and visibility reading pass between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * the two must change together.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

data class WeatherDetails(
    var date: String? = null,
    var temperature: Double? = null,
    var weather: String? = null,
    var humidity: Int? = null,
    var visibility: Int? = null,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // A local copy lets the null check smart-cast the value, which a var property does not
        // allow.
        val temperature = this.temperature
        if (temperature == null) {
            // Only the 0 flag is written here, so the reader skips readDouble; for example, a null
            // temperature with humidity 40 writes date, 0, weather, 1, 40, then visibility.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(temperature)
        }
        // Strings need no flag because writeString records null itself.
        parcel.writeString(weather)
        val humidity = this.humidity
        if (humidity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(humidity)
        }
        val visibility = this.visibility
        if (visibility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visibility)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeatherDetails> {
        override fun createFromParcel(parcel: Parcel): WeatherDetails {
            return WeatherDetails(parcel)
        }

        override fun newArray(size: Int): Array<WeatherDetails?> {
            return arrayOfNulls(size)
        }

    }
}
