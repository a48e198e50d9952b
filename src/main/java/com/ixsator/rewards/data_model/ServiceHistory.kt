/*
 * Holds one service-visit record that Gson fills from upper-case JSON keys through SerializedName,
 * and that can pass between Android components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * change together. A nullable number is written as a presence flag followed by its value, while a
 * string relies on the parcel's own null handling. equals, hashCode and toString each cover all
 * eighteen properties, including the unannotated serviceCellType.
 */
package com.ixsator.rewards.data_model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * createFromParcel calls this constructor by position, so adding or reordering a property means
 * updating the reader, writer, equals and hashCode together; serviceCellType has no SerializedName
 * and is 2 when a caller omits it.
 */
data class ServiceHistory(
    @SerializedName("LABOUR_AMT")
    val labourAmount: Double?,
    @SerializedName("DEALER_MAP_CD")
    val dealerMapCode: Int?,
    @SerializedName("BILL_DATE")
    val billDate: String?,
    @SerializedName("BILL_NUM")
    val billNo: String?,
    @SerializedName("RO_DATE")
    val roDate: String?,
    @SerializedName("PART_AMT")
    val partAmount: String?,
    @SerializedName("DLR_ADDRESS")
    val dealerAddress: String?,
    @SerializedName("PARENT_GROUP")
    val parentGroup: String?,
    @SerializedName("TOTAL")
    val total: Double?,
    @SerializedName("SRV_CD")
    val srvCD: String?,
    @SerializedName("ACTUAL_DATE")
    val actualDate: String?,
    @SerializedName("LOC_CD")
    val locCD: String?,
    @SerializedName("SRV_TYPE")
    val serviceType: String?,
    @SerializedName("DEALER_NAME")
    val dealerName: String?,
    @SerializedName("SA_NAME")
    val saName: String?,
    @SerializedName("JOBCARD_NO")
    val jobCardNo: String?,
    @SerializedName("MILEAGE")
    val mileage: String?,
    var serviceCellType: Int = 2
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by
         * name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceHistory> {
            // A flag of 0 yields null and reads no value; any other flag reads the value next. A
            // record with labourAmount null and total 150.0 reads 0 first, then later 1 followed
            // by 150.0.
            override fun createFromParcel(parcel: android.os.Parcel): ServiceHistory {
                // Nullable numbers are preceded by a presence flag (0 = null)
                return ServiceHistory(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt()
                )
            }

            // Supplies an empty array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ServiceHistory?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int =0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // The elvis branch runs only when labourAmount is null, because let otherwise returns the
        // non-null Unit from writeDouble; so exactly one flag is written.
        labourAmount?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        dealerMapCode?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // writeString accepts null, so string fields need no presence flag.
        out.writeString(billDate)
        out.writeString(billNo)
        out.writeString(roDate)
        out.writeString(partAmount)
        out.writeString(dealerAddress)
        out.writeString(parentGroup)
        total?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        out.writeString(srvCD)
        out.writeString(actualDate)
        out.writeString(locCD)
        out.writeString(serviceType)
        out.writeString(dealerName)
        out.writeString(saName)
        out.writeString(jobCardNo)
        out.writeString(mileage)
        // Written last and read by the final readInt, so it must stay at the end of both
        // sequences.
        out.writeInt(serviceCellType)
    }

    override fun toString(): String {
        return "ServiceHistory(labourAmount=$labourAmount, dealerMapCode=$dealerMapCode, billDate=$billDate, billNo=$billNo, roDate=$roDate, partAmount=$partAmount, dealerAddress=$dealerAddress, parentGroup=$parentGroup, total=$total, srvCD=$srvCD, actualDate=$actualDate, locCD=$locCD, serviceType=$serviceType, dealerName=$dealerName, saName=$saName, jobCardNo=$jobCardNo, mileage=$mileage, serviceCellType=$serviceCellType)"
    }

    /**
     * Records that differ only in serviceCellType compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceHistory) return false

        if (labourAmount != other.labourAmount) return false
        if (dealerMapCode != other.dealerMapCode) return false
        if (billDate != other.billDate) return false
        if (billNo != other.billNo) return false
        if (roDate != other.roDate) return false
        if (partAmount != other.partAmount) return false
        if (dealerAddress != other.dealerAddress) return false
        if (parentGroup != other.parentGroup) return false
        if (total != other.total) return false
        if (srvCD != other.srvCD) return false
        if (actualDate != other.actualDate) return false
        if (locCD != other.locCD) return false
        if (serviceType != other.serviceType) return false
        if (dealerName != other.dealerName) return false
        if (saName != other.saName) return false
        if (jobCardNo != other.jobCardNo) return false
        if (mileage != other.mileage) return false
        if (serviceCellType != other.serviceCellType) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next hash, with null counting as 0; a record whose
     * nullable fields are all null and whose serviceCellType is 2 hashes to 2.
     */
    override fun hashCode(): Int {
        var result = labourAmount?.hashCode() ?: 0
        result = 31 * result + (dealerMapCode ?: 0)
        result = 31 * result + (billDate?.hashCode() ?: 0)
        result = 31 * result + (billNo?.hashCode() ?: 0)
        result = 31 * result + (roDate?.hashCode() ?: 0)
        result = 31 * result + (partAmount?.hashCode() ?: 0)
        result = 31 * result + (dealerAddress?.hashCode() ?: 0)
        result = 31 * result + (parentGroup?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (srvCD?.hashCode() ?: 0)
        result = 31 * result + (actualDate?.hashCode() ?: 0)
        result = 31 * result + (locCD?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + (dealerName?.hashCode() ?: 0)
        result = 31 * result + (saName?.hashCode() ?: 0)
        result = 31 * result + (jobCardNo?.hashCode() ?: 0)
        result = 31 * result + (mileage?.hashCode() ?: 0)
        result = 31 * result + serviceCellType
        return result
    }

}
