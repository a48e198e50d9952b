/*
 * Shows a user's parking bookings in a completed tab and an upcoming tab, and handles the actions
 * on them: feedback or a call, the receipt screen, invoice download or email, and picking new
 * times. Tab clicks and view setup call loadAllBookings or loadUpcomingBookings, which raise the
 * loader through bookingViewModel.onLoadingChanged and pass results to handler objects or inline
 * callbacks that fill the list or show the empty-state text. bookingViewModel is shared with the
 * activity, so its isInitial and isLoaded flags decide which tab a re-created view opens. A
 * download-complete receiver, registered in onStart and removed in onStop, hides the loader and
 * posts a notification for the file at uri.
 */
package com.ixsator.rewards.fragment.booking

import adapter.BookingAdapter
import adapter.DispatchClickListener2
import android.app.Dialog
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.BookingErrorToastCallback
import app.booking.BookingErrorToastHandler
import app.booking.BookingResponseHandler
import app.booking.BookingStatus
import app.booking.BookingToastAndResetCallback
import app.booking.FeedbackBottomSheet
import app.booking.InvoiceDownloadCallback
import app.booking.InvoiceResultHandler
import app.booking.MessageToastHandler
import app.booking.ParkingResponseHandler
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ParkingSuccessData
import com.ixsator.rewards.data_model.SendInvoiceDocumentReq
import com.ixsator.rewards.data_model.SendInvoiceReq
import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.view_model.BookingViewModel
import com.ixsator.rewards.views.ParkingTimeDialog
import androidx.core.content.ContextCompat
import app.databinding.ActionButtonsBinding
import app.databinding.RecyclerListBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.listeners2.ClickDispatcher3
import app.listeners2.ClickRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.SaveMyBookingFlag
import app.rewards.callbacks.DealerLocatorViewModel
import app.rewards.callbacks.DealerParkingViewModel

/**
 * Serves as the click listener for the four header views and as the ParkingTimeDialog listener;
 * onRangeChanged and onDialogClosed do nothing.
 */
