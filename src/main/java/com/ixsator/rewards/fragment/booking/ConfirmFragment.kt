/*
 * Shows a parking booking for confirmation and carries it through payment. onViewCreated fills the
 * summary from the navigation args, wires the pay, terms and add-car clicks to router objects that
 * call back into this fragment, and builds the car radio list from preferences. Payment runs in a
 * fixed order: the pre-pay success callback stores orderId and starts the payment activity with
 * PAYMENT_REQUEST_CODE. onActivityResult then combines that stored orderId with the returned
 * extras into a PostPayRequest, posts it and picks the success or failure screen. The public
 * getters expose this state to those outside handlers.
 */
package com.ixsator.rewards.fragment.booking

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import adapter.SwitchClickListener
import app.booking.ConfirmFragmentArgs
import app.booking.ConfirmPaymentSuccessHandler
import app.clicklisteners.ClickRouter
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.ClickHandler2
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.LoginViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.HDFCPaymentWebActivity
import com.ixsator.rewards.data_model.PostPayRequest
import com.ixsator.rewards.data_model.PrePayResponse
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.data_model.VehiclesList
import com.ixsator.rewards.view_model.BookingViewModel
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Parking booking summary (confirmFragment of the parking and booking graphs): shows the slot,
 * the charges and the coupon from [ConfirmFragmentArgs.parking], lets the user pick the car, and
 * on "Pay now" (ClickRouter case 10) pre-books the slot, opens the payment page
 * ([HDFCPaymentWebActivity]) and posts its answer: paid goes to the success screen
 * ([ConfirmPaymentSuccessHandler]), anything else to the failure screen ([ConfirmFailureHandler]).
 */
class ConfirmFragment : Fragment() {

    enum class Status { SUCCESS, FAILED }

    /**
     * Both view models are scoped to the host activity, so other booking screens share the same
     * instances and their state.
     */
    private val bookingVm: BookingViewModel by sharedViewModel()
    private val loginVm: LoginViewModel by sharedViewModel()
    /**
     * Nothing is resolved until the Lazy is first read; sharedDashboard then performs the Koin
     * lookup.
     */
    val dashboardViewModel: Lazy<DashboardViewModel> = lazy { sharedDashboard() }
    private val preferences: AppPreferences by inject()

    private fun sharedDashboard(): DashboardViewModel {
        // The delegate is a local, so the shared view model is looked up when vm is read on the
        // next line.
        val vm: DashboardViewModel by sharedViewModel()
        return vm
    }

    /** The parking and charges being confirmed. */
    val args: ConfirmFragmentArgs by lazy { ConfirmFragmentArgs.fromBundle(arguments ?: Bundle()) }

    /** Same as [getBookingViewModel]; its loader is the wait dialog. */
    val viewModel: BookingViewModel get() = bookingVm

