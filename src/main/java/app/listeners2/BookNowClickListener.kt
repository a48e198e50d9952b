/*
 * Handles Book Now on the parking detail screen. It logs three analytics events and builds a
 * one-line address from the parking's address. It then packs the address with the cost, fee, tax,
 * coupon flag, coupon code and the given open and close times into a ParkingSuccessData. Finally
 * it navigates to the confirm step, passing that data under the key "parking". The fragment's
 * binding must already hold a parking response, or nothing after the analytics runs.
 */
package app.listeners2

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.Navigation
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.ParkingDetailFragment
import com.ixsator.rewards.data_model.ParkingSuccessData
import java.io.Serializable

class BookNowClickListener(
    private val fragment: ParkingDetailFragment,
    private val openTime: String,
    private val closeTime: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        val d = this.fragment
        AdobeAnalytics.trackOtherClick("button", "CTA", d.parkingDetails.aggregatorName, "Rewards-Smart Parking -Parking_Details", "Book Now")
        AnalyticsTracker.trackEvent("MSIL Rewards - Book Now", d.parkingDetails.name + " - BOOK NOW", "Click")
        AnalyticsTracker.trackEvent("MSIL Rewards Detail Page" + d.parkingDetails.name + " - BOOK NOW", "BOOK NOW", "Click")
        val ad = d.parkingDetails.address
        val dirUri: String?
        if (ad?.addressLine1 != null) {
            ad.addressLine1
        }
        // Address line 2 is only included when it is present and not a placeholder
        val lot = StringBuilder()
        // The parts are joined as line1, a comma, the optional line2, then the city, with no
        // separator after line2. Line1 "A", line2 "B" and city "C" give "A,BC", while line2 "NA"
        // gives "A,C". A null address appends the text "null" twice, giving "null,null".
        lot.append(ad?.addressLine1).append(',')
        val addressLine2 = ad?.addressLine2
        // The "NA" match is case-sensitive, but "null" is matched anywhere in the text, ignoring
        // case.
        if (addressLine2 != null && !addressLine2.equals("NA", false)
            && !addressLine2.contains("null", true)
        ) lot.append(addressLine2)
        lot.append(ad?.city)
        dirUri = lot.toString()
        // Each !! read throws when the parking response or that field is missing. The empty catch
        // absorbs this and any navigation error, so in that case the tap ends after the analytics
        // calls.
        try {
            val navController = Navigation.findNavController(d.requireActivity(), R.id.nav_host_parking_fragment)
            val data = ParkingSuccessData(
                d.parkingDetails.name, d.parkingDetails.parkingIdNumber, d.dataBinding.parkingResponse?.totalCost!!,
                d.dataBinding.parking?.aggregatorName, openTime, closeTime, dirUri, d.dataBinding.parkingResponse?.cost!!,
                d.dataBinding.parkingResponse?.convenienceFee!!, d.dataBinding.parkingResponse?.tax!!,
                "parking", d.dataBinding.parking?.isFreeCouponApplicable!!,
                if (AppUtils.isNotEmpty(d.dataBinding.parkingResponse?.couponCode)) d.dataBinding.parkingResponse?.couponCode else ""
            )
            val bundle = Bundle()
            // The runtime type check picks which bundle writer is used. If ParkingSuccessData were
            // neither type, the bundle would be sent without a "parking" entry.
            if (Parcelable::class.java.isAssignableFrom(ParkingSuccessData::class.java)) {
                bundle.putParcelable("parking", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ParkingSuccessData::class.java)) {
                bundle.putSerializable("parking", data as Serializable)
            }
            navController.navigate(R.id.action_parkingDetailedActivity_to_confirmFragment, bundle)
        } catch (e: Exception) {

        }
    }
}