class MyBookingFragment : Fragment(), View.OnClickListener,
    ParkingTimeDialog.ParkingTimeListener {

    companion object {

        /**
         * Used as the fallback id when a download broadcast has no EXTRA_DOWNLOAD_ID and as the
         * notification id, so each new download notification replaces the previous one.
         */
        internal const val DEFAULT_VALUE = 0
        /**
         * Proposes a slot from the rounded current time to whatever addTwoHours returns for it. If
         * formatRoundedTime gives a time of 14:30, the start text ends in 14:30:00 and startTime
         * becomes 02:30 PM through the hh:mm a pattern.
         */
        fun openRescheduleDialog(activity: MyBookingFragment, data: UpcomingData, isreschedule: Boolean) {
            activity.bookingViewModel.isInitial = isreschedule
            try {
                val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.getDefault())
                val sd = SimpleDateFormat("hh:mm a", Locale.getDefault())
                val originalFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val myDate2New = AppUtils.formatRoundedTime("yyyy-MM-dd HH:mm") + ":00"
                val myDate1New =
                    "${AppUtils.addTwoHours(AppUtils.formatRoundedTime("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm")}:00"
                // DateFormat.parse reads from the start of the text and ignores the trailing
                // ":00"; the result is printed in the long pattern and parsed back, so startDate
                // and endDate are Date values produced by sdf.
                val dt = sdf.format(originalFormat.parse(myDate2New))
                val dt1 = sdf.format(originalFormat.parse(myDate1New))
                activity.endDate = sdf.parse(dt1)
                activity.startDate = sdf.parse(dt)
                activity.startTime = sd.format(originalFormat.parse(myDate2New))
                activity.endTime = sd.format(originalFormat.parse(myDate1New))

                activity.startDate.toString()
                activity.endDate.toString()
            } catch (e: InvocationTargetException) {
            }
            // The dialog's opening hour and minute come from a calendar forced to 7 and 33, so
            // they are 7 and 33 whatever the current time is.
            val now = Calendar.getInstance()
            now.set(Calendar.MINUTE, 33)
            now.set(Calendar.HOUR_OF_DAY, 7)
            val tpd = activity.childFragmentManager

            val hour = now.get(Calendar.HOUR_OF_DAY)
            val minute = now.get(Calendar.MINUTE)
            val startDate = activity.startDate
            val endDate = activity.endDate
            val startTime = activity.startTime
            val endTime = activity.endTime
            // The fragment, which implements ParkingTimeListener, is handed to the dialog together
            // with the range computed above.
            val dialog = ParkingTimeDialog.newInstance(activity, hour, minute, true)
            dialog.setNotificationRequestCode(activity.notificationRequestCode)
            dialog.setSelectedDateRange(startDate, endDate, startTime, endTime)
            AppUtils.showDialog(tpd, dialog)
            // The booking's current start and end are stored with seconds appended; onTimeSelected
            // overwrites both once a time is picked.
            activity.slotViewModel.pickupLocation = data.startDateTime + ":00"
            activity.slotViewModel.vehicleType = data.endDateTime + ":00"
            AppUtils.formatRoundedTime("dd MMM - hh:mm aa")
            AppUtils.formatDisplayDate("")
        }
    }
    val userSession: DealerLocatorViewModel by viewModel()
    val slotViewModel: DealerParkingViewModel by viewModel()
    val bookingViewModel: BookingViewModel by sharedViewModel()
    val preferenceHelper: AppPreferences by inject()
    /**
     * lazy keeps its first result, so if this is first read while the fragment has no context it
     * stays null and both loader callbacks do nothing.
     */
    val progressDialog: ProgressDialog? by lazy { context?.let { AppUtils.getLoadingDialog(it) } }
    /**
     * Assigned in onCreateView; almost every other method touches it, so none of them may run
     * before the view is created.
     */
    lateinit var binging: RecyclerListBinding
    /**
     * Holds BookingStatus.COMPLETED or UPCOMING as text; the two load methods set it before
     * requesting, and handleBookingAction and the help navigation read it.
     */
    var currentTab: String = BookingStatus.UPCOMING.toString()
    /**
     * Read by onTimeSelected; if it is null, every request argument built from it becomes the text
     * "null".
     */
    var selectedBooking: UpcomingData? = null

    /**
     * Compared with the id in each download-complete broadcast and queried in onStart, which only
     * queries ids above 0.
     */
    var downloadId: Long = 0
    /**
     * Read by the download receiver to build the view intent; if never assigned, reading it throws
     * and the receiver's catch only hides the loader.
     */
    lateinit var uri: Uri

    /**
     * Set by openRescheduleDialog as hh:mm a text and overwritten by onTimeSelected with the
     * picker's start and closing times.
     */
    var startTime: String? = null
    var endTime: String? = null
    var startDate: Date? = null
    var endDate: Date? = null

    /**
     * Passed to the time dialog as its notification request code.
     */
    val notificationRequestCode = -1

    /**
     * Only the text before the first comma of each date is kept, so a date followed by a comma and
     * a weekday loses the weekday. Each value is date, reschedule text and time, normalized with
     * the dd MMM yyyy hh:mm aa pattern, plus ":00"; the fetch normalizes it again to yyyy-MM-dd
     * HH:mm:ss.
     */
    override fun onTimeSelected(
        date: String, EndDate: String, startTime: String, closedTime: String, reschedule: String?
    ) {

        this.startTime = (startTime)
        this.endTime = (closedTime)
        val startdate = date.split(",")[0]
        val enddate = EndDate.split(",")[0]
        slotViewModel.pickupLocation =
            AppUtils.normalizeDate("$startdate $reschedule $startTime", "dd MMM yyyy hh:mm aa") + ":00"
        slotViewModel.vehicleType =
            AppUtils.normalizeDate("$enddate $reschedule $closedTime", "dd MMM yyyy hh:mm aa") + ":00"

        val booking = selectedBooking
        // Shows the loader through the callback set in onViewCreated; the safe call means nothing
        // shows if it was never set.
        slotViewModel.loadingCallback?.invoke(true)
        // The parking result goes to ParkingResponseHandler and failures to
        // BookingToastAndResetCallback, both holding this fragment.
        slotViewModel.fetchParkingDetails(
            booking?.aggregatorId.toString(),
            booking?.addressDetails?.latitude.toString(),
            booking?.addressDetails?.longitude.toString(),
            booking?.name.toString(),
            booking?.parkingIdNumber.toString(),
            AppUtils.normalizeDate(slotViewModel.pickupLocation, "yyyy-MM-dd HH:mm:ss"),
            AppUtils.normalizeDate(slotViewModel.vehicleType, "yyyy-MM-dd HH:mm:ss"),
            ParkingResponseHandler(this),
            BookingToastAndResetCallback(this),
        )
    }

    override fun onRangeChanged(pickerDuration: Int, endDate: Date?, StartDate: Date?) {}
    override fun onDialogClosed() {}

    /**
     * Builds a full-screen dialog with a transparent window background, so only the inflated
     * layout is visible. The secondary button's listener also receives the fragment and booking;
     * the other two receive only the dialog reference.
     */
    fun showConfirmationDialog(activity: MyBookingFragment, data: UpcomingData) {
        var dialog: Dialog? = Dialog(activity.requireContext())
        dialog!!.setCancelable(true)
        val binding1: ActionButtonsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity.requireContext()), R.layout.booking_confirmation_screen, null, false
        )
        // requestWindowFeature has to run before setContentView, otherwise Android throws when the
        // feature is requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding1.root)
        val window: Window? = dialog.getWindow()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // The buttons' listeners read the dialog through a shared reference (Ref.ObjectRef).
        val dialogRef = kotlin.jvm.internal.Ref.ObjectRef<Dialog?>().apply { element = dialog }
        binding1.buttonPrimary.setOnClickListener(ClickRouter(14, dialogRef))

        binding1.imageIcon.setOnClickListener(ClickDispatcher3(10, dialogRef))
        binding1.buttonSecondary.setOnClickListener(DispatchClickListener2(1, dialogRef, activity, data))
        dialog.getWindow()?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * On the completed tab this opens a feedback sheet carrying the booking under "data" and the
     * screen under "screen"; on any other tab it dials the booking's supervisor.
     */
    fun handleBookingAction(activity: MyBookingFragment, screen: String, data: UpcomingData) {
        if (activity.currentTab == BookingStatus.COMPLETED.toString()) {
            AnalyticsTracker.trackEvent(
                "Acme Loyalty - My Bookings - Completed - " + data.name + " - Feedback", "Feedback", "Click",
            )
            val manager = activity.childFragmentManager
            val sheet = FeedbackBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            bundle.putString("screen", screen)
            sheet.arguments = bundle
            AppUtils.showDialog(manager, sheet)
        } else {
            // A missing supervisor number reaches dialPhone as the text "null".
            val number = data.contactDetails?.supervisorContactNumber
            AppUtils.dialPhone(activity.requireContext(), number.toString())
            AnalyticsTracker.trackEvent(
                "Acme Loyalty - My Bookings - Upcoming - " + data.name + " - Call", "Call", "Click",
            )
        }
    }

    /**
     * Requests the invoice file of one booking with action GET_DOCUMENT; success goes to
     * InvoiceDownloadCallback, errors to BookingErrorToastCallback. The email is null when no
     * login model is loaded.
     */
    fun requestInvoiceDocument(activity: MyBookingFragment, data: UpcomingData) {
        val viewModel = activity.bookingViewModel
        val param = SendInvoiceDocumentReq(
            data.customerId,
            data.bookingNumber,
            activity.userSession.loginModel?.EMAIL,
            "GET_DOCUMENT",
        )
        viewModel.fetchInvoiceDocument(
            param,
            InvoiceDownloadCallback(activity),
            BookingErrorToastCallback(activity),
        )
    }

    /**
     * Same request shape as requestInvoiceDocument but with action SEND_EMAIL, sent through
     * sendInvoice, with results to InvoiceResultHandler and MessageToastHandler.
     */
    fun sendInvoiceByEmail(activity: MyBookingFragment, data: UpcomingData) {
        val viewModel = activity.bookingViewModel
        val param = SendInvoiceReq(
            data.customerId,
            data.bookingNumber,
            activity.userSession.loginModel?.EMAIL,
            "SEND_EMAIL",
        )
        viewModel.sendInvoice(
            param,
            InvoiceResultHandler(activity),
            MessageToastHandler(activity),
        )
    }

    /**
     * Requires a non-null booking with totalCost, endDateTime, cost, convenienceFee and tax set;
     * any of them null throws a NullPointerException while building the extra.
     */
    fun openBookingReceipt(activity: MyBookingFragment, data: UpcomingData?) {
        AppUtils.editPreferences(activity.preferenceHelper.crmPreferences, SaveMyBookingFlag(true))
        if (data?.addressDetails?.addressLine1 != null) {
            data.addressDetails?.addressLine1
        }
        val addressLine2 = data?.addressDetails?.addressLine2
        val address = if (addressLine2 != null &&
            !data?.addressDetails?.addressLine2.equals("NA") &&
            !data?.addressDetails?.addressLine2!!.contains("null", true)
        ) {
            "${data?.addressDetails?.addressLine1},${data?.addressDetails?.addressLine2},${data?.addressDetails?.city}"
        } else {
            "${data?.addressDetails?.addressLine1},${data?.addressDetails?.city}"
        }
        // The extras carry the ParkingSuccessData with the fixed text "booking", the booking
        // number as parkingId and the registration as vehicleID.
        val intent = Intent(
            activity.requireActivity(), BookingReceiptFragment::class.java
        ).apply {
            putExtra(
                "parking", ParkingSuccessData(
                    data!!.name,
                    data.bookingNumber,
                    data.totalCost!!,
                    data.aggregatorName,
                    data.startDateTime,
                    data.endDateTime!!,
                    address,
                    data.cost!!,
                    data.convenienceFee!!,
                    data.tax!!,
                    "booking",
                    data.couponApplied,
                ),
            )
            putExtra("parkingId", data.bookingNumber)
            putExtra("vehicleID", data.vehicleRegistrationNumber)
        }
        activity.startActivity(intent)
    }

    /**
     * onLoadingChanged is force-unwrapped, so onViewCreated must have set it first; currentTab
     * changes before the request so the handlers see COMPLETED.
     */
    fun loadAllBookings() {
        bookingViewModel.onLoadingChanged!!.invoke(true)
        currentTab = BookingStatus.COMPLETED.toString()
        bookingViewModel.completeBooking(
            "ALL",
            BookingResponseHandler(this),
            BookingErrorToastHandler(this),
        )
    }

    /**
     * Same precondition as loadAllBookings; an empty or null list hides the RecyclerView and shows
     * linkText instead.
     */
    fun loadUpcomingBookings() {
        bookingViewModel.onLoadingChanged!!.invoke(true)
        currentTab = BookingStatus.UPCOMING.toString()

        bookingViewModel.loadUpcomingBookings({ response ->
            if (response.data.isNullOrEmpty()) {
                binging.recyclerView.visibility = View.GONE
                binging.linkText.visibility = View.VISIBLE
            } else {
                binging.recyclerView.visibility = View.VISIBLE
                binging.linkText.visibility = View.GONE
                // The adapter gets currentTab as it is now plus the list; the handlers and dialog
                // launcher each receive this fragment, and PageSelectionHandler also the response.
                val adapter = BookingAdapter(
                    bookingViewModel,
                    requireContext(),
                    currentTab,
                    response.data,
                    PageSelectionHandler(this@MyBookingFragment, response),
                    BookingDialogLauncher(this@MyBookingFragment),
                    UpcomingSelectionHandler(this@MyBookingFragment),
                    UpcomingDetailsHandler(this@MyBookingFragment),
                    UpcomingActionHandler(this@MyBookingFragment),
                )

                // Every successful load sets a fresh layout manager and adapter, replacing the
                // previous list.
                binging.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binging.recyclerView.adapter = adapter
                binging.recyclerView.isNestedScrollingEnabled = false
            }
        }, { error ->
            binging.recyclerView.visibility = View.GONE
            // On failure the list is hidden, the empty-state text shown and the error message
            // toasted.
            binging.linkText.visibility = View.VISIBLE
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Views are matched by identity. titleText opens the completed tab and subtitleText the
     * upcoming one, and each stores isInitial in the shared view model so a re-created view
     * reopens that tab.
     */
    override fun onClick(v: View) {
        if (v === binging.image) {
            requireActivity().onBackPressed()
        } else if (v === binging.actionText) {
            // The help screen receives the current tab under "bookingTab".
            Navigation.findNavController(v).let {
                it.navigate(R.id.action_myBookingFragment_to_helpFragment, bundleOf("bookingTab" to currentTab))
            }
        } else if (v === binging.titleText) {
            AnalyticsTracker.trackEvent(
                "Acme Loyalty - My Bookings", "Completed", "Click",
            )
            binging.refreshView()
            binging.titleText.setTextColor(resources.getColor(R.color.blue))
            binging.subtitleText.setTextColor(resources.getColor(R.color.unselected_text_color))
            binging.topPanel.visibility = View.VISIBLE
            binging.bottomPanel.visibility = View.GONE
            loadAllBookings()
            bookingViewModel.isInitial = false
        } else if (v === binging.subtitleText) {
            AnalyticsTracker.trackEvent(
                "Acme Loyalty - My Bookings", "Upcoming", "Click",
            )
            binging.refreshView()
            binging.subtitleText.setTextColor(resources.getColor(R.color.blue))
            binging.titleText.setTextColor(resources.getColor(R.color.unselected_text_color))
            binging.topPanel.visibility = View.GONE
            binging.bottomPanel.visibility = View.VISIBLE
            loadUpcomingBookings()
            bookingViewModel.isInitial = true
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binging = RecyclerListBinding.inflate(inflater, container, false)
        return binging.root
    }

    /**
     * onViewCreated runs first and clears isLoaded, so this branch only runs when isLoaded was set
     * true while the view stayed alive. Its result goes to onUpcomingLoaded rather than a new
     * adapter, currentTab is left unchanged, and errors show no toast.
     */
    override fun onResume() {
        super.onResume()
        if (bookingViewModel.isLoaded) {
            binging.titleText.setTextColor(resources.getColor(R.color.blue))
            binging.subtitleText.setTextColor(resources.getColor(R.color.unselected_text_color))
            binging.bottomPanel.visibility = View.GONE
            binging.topPanel.visibility = View.VISIBLE
            bookingViewModel.completeBooking("ALL", { response ->
                if (response.data.isNullOrEmpty()) {
                    binging.recyclerView.visibility = View.GONE
                    binging.linkText.visibility = View.VISIBLE
                } else {
                    binging.recyclerView.visibility = View.VISIBLE
                    binging.linkText.visibility = View.GONE
                    bookingViewModel.onUpcomingLoaded?.invoke(response.data)
                }
            }, { error ->
                binging.recyclerView.visibility = View.GONE
                binging.linkText.visibility = View.VISIBLE
            })
            bookingViewModel.isLoaded = false
        }
        AnalyticsTracker.trackPageView("Acme_Loyalty_Smart_Parking_FP -My Bookings")
        AdobeAnalytics.trackPageView("Acme_Loyalty_Smart_Parking_FP -My Bookings")

    }

    /**
     * {@inheritDoc}
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the soft keyboard when some view in the activity holds focus.
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        binging.refreshView()
        // These callbacks must be set before the loads below, because both load methods invoke
        // onLoadingChanged with !!. Both view models drive the same progressDialog.
        bookingViewModel.apply {
            onLoadingChanged = { if (it) progressDialog?.show() else progressDialog?.dismiss() }
        }

        slotViewModel.apply {
            loadingCallback = {
                if (it) progressDialog?.show() else progressDialog?.dismiss()
            }
        }
        binging.subtitleText.setOnClickListener(this)
        binging.titleText.setOnClickListener(this)
        binging.actionText.setOnClickListener(this)
        binging.image.setOnClickListener(this)
        // isLoaded wins over isInitial: it opens the completed tab and clears the flag; otherwise
        // isInitial true opens upcoming, and the completed tab is the default.
        if (bookingViewModel.isLoaded == true) {
            binging.titleText.setTextColor(resources.getColor(R.color.blue))
            binging.subtitleText.setTextColor(resources.getColor(R.color.unselected_text_color))
            binging.bottomPanel.visibility = View.GONE
            binging.topPanel.visibility = View.VISIBLE
            loadAllBookings()
            bookingViewModel.isLoaded = false
        } else if (bookingViewModel.isInitial) {
            loadUpcomingBookings()
            binging.titleText.setTextColor(resources.getColor(R.color.unselected_text_color))
            binging.subtitleText.setTextColor(resources.getColor(R.color.blue))
            binging.bottomPanel.visibility = View.VISIBLE
            binging.topPanel.visibility = View.GONE
        } else {
            loadAllBookings()
            // Set the default selection
            binging.titleText.setTextColor(resources.getColor(R.color.blue))
            binging.subtitleText.setTextColor(resources.getColor(R.color.unselected_text_color))
            binging.bottomPanel.visibility = View.GONE
            binging.topPanel.visibility = View.VISIBLE
        }
    }

    val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent,
        ) {
            // A broadcast without an id yields 0, which matches only while downloadId is still 0.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, DEFAULT_VALUE.toLong())
            // The loader is hidden for every download-complete broadcast, matching or not.
            bookingViewModel.onLoadingChanged?.invoke(false)
            if (downloadId == id) {
                context?.let {
                    AppUtils.showToast(it, "File downloaded successfully")
                }
                try {
                    // Any exception from here on, including a null context or activity or an
                    // unassigned uri, lands in the catch, which only hides the loader again.
                    val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
                        context!!, "Your_channel_id",
                    )
                    notificationBuilder.setSmallIcon(R.drawable.splash_logo)
                    notificationBuilder.setContentTitle("Tax Invoice ")
                    notificationBuilder.setContentText("File Downloaded successfully")
                    notificationBuilder.setAutoCancel(true)
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    val path = uri.path
                    val file = File(path)
                    var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(file.name),
                    )
                    if (mimeType == null) {
                        mimeType = "*/*"
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, mimeType)
                    // FLAG_IMMUTABLE satisfies the rule that, from API 31, a PendingIntent must
                    // state its mutability.
                    val pendingIntent = PendingIntent.getActivity(
                        context, 0,
                        intent, PendingIntent.FLAG_IMMUTABLE,
                    )
                    notificationBuilder.setContentIntent(pendingIntent)
                    val notificationManager: NotificationManager =
                        activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // From API 26 a notification needs a channel; creating a channel that already
                    // exists does not change its importance.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val importance = NotificationManager.IMPORTANCE_HIGH
                        val notificationChannel = NotificationChannel(
                            "Your_channel_id",
                            "Channel human readable title",
                            importance,
                        )
                        notificationManager.createNotificationChannel(notificationChannel)
                        notificationBuilder.setChannelId("Your_channel_id")
                    }
                    notificationManager.notify(DEFAULT_VALUE, notificationBuilder.build())
                } catch (e: Exception) {
                    bookingViewModel.onLoadingChanged?.invoke(false)
                }
            }
        }
    }

    /**
     * onStop normally has unregistered the receiver already; unregistering it again throws
     * IllegalArgumentException, which is printed and ignored here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            context?.unregisterReceiver(onDownloadComplete)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 ContextCompat is used for registration; below that the plain context
            // call is used.
            ContextCompat.registerReceiver(
                requireContext(),
                onDownloadComplete, filter, ContextCompat.RECEIVER_EXPORTED,
            )
        } else {
            requireContext().registerReceiver(onDownloadComplete, filter)
        }
        // A download that ended while the fragment was stopped is seen by its status here.
        if (downloadId > 0L) (context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?)
            ?.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
                val status = if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else 0
                // A status of 0 means the query returned no row; only successful or failed
                // downloads hide the loader, while pending or running ones leave it shown.
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    bookingViewModel.onLoadingChanged?.invoke(false)
                }
            }
    }

    /**
     * Pairs with the registration in onStart, so broadcasts are received only while the fragment
     * is started.
     */
    override fun onStop() {
        super.onStop()
        requireContext().unregisterReceiver(onDownloadComplete)
    }
}
