/*
 * Holds one booking record (vehicle, parking, cost, payment, status, and nested address, feedback,
 * contact, photo and weather objects) and turns it into an Android Parcel and back so it can be
 * passed between components. writeToParcel writes the fields in a fixed order, and the secondary
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * the two must always change together. equals, hashCode and toString are written out by hand over
 * all 31 properties and replace the versions a data class would otherwise generate.
 */
package com.ixsator.rewards.data_model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a mutable var with a default, so the class can be built empty and filled in
 * later. Five nested objects default to a fresh instance rather than null, but the Parcel
 * constructor can still restore any of them as null.
 */
data class UpcomingData(
    var id: Int? = null,
    var bookingNumber: String? = null,
    var customerId: String? = null,
    var startDateTime: String? = null,
    var endDateTime: String? = null,
    var parkingIdNumber: String? = null,
    var vehicleMake: String? = null,
    var vehicleModel: String? = null,
    var vehicleRegistrationNumber: String? = null,
    var cost: Int? = null,
    var convenienceFee: Int? = null,
    var tax: Int? = null,
    var totalCost: Int? = null,
    var paymentMode: String? = null,
    var aggregatorId: Int? = null,
    var aggregatorName: String? = null,
    var status: String? = null,
    var paymentStatus: String? = null,
    var addressDetails: AddressDetails? = AddressDetails(),
    var name: String? = null,
    var displayName: String? = null,
    var feedbackDetails: FeedbackDetails? = FeedbackDetails(),
    var contactDetails: ContactDetails? = ContactDetails(),
    var isExpande: Boolean = true,
    var rating: String? = null,
    var photoDetailsDto: PhotoDetailsDto? = PhotoDetailsDto(),
    var weatherDetails: WeatherDetails? = WeatherDetails(),
    var discountAmount: String? = null,
    var cancellationAvailable: Boolean? = null,
    var orderId: Double? = null,
    var couponApplied: Boolean = false

) : Parcelable {
    // Nullable values are preceded by an int flag: 0 means null, otherwise the value follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as AddressDetails?,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<FeedbackDetails>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ContactDetails.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<PhotoDetailsDto>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WeatherDetails.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * Writes each property in declaration order. The order and encoding of every value here must
     * match the read expression at the same position in the Parcel constructor, or every later
     * field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For id = 42 this writes the ints 1 and 42; for a null id it writes only 0, which the
            // reader checks before deciding whether to read a second int.
            id?.let { it ->
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            // Strings need no flag because writeString records null itself and readString returns
            // it as null.
            writeString(bookingNumber);
            writeString(customerId)
            writeString(startDateTime)
            writeString(endDateTime)
            writeString(parkingIdNumber)
            writeString(vehicleMake)
            writeString(vehicleModel)
            writeString(vehicleRegistrationNumber)
            // The four money amounts use the same flag-then-int layout as id, so each non-null
            // amount takes two ints in the parcel and each null one takes one.
            cost?.let { it ->
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }

            convenienceFee?.let { it ->
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }

            tax?.let { it ->
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }

            totalCost?.let { it ->
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }

            writeString(paymentMode)

            aggregatorId?.let { it ->
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }

            writeString(aggregatorName)
            writeString(status)
            writeString(paymentStatus)
            // Written with Java serialization rather than as a Parcelable, so AddressDetails has
            // to be Serializable; the reader casts the result of readSerializable back to
            // AddressDetails?.
            writeSerializable(addressDetails)
            writeString(name)
            writeString(displayName)
            // The nested object writes its own fields straight into this parcel after the flag, so
            // its layout sits inline between displayName and contactDetails. The reader restores
            // it through the parcelize-generated creator for FeedbackDetails.
            feedbackDetails?.let { it ->
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            // Read back through ContactDetails.CREATOR, so that creator has to consume exactly
            // what this writeToParcel call produces.
            contactDetails?.let { it ->
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            // Non-null Booleans are written as a single int, 1 for true and 0 for false, and read
            // back as readInt() != 0.
            writeInt(if (isExpande) 1 else 0)
            writeString(rating)
            // Restored with parcelableCreator<PhotoDetailsDto>(), while weatherDetails below is
            // restored through WeatherDetails.CREATOR; both are preceded by the same presence
            // flag.
            photoDetailsDto?.let { it ->
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            weatherDetails?.let { it ->
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            writeString(discountAmount)

            // A nullable Boolean needs two ints, the presence flag and then 1 or 0, so true is
            // written as 1,1, false as 1,0 and null as 0.
            cancellationAvailable?.let { it ->
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }
            // The flag is an int but the value is a double, so the reader must switch to
            // readDouble after it sees a non-zero flag.
            orderId?.let { it ->
                writeInt(1)
                writeDouble(it)
            } ?: run {
                writeInt(0)
            }
            // Last value in the parcel; anything added after it must also be read at the end of
            // the constructor argument list.
            writeInt(if (couponApplied) 1 else 0)


        }
    }

    /**
     * Returns 0 to declare that the parcelled contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, which is why
     * the companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<UpcomingData> {
        override fun createFromParcel(parcel: Parcel): UpcomingData {
            return UpcomingData(parcel)
        }

        /**
         * The array starts filled with nulls, as its Array<UpcomingData?> type allows.
         */
        override fun newArray(size: Int): Array<UpcomingData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares all properties one by one and returns false at the first mismatch; nested objects
     * are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpcomingData) return false

        if (id != other.id) return false
        if (bookingNumber != other.bookingNumber) return false
        if (customerId != other.customerId) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (parkingIdNumber != other.parkingIdNumber) return false
        if (vehicleMake != other.vehicleMake) return false
        if (vehicleModel != other.vehicleModel) return false
        if (vehicleRegistrationNumber != other.vehicleRegistrationNumber) return false
        if (cost != other.cost) return false
        if (convenienceFee != other.convenienceFee) return false
        if (tax != other.tax) return false
        if (totalCost != other.totalCost) return false
        if (paymentMode != other.paymentMode) return false
        if (aggregatorId != other.aggregatorId) return false
        if (aggregatorName != other.aggregatorName) return false
        if (status != other.status) return false
        if (paymentStatus != other.paymentStatus) return false
        if (addressDetails != other.addressDetails) return false
        if (name != other.name) return false
        if (displayName != other.displayName) return false
        if (feedbackDetails != other.feedbackDetails) return false
        if (contactDetails != other.contactDetails) return false
        if (isExpande != other.isExpande) return false
        if (rating != other.rating) return false
        if (photoDetailsDto != other.photoDetailsDto) return false
        if (weatherDetails != other.weatherDetails) return false
        if (discountAmount != other.discountAmount) return false
        if (cancellationAvailable != other.cancellationAvailable) return false
        if (orderId != other.orderId) return false
        if (couponApplied != other.couponApplied) return false

        return true
    }

    /**
     * Folds every property into the result by multiplying by 31 and adding the next value's hash,
     * using 0 for null. For id = 5 and bookingNumber null, the first two steps give 5 and then 31
     * * 5 + 0 = 155; the Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (bookingNumber?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (parkingIdNumber?.hashCode() ?: 0)
        result = 31 * result + (vehicleMake?.hashCode() ?: 0)
        result = 31 * result + (vehicleModel?.hashCode() ?: 0)
        result = 31 * result + (vehicleRegistrationNumber?.hashCode() ?: 0)
        // Int amounts are added as their own value rather than through hashCode, which gives the
        // same number for an Int.
        result = 31 * result + (cost ?: 0)
        result = 31 * result + (convenienceFee ?: 0)
        result = 31 * result + (tax ?: 0)
        result = 31 * result + (totalCost ?: 0)
        result = 31 * result + (paymentMode?.hashCode() ?: 0)
        result = 31 * result + (aggregatorId ?: 0)
        result = 31 * result + (aggregatorName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (paymentStatus?.hashCode() ?: 0)
        result = 31 * result + (addressDetails?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (feedbackDetails?.hashCode() ?: 0)
        result = 31 * result + (contactDetails?.hashCode() ?: 0)
        // Booleans add 1 or 0 here, whereas the nullable cancellationAvailable below uses
        // Boolean.hashCode, which on the JVM yields 1231 or 1237.
        result = 31 * result + (if (isExpande) 1 else 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (photoDetailsDto?.hashCode() ?: 0)
        result = 31 * result + (weatherDetails?.hashCode() ?: 0)
        result = 31 * result + (discountAmount?.hashCode() ?: 0)
        result = 31 * result + (cancellationAvailable?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (if (couponApplied) 1 else 0)
        return result
    }

    /**
     * Prints every property by name; nested objects appear through their own toString.
     */
    override fun toString(): String {
        return "UpcomingData(id=$id, bookingNumber=$bookingNumber, customerId=$customerId, startDateTime=$startDateTime, endDateTime=$endDateTime, parkingIdNumber=$parkingIdNumber, vehicleMake=$vehicleMake, vehicleModel=$vehicleModel, vehicleRegistrationNumber=$vehicleRegistrationNumber, cost=$cost, convenienceFee=$convenienceFee, tax=$tax, totalCost=$totalCost, paymentMode=$paymentMode, aggregatorId=$aggregatorId, aggregatorName=$aggregatorName, status=$status, paymentStatus=$paymentStatus, addressDetails=$addressDetails, name=$name, displayName=$displayName, feedbackDetails=$feedbackDetails, contactDetails=$contactDetails, isExpande=$isExpande, rating=$rating, photoDetailsDto=$photoDetailsDto, weatherDetails=$weatherDetails, discountAmount=$discountAmount, cancellationAvailable=$cancellationAvailable, orderId=$orderId, couponApplied=$couponApplied)"
    }


}
