/*
 * Renders booking rows in a RecyclerView. Each row's look comes from the booking's status, its
 * expanded flag and the adapter's tag, which is both the row title and the marker for the
 * completed tab. Every click handler looks up the booking at the bound position and passes it to
 * one of the constructor callbacks; onBookingAction also gets a string key naming the action. Each
 * bind re-registers the view model's onUpcomingLoaded callback, which swaps in a new list and
 * redraws every row. Each row's map view is driven through its lifecycle during binding, and the
 * ready map is kept in googleMap.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.BookingStatus
import app.databinding.UpcomingDataBinding
import app.listeners.AnalyticsTracker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.view_model.BookingViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class BookingAdapter(
    private val viewModel: BookingViewModel,
    val context: Context,
    val tag: String,
    var bookings: ArrayList<UpcomingData>,

    private val onBookingAction: (String, UpcomingData) -> Unit,

    val onItemSelected: (UpcomingData) -> Unit,
    val onCancelClick: (UpcomingData) -> Unit,
    val onRateClick: (UpcomingData) -> Unit,
    val onDirectionsClick: (UpcomingData) -> Unit
) : RecyclerView.Adapter<BookingAdapter.BookingViewHolder>() {

    /**
     * Holds the map from whichever row's map became ready last; reading it before any map is ready
     * throws, since it is lateinit.
     */
    lateinit var googleMap: GoogleMap


    override fun onBindViewHolder(holder: BookingViewHolder, position: Int) {
        // Replaces the list reference and redraws all rows; because this is set again on every
        // bind, the stored handler is always the one from the most recent bind.
        viewModel.onUpcomingLoaded = { updatedList ->
            bookings.clear()
            bookings = updatedList
            notifyDataSetChanged()
        }

         with(holder.binding) {
             title = tag
             leftPanel.setOnClickListener {
                 onItemSelected(bookings[position])
             }

             // Maps the stored payment mode code to a display label; any code not listed here
             // becomes "OTHER".
             val paymentType = when (bookings[position].paymentMode) {
                 "ONLINE_PAYMENT" -> "Online Payment"
                 "CREDIT_CARD" -> "Credit Card"
                 "DEBIT_CARD" -> "Debit Card"
                 "MOBILE_WALLETS" -> "Mobile Wallets"
                 else -> {
                     "OTHER"
                 }
             }
             // A booking with a coupon shows "N/A" here instead of its payment type.
             noteText.text = when (bookings[position].couponApplied) {
                 true->"N/A"
                 false->paymentType
             }

             // The detail text and the action button both go through onBookingAction and differ
             // only in the AnalyticsTracker key sent with the booking.
             detailText.setOnClickListener {
                 onBookingAction(AnalyticsTracker.BOOKINGCAN_CEL, bookings[position])


             }


             actionButton.setOnClickListener {
                 onBookingAction(app.listeners.AnalyticsTracker.UPcOMING_trash, bookings[position])
             }

             // A cancelled booking shows tag3 and disables the action button and panels so they
             // stop reacting to taps (leftPanel is not among them); other statuses re-enable them
             // all, which resets recycled holders.
             val isCancelled = bookings[position].status == "CANCELLED"
             if (isCancelled) {
                 tag3.visibility = View.VISIBLE
                 actionButton.isEnabled = false
                 headerLayout.isEnabled = false
                 linkPanel.isEnabled = false
                 rightPanel.isEnabled = false
                 topPanel.isEnabled = false
                 bottomPanel.isEnabled = false
                 cardLayout.isEnabled = false
                 actionText.isEnabled = false
             } else {
                 tag3.visibility = View.GONE
                 actionButton.isEnabled = true
                 headerLayout.isEnabled = true
                 topPanel.isEnabled = true
                 linkPanel.isEnabled = true
                 rightPanel.isEnabled = true
                 bottomPanel.isEnabled = true
                 actionText.isEnabled = true
                 cardLayout.isEnabled = true
             }
             val colorCode = if (isCancelled) "#676767" else "#2E3494"
             actionText.setTextColor(Color.parseColor(colorCode))

             linkPanel.setOnClickListener {
                 onBookingAction("LINK", bookings[position])
             }


             val isExpande = bookings[position].isExpande

             // Expanded rows show the details, footer and action button and hide the arrow and
             // tag6; collapsed rows do the reverse and also hide the cancel text with its divider
             // and separator.
             if (isExpande) {
                 valueGroup.visibility = View.VISIBLE
                 detailGroup.visibility = View.VISIBLE
                 infoImage.visibility = View.VISIBLE
                 ctaText.visibility = View.VISIBLE
                 arrowImage.visibility = View.GONE
                 tag6.visibility = View.GONE
                 footerLayout.visibility = View.VISIBLE
                 actionButton.visibility = View.VISIBLE



                 // On the completed tab the cancel text never shows, even when the row is
                 // expanded.
                 if (tag == BookingStatus.COMPLETED.toString()) {
                     actionText.visibility = View.GONE
                     divider.visibility = View.GONE
                     separator.visibility = View.GONE
                 } else {

                     // Otherwise the cancel text, divider and separator show only when
                     // cancellationAvailable is true; a null value throws at the !! before either
                     // branch runs.
                     when (bookings[position].cancellationAvailable!!) {
                         true -> {
                             divider.visibility = View.VISIBLE
                             separator.visibility = View.VISIBLE
                             actionText.visibility = View.VISIBLE
                         }
                         false -> {

                             actionText.visibility = View.GONE
                             divider.visibility = View.GONE
                             separator.visibility = View.GONE
                         }
                     }
                 }

             } else {
                 valueGroup.visibility = View.GONE
                 detailGroup.visibility = View.GONE
                 infoImage.visibility = View.GONE
                 ctaText.visibility = View.GONE
                 tag6.visibility = View.VISIBLE
                 arrowImage.visibility = View.VISIBLE
                 actionText.visibility = View.GONE
                 divider.visibility = View.GONE
                 footerLayout.visibility = View.GONE
                 separator.visibility = View.GONE
                 actionButton.visibility = View.GONE

             }

             setUpcomingData(bookings[position])

             rightPanel.setOnClickListener {
                 onItemSelected(bookings[position])
             }
             actionText.setOnClickListener {
                 onCancelClick(bookings[position])
             }
             // Both times must match "yyyy-MM-dd HH:mm" in the default locale. A null value or a
             // parse failure counts as no time between them.
             val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
             val d1: Date? = bookings[position].startDateTime?.let { runCatching { formatter.parse(it) }.getOrNull() }
             val d2: Date? = bookings[position].endDateTime?.let { runCatching { formatter.parse(it) }.getOrNull() }
             // If either time is missing or unparseable, the span is 0 and the label ends up as "0
             // Mins".
             val difference_In_Time = if (d1 != null && d2 != null) d2.time - d1.time else 0L
             val difference_In_Seconds = difference_In_Time / 1000

             val difference_In_Minutes = difference_In_Seconds / 60
             var Hrs = 0
             var Mins = 0

             // Splits whole minutes into hours and minutes. For example, 125 minutes gives 2 and
             // 5, 120 gives 2 and 0, and 45 stays 0 and 45.
             if (difference_In_Minutes > 59) {
                 Hrs = (difference_In_Minutes / 60).toInt()
                 val MinsMode = difference_In_Minutes % 60
                 if (MinsMode > 0) {
                     Mins = (MinsMode).toInt()
                 }
             } else {
                 Mins = difference_In_Minutes.toInt()
             }
             // The pair is joined with "/" and split straight back apart, so HourValue and
             // MinuetValue are just the decimal strings of Hrs and Mins.
             val finalValue: String = Hrs.toString() + "/" + Mins


             val strArray = finalValue.split("/")
             val HourValue = strArray[0]
             val MinuetValue = strArray[1]

             val calculateHours = Integer.parseInt(HourValue)

             // Builds the label. Nonzero hours and minutes give "2 Hrs 5 Mins" or "1 Hr 5 Mins".
             // Hours alone give "2 Hrs" or "1 Hr". No hours gives "45 Mins", or "0 Mins" for an
             // empty span.
             codeText.text =
                 if (calculateHours > 0 && Integer.parseInt(MinuetValue) > 0) HourValue + (if (Integer.parseInt(
                         HourValue
                     ) > 1
                 ) " Hrs " else " Hr ") + MinuetValue + " Mins"
                 else if (Integer.parseInt(
                         HourValue
                     ) > 0
                 ) HourValue + if (Integer.parseInt(HourValue) > 1) " Hrs" else " Hr" else "$MinuetValue Mins"


             // On the completed tab the badge replaces the icon. rightPanel shows only while
             // feedbackDetails is null, and ratingLayout shows once feedback exists. Other tabs
             // always show rightPanel and hide the badge and the rating.
             val isCompletion = tag == BookingStatus.COMPLETED.toString()
             if (isCompletion) {
                 badgeImage.visibility = View.VISIBLE
                 iconImage.visibility = View.GONE
                 if (bookings[position].feedbackDetails == null) {
                     rightPanel.visibility = View.VISIBLE
                     ratingLayout.visibility = View.GONE
                 } else {
                     rightPanel.visibility = View.GONE
                     ratingLayout.visibility = View.VISIBLE
                 }


             } else {
                 rightPanel.visibility = View.VISIBLE
                 badgeImage.visibility = View.GONE
                 ratingLayout.visibility = View.GONE
                 iconImage.visibility = View.VISIBLE
             }


             // The row's MapView is created with no saved state and resumed on every bind,
             // including rebinds of a recycled holder, before the map is requested.
             mapView.onCreate(null)
             mapView.onResume()

             bottomPanel.setOnClickListener {
                 onDirectionsClick(bookings[position])
             }

             mapView.getMapAsync(object : OnMapReadyCallback {
                 // Turns off all gestures, zoom controls and the map toolbar, so the map is
                 // display-only. It then stores the map in googleMap, replacing any map stored by
                 // an earlier row.
                 override fun onMapReady(Map: GoogleMap) {
                     Map.uiSettings.setAllGesturesEnabled(false)
                     Map.uiSettings.isZoomControlsEnabled = false
                     Map.uiSettings.isMapToolbarEnabled = false
                     googleMap = Map
                 }
             })

             ctaText.setOnClickListener {
                 onBookingAction("CTA_CAR", bookings[position])
             }
         }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingViewHolder {
        val binding: UpcomingDataBinding = UpcomingDataBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BookingViewHolder(binding)


    }


    /**
     * Counts whatever list bookings currently points to, including a list swapped in by
     * onUpcomingLoaded.
     */
    override fun getItemCount() = bookings.size


    class BookingViewHolder(val binding: UpcomingDataBinding) :
        RecyclerView.ViewHolder(binding.root)

}
