/*
 * Holds one document record with its list of image vaults, filled from JSON by Gson through the
 * serialized key names and passed between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in one identical order (version, id, createdAt,
 * imageName, images, svocId, updatedAt, vinNo), so any field added or moved in one must be
 * mirrored in the other.
 */
package com.ixsator.rewards.data_model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Documents( @SerializedName("__v")
                      val version: Int,
                      @SerializedName("_id")
                      val id: String,
                      @SerializedName("createdAt")
                      val createdAt: String,
                      @SerializedName("image_name")
                      val imageName: String,
                      @SerializedName("images")
                      val images: List<ImagesVault>,
                      @SerializedName("svocId")
                      val svocId: String,
                      @SerializedName("updatedAt")
                      val updatedAt: String,
                      @SerializedName("vinNo")
                      val vinNo: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(version)
        writeString(id)
        writeString(createdAt)
        writeString(imageName)
        // images are written as a count followed by each item's own parcel data
        writeInt(images.size)
        for (vault in images) {
            // Each vault writes its own fields inline into this same parcel, so reading depends on
            // ImagesVault's creator consuming exactly what this call wrote.
            vault.writeToParcel(this, flags)
        }
        writeString(svocId)
        writeString(updatedAt)
        writeString(vinNo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Documents> = object : Parcelable.Creator<Documents> {
            override fun createFromParcel(source: Parcel): Documents {
                val version = source.readInt()
                // The !! turns a null string into a NullPointerException, so every string field
                // must hold a non-null value in the parcel.
                val id = source.readString()!!
                val createdAt = source.readString()!!
                val imageName = source.readString()!!
                val count = source.readInt()
                val images = ArrayList<ImagesVault>(count)
                // With a count of 2, two vaults are read one after another, starting right after
                // the count; a count of 0 gives an empty list.
                for (i in 0 until count) {
                    images.add(parcelableCreator<ImagesVault>().createFromParcel(source))
                }
                val svocId = source.readString()!!
                val updatedAt = source.readString()!!
                val vinNo = source.readString()!!
                return Documents(version, id, createdAt, imageName, images, svocId, updatedAt, vinNo)
            }

            override fun newArray(size: Int): Array<Documents?> = arrayOfNulls(size)
        }
    }
}
