/*
 * Shows one parking spot's details. The spot passed in navigation arguments is bound to the
 * layout, then the activity-scoped view model fetches live details whose callbacks fill the
 * walking time, price, rate card, availability and weather sections. ParkPlus spots take price and
 * rate card from the fetched response; other spots take them from the first vehicle entry of the
 * passed spot. A Handler loop rotates the photo banner every five seconds from onViewCreated until
 * onDestroyView. Result handlers in this package read and write bookingViewModel, parkingDetails,
 * isFavorite and dataBinding, so onViewCreated must have run before they do.
 */
package com.ixsator.rewards.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import adapter.BannerPagerAdapter3
import adapter.DetailItemAdapter
import adapter.RateCardAdapter
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DurationCharge
import com.ixsator.rewards.data_model.Parking
import com.ixsator.rewards.view_model.BookingViewModel
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.ClickDispatcher
import app.listeners.ClickRouter
import app.listeners.ClickHandler as DialogCloseClickListener
import app.databinding.ParkingDetailsBinding as LayoutActivityParkingDetaledBinding
import kotlin.jvm.internal.Ref
import java.util.Locale
import app.listeners2.ActionClickListener
import app.listeners2.BookNowClickListener
import app.listeners2.ClickDispatcher as ContainerClickListener
import app.listeners2.OnCancelBackListener
import app.listeners2.ParkingDetailArgs
import org.json.JSONObject
import app.rewards.callbacks.DealerParkingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ParkingDetailFragment : Fragment() {
    companion object{
        const val DEFAULT_CODE=0

    }

    init {
        lazy { getViewModel<BookingViewModel>() }
    }

    val navArgs: ParkingDetailArgs by navArgs()
    /**
     * Scoped to the host activity through ownerProducer, so this instance and its callback fields
     * are shared with other screens of that activity; onViewCreated overwrites loadingCallback and
     * parkingCallback each time the view is created.
     */
    val bookingViewModel: DealerParkingViewModel by lazy {
        getViewModel<DealerParkingViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) as DealerParkingViewModel
    }
    /**
     * Set from the navigation argument in onViewCreated and replaced whenever parkingCallback
     * delivers a spot; reading it earlier throws, since it is lateinit.
     */
    lateinit var parkingDetails: Parking
    /**
     * Passed to every RateCardAdapter built by showDurationCharges.
     */
    var isFavoriteEnabled: Boolean = false
    /**
     * Inflated in onCreateView; the result handlers and click listeners reach views through this
     * reference.
     */
    lateinit var dataBinding: LayoutActivityParkingDetaledBinding
    /**
     * Built once on first use and then reused; it stays null if the fragment has no context at
     * that moment.
     */
    private val progressDialog by lazy { context?.let { AppUtils.getProgressDialog(it) } }
    /**
     * Used at start-up only when the screen was opened from the favourites list; the favourite and
     * unfavourite result handlers set it.
     */
    var isFavorite: Boolean = true
    /**
     * Filled from the fetched rate card for ParkPlus spots only; it stays null for all other
     * spots.
     */
    var durationChargeList: ArrayList<DurationCharge>? = null
    /**
     * Passed to AppUtils.normalizeDate for the opening and closing times sent with the detail
     * request.
     */
    private val dateFormatPattern = "yyyy-MM-dd HH:mm:ss"

    // Moves the banner pager forward every 5 seconds
    @SuppressLint("HandlerLeak")
    private val slideHandler = @SuppressLint("HandlerLeak")
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the fragment.
     */
    object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            if (msg.what == refreshMessageWhat) {
                    // Page 1 goes back to 0 and any other page moves one forward. Starting from
                    // page 0, the loop therefore alternates between pages 0 and 1; a page past 1,
                    // reached by swiping, steps forward one at a time.
                    dataBinding.bannerParkingViewPager.setCurrentItem(if (dataBinding.bannerParkingViewPager.currentItem == 1) 0 else dataBinding.bannerParkingViewPager.currentItem + 1)
                this.run {
                    // Clearing pending ticks before reposting keeps at most one tick queued, so
                    // the interval stays at five seconds.
                    removeMessages(refreshMessageWhat)
                    sendEmptyMessageDelayed(refreshMessageWhat, 5000)
                }
            }
            else {
                super.handleMessage(msg)
            }
        }
    }
    /**
     * Code that marks a banner tick; the handler, the start in onViewCreated and the stop in
     * onDestroyView all use it.
     */
    private val refreshMessageWhat = 1
    val applicationLazy = lazy { context?.applicationContext as CRMApplication }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = LayoutActivityParkingDetaledBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.backButton.setOnClickListener { findNavController().popBackStack() }
        // Both fetch branches call this with true before the request and with false in each of
        // their callbacks.
        bookingViewModel.loadingCallback = { isLoading ->
            if (isLoading) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }
        // The cast throws if the navigation argument holds anything other than a Parking.
        parkingDetails = navArgs.parking as Parking

        // When the view model delivers a newer spot, it replaces the bound one, and its favourite
        // flag drives the binding's loading value, which this screen uses as its favourite state.
        bookingViewModel.parkingCallback = { parking ->
            this.parkingDetails = parking
            dataBinding.parking = parking
            dataBinding.loading = parking.isParkingFavorite
        }

        val updateDateTime = navArgs.updateDateTime
        val opentime = navArgs.opentime
        val closetime = navArgs.closetime
        dataBinding.parking = parkingDetails
        // averageRating must be non-null. The bar shows only for ratings above zero: 0.0 hides it
        // and 3.5 shows it.
        if (dataBinding.parking?.averageRating!! > 0.0f) {
            dataBinding.ratingBar.visibility=View.VISIBLE
        }else{
            dataBinding.ratingBar.visibility=View.GONE
        }

        // Opened from favourites, the screen uses isFavorite, which starts as true; otherwise it
        // uses the spot's own favourite flag.
        dataBinding.loading = if (navArgs.isFavoriteFragment) isFavorite else parkingDetails.isParkingFavorite

        dataBinding.containerLayout.setOnClickListener(ContainerClickListener(2,this))


        // ParkPlus spots take price, rate card, availability and weather from the fetched
        // response. All other spots use the response only for walking info and read price and rate
        // card from the passed spot.
        if (dataBinding.parking?.aggregatorName == "ParkPlus") {
            // A fresh list for each view creation, filled only by the rate-card parsing below.
            durationChargeList = arrayListOf<DurationCharge>()
            bookingViewModel.loadingCallback!!.invoke(true)
            // Each field goes through toString, so a missing value is sent as the text "null".
            bookingViewModel.fetchParkingDetails(
                dataBinding.parking?.aggregatorId.toString(),
                dataBinding.parking?.address?.latitude.toString(),
                dataBinding.parking?.address?.longitude.toString(),
                dataBinding.parking?.name.toString(),
                dataBinding.parking?.parkingIdNumber.toString(),
                AppUtils.normalizeDate(opentime, dateFormatPattern),
                AppUtils.normalizeDate(closetime, dateFormatPattern),
                {
                    bookingViewModel.loadingCallback!!.invoke(false)
                    dataBinding.parkingResponse = it
                    if (it.walkingDetails == null) {
                        dataBinding.contentLayout.visibility = View.GONE
                    } else {
                        dataBinding.contentLayout.visibility = View.VISIBLE
                        // Duration and distance must be non-null once walkingDetails exists.
                        val duration = it.walkingDetails!!.duration!!
                        // Locale.US forces a '.' decimal separator so the split below finds it;
                        // only the whole part is used, as seconds.
                        val dff = String.format(Locale.US, "%.2f", duration.toDouble())
                        val splits = dff.split(".")
                        splits.toString()
                        val min: Int
                        val sec: Int
                        // Worked example: 125.7 gives "125.70", whole part 125, so 2 min 5 sec.
                        // Exactly 60 is not above 60, so it stays 60 sec.
                        if (splits[0].toInt() > 60) {
                            min = splits[0].toInt() / 60
                            sec = splits[0].toInt() % 60
                        } else {
                            min = 0
                            sec = splits[0].toInt()
                        }
                        // Each part is padded to two digits and a zero part is dropped: 2 min 5
                        // sec gives "02min 05sec", 120 gives "02min" and 0 gives "00sec".
                        val time = if (min > 0 && sec > 0) {
                            (if (min > 9) "${min}min" else "0${min}min") +
                                    (if (sec > 9) " " else " 0") + "${sec}sec"
                        } else  if (min > 0) {
                            "${if (min > 9) "" else "0"}${min}min"
                        } else {
                            "${if (sec > 9) "" else "0"}${sec}sec"
                        }
                        val distance = it.walkingDetails!!.distance!!
                        // Above 1000 the distance is shown in kilometres: 1500 gives "1.50" and
                        // 850 gives "850.00".
                        val dff2 = if (distance.toDouble() > 1000)
                            String.format(Locale.US, "%.2f", distance.toDouble() / 1000)
                        else
                            String.format(Locale.US, "%.2f", distance.toDouble())

                        val splits2 = dff2.split(".")
                        // A fractional part of all zeros is dropped and any other is kept as
                        // printed: "2.00" becomes 2, and "1.50" stays 1.50.
                        val dist = if (splits2.size > 1)
                            "${splits2[0]}${if (splits2[1].toInt()!=0) ".${splits2[1]}" else ""}" else "${splits2[0]}"
                        // Result example: "1.50Km/02min 05sec ", with a trailing space.
                        var finalDis = (dist + if (distance.toDouble() > 1000) "Km" else "m") + "/$time" + " "
                        dataBinding.subtitleText.text = finalDis
                    }
                    dataBinding.labelThree.text =
                        if (it.isFreeCouponApplicable) "₹ 0.00" else "₹ ${dataBinding.parkingResponse?.totalCost!!}"
                    dataBinding.toolbarLayout.visibility=if(dataBinding.parkingResponse?.availibilityStatus=="Online booking unavailable") View.GONE else View.VISIBLE

                    try {
                        // The rate card's text form "(key=value, ...)" is read as a JSON object
                        val rate = dataBinding.parkingResponse?.rateCard
                        // Keeps the text from the first '(' to the last ')' and turns every
                        // bracket into a brace, so "(a_b=20, c=40)" becomes "{a_b=20, c=40}".
                        // org.json accepts this because it allows '=' between key and value.
                        val rateCard = rate.toString().substring(rate.toString().indexOf("("), rate.toString().lastIndexOf(")") + 1)
                        val rateCard1 = rateCard.replace("(", "{").replace(")", "}")
                        val jsonObject = JSONObject(rateCard1)

                        // Each key becomes one DurationCharge: the value's text first, then the
                        // key with every underscore removed. For example, a_b=20 gives ("20",
                        // "ab").
                        jsonObject.let {
                            val keys = it.keys()
                            while (keys.hasNext()) {
                                val key = keys.next() as String
                                durationChargeList?.let { it1 ->
                                    it1.add(DurationCharge(
                                        it.get(key).toString(), key.replace("_", ""))
                                    )
                                }
                            }
                        }

                        try {
                            // With no parsed charges, the rate-card label and grid are hidden.
                            if (durationChargeList.isNullOrEmpty()) {
                                dataBinding.labelTwo.visibility = View.GONE
                                dataBinding.topRecycler.visibility = View.GONE
                            } else {
                                showDurationCharges(durationChargeList)
                                dataBinding.labelNine.visibility =
                                    if (durationChargeList?.size!! > 3) View.VISIBLE else View.GONE
                            }
                        } catch (e: Exception) {
                            e.stackTrace
                        }
                    } catch (e: Exception) {
                        // A rate card without brackets, or one that fails to parse, lands here;
                        // the rate-card views then keep their layout state.
                        e.message
                    }

                    val status = it.availibilityStatus
                    // Booking is enabled unless the status is one of the three blocking texts or
                    // the spot is closed; isParkingClosed must be non-null.
                    var visibility: Boolean =
                        !(status == "Currently closed" || status == "Online slots are full" || status == "Online booking unavailable" || dataBinding.parking?.isParkingClosed!!)


                    dataBinding.button.isEnabled = visibility
                    if (status=="Online slots are full") {
                        // Inside this branch the status always matches, so the dialog always shows
                        // the fixed apology text.
                        val text=if (status=="Online slots are full") "Sorry! Online parking slots are full. Please select another parking" else status
                        // The dialog is held in a Ref so the close listener receives the same
                        // holder that this code fills.
                        val dialog = Ref.ObjectRef<Dialog>()
                        dialog.element = Dialog(requireContext())
                        dialog.element.setCancelable(true)
                        dialog.element.setContentView(R.layout.parking_full_slot)
                        // Full screen width, with height wrapped to the content.
                        dialog.element.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        val imageVie=dialog.element.findViewById<ImageView>(R.id.imageView6)
                        val textText=dialog.element.findViewById<TextView>(R.id.textView18)
                        textText.text=text
                        imageVie.setOnClickListener(DialogCloseClickListener(1, dialog, this))
                        dialog.element.show()
                        // Cancelling the dialog runs OnCancelBackListener with this fragment.
                        dialog.element.setOnCancelListener(OnCancelBackListener(this))
                    }
                    dataBinding.dividerView.apply {
                        // Weather details choose between the weather block and the plain separator
                        // and divider.
                        if(it.weatherDetails != null){
                            dataBinding.rootLayout.visibility=View.VISIBLE
                            dataBinding.separatorView.visibility=View.GONE
                            dataBinding.dividerView.visibility=View.GONE
                        }else{
                            dataBinding.rootLayout.visibility=View.GONE
                            dataBinding.separatorView.visibility=View.VISIBLE
                            dataBinding.dividerView.visibility=View.VISIBLE
                        }
                    }
                },
                {
                    // The context check skips the toast if the fragment has detached; the loading
                    // dialog is hidden either way.
                    context?.let { ctx -> Toast.makeText(ctx, it, Toast.LENGTH_LONG).show() }
                    bookingViewModel.loadingCallback!!.invoke(false)
                }
            )


        } else {
            bookingViewModel.loadingCallback!!.invoke(true)
            // Only walking info is taken from this response; nothing is bound to parkingResponse.
            bookingViewModel.fetchParkingDetails(
                dataBinding.parking?.aggregatorId.toString(),
                dataBinding.parking?.address?.latitude.toString(),
                dataBinding.parking?.address?.longitude.toString(),
                dataBinding.parking?.name.toString(),
                dataBinding.parking?.parkingIdNumber.toString(),
                AppUtils.normalizeDate(opentime, dateFormatPattern),
                AppUtils.normalizeDate(closetime, dateFormatPattern),
                {
                    bookingViewModel.loadingCallback!!.invoke(false)
                    if (it.walkingDetails == null) {
                        dataBinding.contentLayout.visibility = View.GONE
                    } else {
                        dataBinding.contentLayout.visibility = View.VISIBLE
                        val duration = it.walkingDetails!!.duration!!
                        val dff = String.format(Locale.US, "%.2f", duration.toDouble())
                        val splits = dff.split(".")
                        splits.toString()
                        val min: Int
                        val sec: Int
                        if (splits[0].toInt() > 60) {
                            min = splits[0].toInt() / 60
                            sec = splits[0].toInt() % 60
                        } else {
                            min = 0
                            sec = splits[0].toInt()
                        }
                        val time = if (min > 0 && sec > 0) {
                            (if (min > 9) "${min}min" else "0${min}min") +
                                    (if (sec > 9) " " else " 0") + "${sec}sec"
                        } else if (min > 0) {
                            "${if (min > 9) "" else "0"}${min}min"
                        } else {
                            "${if (sec > 9) "" else "0"}${sec}sec"
                        }
                        val distance = it.walkingDetails!!.distance!!
                        val dff2 = if (distance.toDouble() > 1000)
                            String.format(Locale.US, "%.2f", distance.toDouble() / 1000)
                        else
                            String.format(Locale.US, "%.2f", distance.toDouble())

                        val splits2 = dff2.split(".")
                        val dist = if (splits2.size > 1)
                            "${splits2[0]}${if (splits2[1].toInt()!=0) ".${splits2[1]}" else ""}" else "${splits2[0]}"
                        var finalDis = (dist + if (distance.toDouble() > 1000) "Km" else "m") + "/$time" + " "
                        dataBinding.subtitleText.text = finalDis
                    }
                },
                {
                    context?.let { ctx -> Toast.makeText(ctx, it, Toast.LENGTH_LONG).show() }
                    bookingViewModel.loadingCallback!!.invoke(false)
                }
            )
            // Runs right after the request is issued, not in its callbacks, so the toolbar stays
            // hidden for these spots.
            dataBinding.toolbarLayout.visibility=View.GONE
            val imageView = dataBinding.imageView
            try {
                // Only the first vehicle's charges are used. An empty vehicle list throws here,
                // and the catch leaves the rate-card views unchanged.
                val durationCharges = parkingDetails.vehicle?.get(0)?.durationCharges
                if (durationCharges.isNullOrEmpty()) {
                    dataBinding.labelTwo.visibility = View.GONE
                    dataBinding.topRecycler.visibility = View.GONE
                        imageView.visibility = View.GONE
                } else {

                    showDurationCharges(parkingDetails.vehicle?.get(0)?.durationCharges)

                    dataBinding.labelNine.visibility =
                        if (parkingDetails.vehicle?.get(0)?.durationCharges!!.size > 3) View.VISIBLE else View.GONE
                    imageView.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.stackTrace
            }

            // The checks are case-sensitive (ignoreCase false). "Free" shows Free, "Fixed price"
            // shows the fixed charge, no charges shows ₹ 0, and otherwise the first charge's
            // amount is shown as an Int per hour: 20 gives "₹ 20/Hr". A null feeType matches
            // neither text.
            dataBinding.labelThree.text =
                if (parkingDetails.vehicle?.firstOrNull()?.feeType.equals("Free", false)) "Free" else if (parkingDetails.vehicle?.firstOrNull(
                    )?.feeType.equals(
                        "Fixed price", false
                    )
                ) "₹ ${parkingDetails.vehicle?.firstOrNull()?.fixedCharges} Fixed" else if (parkingDetails.vehicle?.firstOrNull()?.durationCharges.isNullOrEmpty()) "₹ 0" else "₹ ${parkingDetails.vehicle?.get(
                    0
                )?.durationCharges?.get(0)?.amount!!.toInt()}/Hr"
        }

        // Banner photos in a fixed order, each added only when AppUtils reports it non-empty.
        val list1 = arrayListOf<String>().also {
            val photo = parkingDetails.photo
            if (AppUtils.isNotEmpty(photo?.entrancePhoto)) it.add(photo?.entrancePhoto.toString())
            if (AppUtils.isNotEmpty(photo?.areaPhoto)) it.add(photo?.areaPhoto.toString())
            if (AppUtils.isNotEmpty(photo?.entrancePhotoAdditional)) it.add(photo?.entrancePhotoAdditional.toString())
            if (AppUtils.isNotEmpty(photo?.extraPhoto)) it.add(photo?.extraPhoto.toString())
            if (AppUtils.isNotEmpty(photo?.areaPhotoAdditional)) it.add(photo?.areaPhotoAdditional.toString())
            if (AppUtils.isNotEmpty(photo?.receiptPhoto)) it.add(photo?.receiptPhoto.toString())
        }

        dataBinding.bannerParkingViewPager.adapter = BannerPagerAdapter3(childFragmentManager,list1)
        dataBinding.dotsIndicator.setViewPager(dataBinding.bannerParkingViewPager)
        // Clearing before posting keeps a single loop even when the view is created again.
        slideHandler.run {
            removeMessages(refreshMessageWhat)
            sendEmptyMessageDelayed(refreshMessageWhat, 5000)
        }
        // With one photo or none, the page dots are hidden.
        if(list1.size<=1) dataBinding.dotsIndicator.visibility=View.GONE

        // Without a passed update time, the label shows the rounded current time and the slot text
        // from AppUtils.
        if (AppUtils.isNotEmpty(updateDateTime)) {
            dataBinding.labelEight.text = updateDateTime
        } else {
            AppUtils.formatRoundedTime("dd MMM - hh:mm aa")
            AppUtils.formatTimeSlot("")
            dataBinding.labelEight.text = "${
                AppUtils.formatRoundedTime("dd MMM - hh:mm aa")}, ${
                AppUtils.formatTimeSlot("")}"
        }
        dataBinding.titleText.text = "PARKING DATE & TIME"

        // Amenity chips: the true flags first, then the non-empty descriptive fields, shown two
        // per row.
        val list = arrayListOf<String>().also {
            if (parkingDetails.isOpenEntireTime) it.add("24 Hrs")
            if (parkingDetails.isPassAvailable) it.add("Pass Available")
            if (parkingDetails.powerSupplyAvailable) it.add("Power Supply")
            if (parkingDetails.surveillanceAvailable) it.add("CCTV Security")
            if (parkingDetails.valet) it.add("Valet")
            if (AppUtils.isNotEmpty(parkingDetails.category)) it.add(parkingDetails.category ?: "")
            if (AppUtils.isNotEmpty(parkingDetails.ownership)) it.add(parkingDetails.ownership ?: "")
            if (AppUtils.isNotEmpty(parkingDetails.parkingType)) it.add(parkingDetails.parkingType ?: "")
            if (AppUtils.isNotEmpty(parkingDetails.structure)) it.add(parkingDetails.structure ?: "")
        }
        dataBinding.bottomRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        dataBinding.bottomRecycler.adapter = DetailItemAdapter(list)

        // Open and close times go to the booking listener as empty strings when absent.
        dataBinding.button.setOnClickListener(BookNowClickListener(this,opentime ?: "", closetime ?: ""))
        dataBinding.labelNine.setOnClickListener(ActionClickListener(1,dataBinding, this))
        dataBinding.bottomLayout.setOnClickListener(ClickRouter(3,this))
        dataBinding.footerLayout.setOnClickListener(ClickDispatcher(1,this))
    }

    /** The detail binding, as the view-more listener reads it. */
    val binding: LayoutActivityParkingDetaledBinding
        get() = dataBinding

    /** The spot shown, as the view-more listener reads it. */
    val parking: Parking
        get() = parkingDetails

    /** Redraws the rate card grid with [durationCharges] after the view-more toggle. */
    fun updateDurationCharges(durationCharges: List<DurationCharge>?) = showDurationCharges(durationCharges)

    /**
     * Builds a new three-column layout manager and adapter on each call. The cast needs a non-null
     * argument; the callers in this class check for null or empty lists first.
     */
    fun showDurationCharges(durationCharges: List<DurationCharge>?) {
        dataBinding.topRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        dataBinding.topRecycler.adapter = RateCardAdapter(durationCharges as MutableList<DurationCharge>, isFavoriteEnabled)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Each tick reposts itself, so without this the loop would keep running and touch the old
        // binding after the view is gone.
        slideHandler.removeMessages(refreshMessageWhat)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reports the page under two names to both trackers.
        AnalyticsTracker.trackPageView("Rewards-Smart Parking -Parking_Details")
        AdobeAnalytics.trackPageView("Rewards-Smart Parking -Parking_Details")
        AnalyticsTracker.trackPageView("MSIL_Reward_Smart_Parking_FP - Parking Detail Page")
        AdobeAnalytics.trackPageView("MSIL_Reward_Smart_Parking_FP - Parking Detail Page")
    }



}