    /**
     * The dialog is created lazily and needs requireContext(), so it must first be shown while the
     * fragment is attached.
     */
    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(requireContext()) }

    /** true when the cars come from the login's vehicle list ([vehiclesList]), else [vehicleDetails]. */
    var usesVehiclesList = false
    var vehiclesList: VehiclesList? = null
    /**
     * Set by the radio buttons built in loadCars; it holds the last car that was checked.
     */
    var vehicleDetails: VehicleDetailsResultModel? = null

    /** Order id of the pre-booking, sent back with the payment answer. */
    var orderId: String? = null

    /**
     * A single holder object is shared with the add-car click listener, so the listener always
     * sees the list that loadCars stored most recently.
     */
    private val cars = Ref.ObjectRef<List<VehicleDetailsResultModel>>()

    fun navArgs(): ConfirmFragmentArgs = args
    fun getBookingViewModel(): BookingViewModel = bookingVm
    fun getLoginViewModel(): LoginViewModel = loginVm
    fun appPreferences(): AppPreferences = preferences
    fun getDateFormat(): String = "yyyy-MM-dd HH:mm:ss"
    fun getFromVehicleList(): Boolean = usesVehiclesList
    fun getSelectedVehicleItem(): VehiclesList? = vehiclesList
    fun getSelectedVehicleDetails(): VehicleDetailsResultModel? = vehicleDetails

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("Acme Rewards Smart Parking - Confirm Booking")
        // The view model is shared, so each new view replaces the loading hook and the wait dialog
        // belongs to this fragment.
        bookingVm.onLoadingChanged = { loading -> if (loading) progressDialog.show() else progressDialog.dismiss() }
        // Fills in the saved login only when the shared view model has none, so a login already
        // set in memory is kept.
        if (loginVm.loginModel == null) loginVm.loginModel = preferences.loginModel

        val parking = args.parking
        // Views missing from the layout are skipped, and a null value is shown as "-".
        fun text(id: Int, value: Any?) {
            view.findViewById<TextView>(id)?.text = value?.toString() ?: "-"
        }
        text(R.id.header, parking?.parkingName)
        text(R.id.date_value, parking?.addressDetail)
        // When both times are missing this shows " - ".
        text(R.id.time_value, "${parking?.openTime ?: ""} - ${parking?.closeTime ?: ""}")
        // A missing charge is shown as zero; for example, a null cost gives "₹ 0".
        text(R.id.cast_value, "\u20B9 ${parking?.cost ?: 0}")
        text(R.id.convenienceFee_value, "\u20B9 ${parking?.convenienceFee ?: 0}")
        text(R.id.gst_value, "\u20B9 ${parking?.tax ?: 0}")
        text(R.id.cost_value, "\u20B9 ${parking?.totalCost ?: 0}")
        // Both the cost row and the total row show totalCost.
        text(R.id.total_value, "\u20B9 ${parking?.totalCost ?: 0}")
        val couponCode = parking?.CouponCode
        // The coupon card is hidden for both a null code and an empty code.
        view.findViewById<View>(R.id.coupon_card)?.visibility =
            if (couponCode.isNullOrEmpty()) View.GONE else View.VISIBLE
        text(R.id.coupon, couponCode)

        view.findViewById<View>(R.id.back)?.setOnClickListener { findNavController().navigateUp() }
        view.findViewById<View>(R.id.pay_now)?.setOnClickListener(ClickRouter(10, this))
        view.findViewById<View>(R.id.TandC)?.setOnClickListener(ClickHandler2(11, this))
        // The add-car listener gets the shared cars holder rather than a copy of the list.
        view.findViewById<View>(R.id.add_car)?.setOnClickListener(SwitchClickListener(5, this, cars))
        loadCars()
    }

    /** Lists the user's cars as radio buttons; the first is selected. */
    fun loadCars() {
        // AddLogo can call this after the view is gone; it then returns without changing anything.
        val view = view ?: return
        val group = view.findViewById<RadioGroup>(R.id.radioGroup) ?: return
        val list = preferences.vehicleDetailsList
        cars.element = list
        // Removing the old buttons first means a reload after adding a car does not duplicate
        // rows.
        group.removeAllViews()
        // The list built here always comes from vehicleDetailsList, so the vehicles-list flag is
        // cleared.
        usesVehiclesList = false
        list.forEachIndexed { index, vehicle ->
            val button = RadioButton(requireContext())
            // RadioGroup needs distinct ids to keep exactly one button checked.
            button.id = View.generateViewId()
            // Missing parts become "" and the result is trimmed; a model of "City" with no
            // registration gives "City".
            button.text = "${vehicle.p_Model ?: ""} ${vehicle.p_RegOUT ?: ""}".trim()
            // The listener is attached before the button is checked, so checking the first row
            // sets vehicleDetails. An empty list leaves vehicleDetails unchanged.
            button.setOnCheckedChangeListener { _, checked -> if (checked) vehicleDetails = vehicle }
            group.addView(button)
            // Checking happens after addView, so the group handles the button as one of its own.
            if (index == 0) button.isChecked = true
        }
    }

    /** Pay-now answer of the pre-booking: opens the payment page for its order. */
    class PrePaySuccessCallback(private val fragment: ConfirmFragment) {
        fun prePaySuccessCallback(response: PrePayResponse) {
            // If the fragment is detached, nothing happens and orderId is not stored.
            val activity = fragment.activity ?: return
            // Kept so that onActivityResult can send the same order id with the payment answer.
            fragment.orderId = response.data?.orderId
            val intent = Intent(activity, HDFCPaymentWebActivity::class.java)
            intent.putExtra("order_id", response.data?.orderId)
            // The amount comes from the navigation args, not from the pre-pay response.
            intent.putExtra("amount", fragment.args.parking?.totalCost?.toString())
            // The answer arrives in onActivityResult under PAYMENT_REQUEST_CODE.
            fragment.startActivityForResult(intent, PAYMENT_REQUEST_CODE)
        }
    }

    /** Pay-now failed before payment: shows why. */
    class PrePayErrorCallback(private val fragment: ConfirmFragment) {
        fun prePayErrorCallback(message: String?) {
            // Without a context no toast is shown.
            fragment.context?.let {
                Toast.makeText(it, message ?: it.getString(R.string.error), Toast.LENGTH_LONG).show()
            }
        }
    }

    /** Called by the add-car sheet once a car was added: the car list is read again. */
    class AddLogo(private val fragment: ConfirmFragment) : () -> Unit {
        override fun invoke() {
            fragment.loadCars()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored.
        if (requestCode != PAYMENT_REQUEST_CODE) return
        val status = data?.getStringExtra("status")
        // A non-numeric orderId or transaction id becomes null. A missing "status" extra is sent
        // as "Aborted", so a payment page closed without data is still reported.
        val request = PostPayRequest(
            orderId = orderId?.toLongOrNull(),
            transactionId = data?.getStringExtra("oder_id_flag")?.toLongOrNull(),
            transactionStatus = status ?: "Aborted",
            transactionMode = data?.getStringExtra("PAYMENT_TYPE")
        )
        // Success needs both RESULT_OK and success_flag "success". Otherwise the answer is still
        // posted, but the failure screen follows whatever the server replies, showing the status
        // or "Payment cancelled".
        if (resultCode == Activity.RESULT_OK && data?.getStringExtra("success_flag") == "success") {
            bookingVm.postPayment(request, ConfirmPaymentSuccessHandler(this)) { msg ->
                ConfirmFailureHandler(this).invoke(msg ?: getString(R.string.error))
            }
        } else {
            bookingVm.postPayment(request, { ConfirmFailureHandler(this).invoke(status ?: "Payment cancelled") }) { msg ->
                ConfirmFailureHandler(this).invoke(msg ?: getString(R.string.error))
            }
        }
    }

    companion object {
        /**
         * This must differ from other request codes used by this fragment, or onActivityResult
         * would treat those results as payments.
         */
        const val PAYMENT_REQUEST_CODE = 5001
    }
}
