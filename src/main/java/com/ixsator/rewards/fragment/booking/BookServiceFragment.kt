/*
 * Runs the book-service screen. onViewCreated picks the car, loads that car's preferred dealer,
 * fills in the default date and service type, and wires each field to a listener object that calls
 * back into this fragment. The listeners and the nested handlers read and write the shared
 * BookingViewModel state: vehicle, dealer, advisor, booking time and demand repairs. Every user
 * edit goes through markBookingChanged, which sets hasChanges. The binding exists only between
 * onCreateView and onDestroyView, and the handlers look up views through it or through view, so
 * they only take effect while the view is alive.
 */
package com.ixsator.rewards.fragment.booking

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.booking.BookServiceFragmentArgs
import app.databinding.BookServiceBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.ClickHandler
import app.listeners2.ActionClickListener
import app.listeners2.ClickDispatcher
import app.listeners2.ClickHandler2
import app.listeners2.DispatchClickListener
import app.listeners2.SwitchClickListener
import app.popup.ServiceTypePopup
import app.popup.SlotPopup
import app.rewards.callbacks.DealerLoadHandler
import app.rewards.callbacks.DashboardViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.PrefDealer
import com.ixsator.rewards.data_model.PrefDealerRequestBody
import com.ixsator.rewards.data_model.ServiceTypeResponse
import com.ixsator.rewards.data_model.SlotsTimeResponseBody
import com.ixsator.rewards.view_model.BookingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

/**
 * Book a service (fragment_book_service): the car from [BookServiceFragmentArgs], the dealer and
 * service advisor (preferred dealer first), date and time slot, service type and odometer, demand
 * repairs, pickup type and address, then "Book now" (ActionClickListener case 6). The click
 * listeners of app.listeners / listeners2 do the work; the handlers nested here take the answers
 * of the loads into the screen.
 */
class BookServiceFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span.
     */
    var binding: BookServiceBinding? = null

    /**
     * sharedViewModel scopes the view model to the host activity, so other fragments of that
     * activity see the same booking choices.
     */
    val bookingViewModel: BookingViewModel by sharedViewModel()

    /** The booking view model under the name the slot loader uses. */
    val viewModel: BookingViewModel get() = bookingViewModel

    /** Loads the dealer's service types. */
    val dealerLocatorViewModel: DashboardViewModel by sharedViewModel()

    val preferences: AppPreferences by inject()

    /**
     * Lazy because requireContext() is only valid once the fragment is attached; a single dialog
     * serves every loading phase.
     */
    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(requireContext()) }

    /** Service type choice; a periodic service takes its odometer value from the popup. */
    val serviceTypePopup: ServiceTypePopup by lazy {
        // The callback refers to serviceTypePopup itself. That works because the lazy value is
        // already set by the time the user can pick an entry.
        ServiceTypePopup(1, false) { value, _ ->
            serviceTypePopup.dismiss()
            findText(R.id.text_service_Type)?.text = value
            markBookingChanged()
        }
    }

    /** The chosen day's slots ([SlotsLoadedHandler]); the time picked becomes the booking time (slottime_cd). */
    val slotPopup: SlotPopup by lazy {
        // The first callback does nothing. Picking a slot stores timing.time as bookingTime and
        // puts label in the time field, so the field shows the label while the booking keeps the
        // raw time.
        SlotPopup({ }, { timing, label ->
            bookingViewModel.bookingTime = timing.time
            findText(R.id.text_time)?.text = label
            markBookingChanged()
            slotPopup.dismiss()
        })
    }

    /** true once the user changed anything, so leaving asks first. */
    var hasChanges = false

    /**
     * Parsed once, on first access. When arguments are missing, fromBundle receives an empty
     * Bundle instead of null.
     */
    private val navArgs: BookServiceFragmentArgs by lazy { BookServiceFragmentArgs.fromBundle(arguments ?: Bundle()) }

    @JvmName("getNavArgsFun") // the property of the same name already has this JVM accessor
    fun getNavArgs(): BookServiceFragmentArgs = navArgs

    @JvmName("getBookingViewModelFun") // the property of the same name already has this JVM accessor
    fun getBookingViewModel(): BookingViewModel = bookingViewModel

    /** The city the user chose. */
    fun getCityName(): String? = preferences.cityName

    /** The odometer reading typed, else the km from the arguments. */
    fun getKmRun(): String {
        // Example: a typed "12500" is returned as it is. An empty field, or a view that no longer
        // exists, returns the km argument converted to text.
        val typed = view?.findViewById<EditText>(R.id.edit_odometer_reading)?.text?.toString()
        return if (typed.isNullOrEmpty()) navArgs.km.toString() else typed
    }

    fun markBookingChanged() {
        // Only ever set to true here; nothing in this class sets it back to false.
        hasChanges = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The generated binding created here is the b that the click listeners and handlers
        // receive.
        val b: BookServiceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_service, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding nothing is wired, because several listeners need it.
        val b = binding ?: return
        AnalyticsTracker.trackPageView("Acme Rewards - Book Service")
        // Every loading change the view model reports shows or hides the one lazy dialog, so there
        // is only ever a single spinner.
        bookingViewModel.onLoadingChanged = { loading -> if (loading) progressDialog.show() else progressDialog.dismiss() }
        // The dashboard passes the car by its position in the signed-in customer's car list.
        (navArgs.carSelected ?: preferences.vehicleDetailsList.getOrNull(navArgs.pos))?.let { bookingViewModel.vehicleDetails = it }
        // carSelected takes priority over the position lookup. An out-of-range pos gives null
        // through getOrNull, which leaves any earlier vehicleDetails in place. The preferred
        // dealer is loaded only when the resulting car has a VIN.
        bookingViewModel.vehicleDetails?.vin?.let { loadPreferredDealer(it) }
        // ServiceTypesLoadedHandler later replaces this text only when it is empty or contains
        // "Select".
        findText(R.id.text_service_Type)?.text = navArgs.type
        // The slot lookup (ClickHandler kind 5) reads the day as "dd MMM yyyy"; the booking starts on today.
        findText(R.id.text_date)?.text = AppUtils.formatMillis("dd MMM yyyy", System.currentTimeMillis())

        // A dealer or advisor already held by the shared view model, for example one chosen before
        // a screen change, is shown straight away, and PreferredDealerHandler then leaves the
        // dealer name alone.
        bookingViewModel.dealerLocator?.let { findText(R.id.text_dealer_name)?.text = it.DEALER_NAME }
        // Observing with viewLifecycleOwner stops updates after onDestroyView, so the handler
        // never writes into a destroyed view.
        bookingViewModel.prefDealerLiveData.observe(viewLifecycleOwner, PreferredDealerHandler(this))
        bookingViewModel.serviceAdvisor?.let { findText(R.id.text_advisor_name)?.text = it.employeeName }

        view.findViewById<View>(R.id.back)?.setOnClickListener { findNavController().navigateUp() }
        view.findViewById<View>(R.id.text_date)?.setOnClickListener { pickDate(b) }
        view.findViewById<View>(R.id.text_time)?.setOnClickListener(ClickHandler(5, b, this))
        view.findViewById<View>(R.id.text_service_Type)?.setOnClickListener {
            // When popupWindow is null, the tap does nothing.
            serviceTypePopup.popupWindow?.showAsDropDown(it)
        }
        view.findViewById<View>(R.id.text_pickup_type)?.setOnClickListener(SwitchClickListener(11, this))
        view.findViewById<View>(R.id.label_change_pickup_address)?.setOnClickListener(ClickDispatcher(11, this))
        view.findViewById<View>(R.id.label_add_description)?.setOnClickListener(app.listeners.ClickDispatcher(10, this))
        view.findViewById<View>(R.id.label_view_demand)?.setOnClickListener(ClickHandler2(6, this, b))
        view.findViewById<View>(R.id.label_addmore_damand)?.setOnClickListener(DispatchClickListener(5, this, b))
        view.findViewById<View>(R.id.btn_book_now)?.setOnClickListener(ActionClickListener(6, b, this))
    }

    /**
     * Returns null once the view is gone, so every caller tolerates a missing field.
     */
    private fun findText(id: Int): TextView? = view?.findViewById(id)

    /** Loads the car's preferred dealer and advisor ("prefered-dealer") into prefDealerLiveData. */
    private fun loadPreferredDealer(vin: String) {
        val handler = DealerLoadHandler(bookingViewModel, null)
        // The subscription goes into the view model's disposables, not into anything the fragment
        // owns. Errors are only printed, which leaves the dealer field as it was.
        bookingViewModel.bookService.getPreferredDealer(PrefDealerRequestBody(vin))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handler(it) }, { it.printStackTrace() })
            .let(bookingViewModel.disposables::add)
    }

    private fun pickDate(b: BookServiceBinding) {
        val now = Calendar.getInstance()
        // The picker's m and Calendar.MONTH are both zero-based (January is 0), so m is passed on
        // exactly as the picker gives it.
        val dialog = DatePickerDialog(requireContext(), { _, y, m, d ->
            val date = AppUtils.formatDateFromParts(y, m, d, "dd-MMM-yyyy")
            BookServiceDateHandler(b, this).invoke(date)
        }, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
        // Setting minDate one second before now keeps today selectable while blocking every
        // earlier day.
        dialog.datePicker.minDate = now.timeInMillis - 1000
        dialog.show()
    }

    /** Shows the address picked in the address sheet; [type] is "home" or "office". */
    fun setLocationLabel(address: String?, type: String) {
        // A null address empties the field. Every type other than "office", "home" included, is
        // labelled "Home Address".
        findText(R.id.text_pickup_address)?.text = address ?: ""
        findText(R.id.label_pickup_address)?.text = if (type == "office") "Office Address" else "Home Address"
        markBookingChanged()
    }

    /** Same as [setLocationLabel]. */
    fun onAddressSelected(address: String?, type: String) {
        setLocationLabel(address, type)
    }

    /** The demand repairs picked on DemandRepairActivity (request code 3) come back under "demand". */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the booking unchanged.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // A missing extra makes demandRepairs null, and the field then shows nothing. Example:
            // descriptions "Brake check" and null join with the default ", " into "Brake check, ".
            bookingViewModel.demandRepairs = data?.getParcelableArrayListExtra("demand")
            findText(R.id.text_demand_repair)?.text = bookingViewModel.demandRepairs?.joinToString { it.operationDesc ?: "" }
            markBookingChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold on to the destroyed view tree.
        binding = null
    }

    /** Shows the preferred dealer once it is loaded. */
    class PreferredDealerHandler(private val fragment: BookServiceFragment) : androidx.lifecycle.Observer<PrefDealer?> {
        override fun onChanged(value: PrefDealer?) {
            // A dealer the user picked (dealerLocator set) takes priority, so the preferred dealer
            // only fills an empty choice. The preferred advisor name likewise appears only when no
            // advisor is chosen.
            if (value == null || fragment.bookingViewModel.dealerLocator != null) return
            fragment.view?.findViewById<TextView>(R.id.text_dealer_name)?.text = value.dealer_name
            if (fragment.bookingViewModel.serviceAdvisor == null) {
                fragment.view?.findViewById<TextView>(R.id.text_advisor_name)?.text = value.sa_name
            }
        }
    }

    /** Service types of the dealer: the first becomes the default choice. */
    class ServiceTypesLoadedHandler(
        private val binding: BookServiceBinding,
        private val fragment: BookServiceFragment
    ) : (ServiceTypeResponse) -> Unit {
        override fun invoke(response: ServiceTypeResponse) {
            // An answer without any service types leaves the field as it is.
            val first = response.result.P_FRS_REFCUR?.firstOrNull() ?: return
            val label = binding.root.findViewById<TextView>(R.id.text_service_Type)
            // The match on "Select" ignores case. Example: "select service" is replaced with the
            // first RCATEG_CD, while a type that came in as an argument, such as "Paid Service",
            // is kept.
            if (label != null && (label.text.isNullOrEmpty() || label.text.contains("Select", true))) {
                label.text = first.RCATEG_CD
            }
        }
    }

    /** Time slots of the chosen advisor and day, offered in the slot popup under the time field. */
    class SlotsLoadedHandler(
        private val binding: BookServiceBinding,
        private val fragment: BookServiceFragment
    ) : (SlotsTimeResponseBody.TimeSlotsResponse) -> Unit {
        override fun invoke(response: SlotsTimeResponseBody.TimeSlotsResponse) {
            // Null entries are dropped before the empty check, so a list that holds only nulls
            // counts as no slots.
            val slots = response.slots?.filterNotNull()
            val label = binding.root.findViewById<TextView>(R.id.text_time) ?: return
            if (slots.isNullOrEmpty()) {
                fragment.context?.let { AppUtils.showToast(it, "No slots available for this date.") }
                // Resetting the label clears a time shown earlier for another day. bookingTime is
                // not touched here.
                label.text = "Select Time"
            } else {
                // slotPopup is lazy, so the first answer that has slots is what creates the popup,
                // which is then anchored under the time field.
                fragment.slotPopup.popupWindow?.showAsDropDown(label)
                fragment.slotPopup.bindSlots(slots, false)
            }
        }
    }
}
