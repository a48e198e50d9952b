/*
 * Drives the loyalty enrolment form. onCreateView inflates the layout and keeps the binding.
 * onViewCreated binds the view model's login model and wires the buttons, the cars menu and the
 * dealer picker. The activity-scoped LoyaltyViewModel holds the form state, including the picked
 * dealer, which the listener classes read. The payment page and the dealer list both answer
 * through onActivityResult, which tells them apart by request code: a successful payment runs
 * EnrollRetryAction, and any other payment result shows a failure message.
 */
package com.ixsator.rewards.fragment.enroll

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.LoginFormBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners2.ActionClickListener2
import app.listeners2.MultiClickListener
import app.listeners.ClickHandler
import app.listeners.carList
import com.ixsator.rewards.data_model.DealerLocatorModel
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.enroll.DashboardClearStackAction
import app.rewards.enroll.DashboardNavigationAction
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.HDFCPaymentWebActivity
import com.ixsator.rewards.data_model.PreEnrollmentResult
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Loyalty enrolment form (fragment_enrollment): name, e-mail, mobile, date of birth, car and
 * dealer, terms; "Proceed to payment" (ActionClickListener2 case 11) pre-enrols the user and
 * [StartPaymentWeb] opens the payment page; once paid, [LoyaltyViewModel.enroll] completes the
 * enrolment and the dashboard opens again ([DashboardNavigationAction]).
 */
class EnrollFragment : Fragment() {

    /**
     * Null until onCreateView runs. The listener classes get it directly, and the members here
     * skip their work while it is null.
     */
    var binding: LoginFormBinding? = null

    /**
     * Scoped to the activity by sharedViewModel, so other fragments of the same activity share
     * this instance and its form data.
     */
    private val enrollVm: LoyaltyViewModel by sharedViewModel()

    /** Holds the loyalty result the dashboard shows after enrolment. */
    val paymentViewModel: Lazy<DashboardViewModel> = lazy { sharedDashboard() }

    /**
     * Created on first use, which needs an attached context.
     */
    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(requireContext()) }

    /**
     * The property delegate is declared inside a function, so each call builds a new delegate that
     * resolves the activity-scoped view model; paymentViewModel's lazy keeps the first result.
     */
    private fun sharedDashboard(): DashboardViewModel {
        val vm: DashboardViewModel by sharedViewModel()
        return vm
    }

    /**
     * The getter of this property would compile to getEnrollViewModel() and clash with the
     * function of that name, so it gets another JVM name.
     */
    @get:JvmName("enrollViewModelProperty")
    val enrollViewModel: LoyaltyViewModel get() = enrollVm

    /** Same as [enrollViewModel]. */
    val viewModel: LoyaltyViewModel get() = enrollVm

    /**
     * These alternate accessors return the same instance as the properties, for callers that use
     * the function form.
     */
    fun enrollViewModel(): LoyaltyViewModel = enrollVm

    fun getEnrollViewModel(): LoyaltyViewModel = enrollVm

    /** The car (vehicle) menu of the enrolment form: the customer's cars by registration number. */
    var popupCarsMenu: androidx.appcompat.widget.PopupMenu? = null

    /** The pre-enrolment number the payment is made for. */
    var preEnrollmentNo: String? = null

    /**
     * Inflates through DataBindingUtil so the layout's variables can be set. The root is not
     * attached here because the fragment manager adds it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: LoginFormBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_enrollment, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if no binding was made.
        val b = binding ?: return
        AnalyticsTracker.trackPageView("Acme Rewards - Enrollment Form")
        b.setLoginModel(enrollVm.loginModel)
        // The back button is optional in the layout; if it is absent, it simply gets no listener.
        view.findViewById<View>(R.id.btnBackEnrollment)?.setOnClickListener { findNavController().navigateUp() }
        b.loginButton.setOnClickListener(ActionClickListener2(ENROLL_ACTION, this, b))
        // The car field opens the cars menu (MultiClickListener kind 5, picked in CategoryMenuListener);
        // "change" opens the dealer list (ClickHandler kind 6), answered in onActivityResult.
        popupCarsMenu = androidx.appcompat.widget.PopupMenu(requireContext(), b.referralInput).apply {
            // The menu is anchored to the car field and filled once, from the cars the view model
            // has when the view is created. Each item's title is the car's p_RegOUT.
            enrollVm.carList().forEach { car -> menu.add(car.p_RegOUT) }
        }
        b.referralInput.setOnClickListener(MultiClickListener(5, this, b))
        view.findViewById<View>(R.id.tvDealerChange)?.setOnClickListener(ClickHandler(6, b, this))
    }

    /** Shows ([show] true) or hides the wait dialog of the form. */
    fun showProgress(show: Boolean) {
        // Either branch creates the lazy dialog on its first call, so this needs an attached
        // context.
        if (show) progressDialog.show() else progressDialog.dismiss()
    }

    /** Clears the focus of the form fields ([focus] false) or focuses the first one. */
    fun setInputFocus(focus: Boolean) {
        // Does nothing once the binding is gone.
        val b = binding ?: return
        if (focus) {
            // Only the name field takes focus; the other fields keep their state.
            b.nameInput.requestFocus()
        } else {
            b.nameInput.clearFocus()
            b.emailInput.clearFocus()
            b.passwordInput.clearFocus()
            b.confirmInput.clearFocus()
            b.mobileInput.clearFocus()
        }
    }

    /** Shows a message of the pre-enrolment in the app's message dialog. */
    class ShowMessageDialog(private val fragment: EnrollFragment) : (String) -> Unit {
        /**
         * Runs after the request that produced the message, so it checks for a context and drops
         * the message if the fragment is detached.
         */
        override fun invoke(message: String) {
            val context = fragment.context ?: return
            // Every message uses the parking_full_slot dialog layout with the "error" kind, and
            // the dialog is built and shown at once.
            AppUtils.showMessageDialog(R.layout.parking_full_slot, context, message, "error").show()
        }
    }

    /** Opens the payment page for the pre-enrolment. */
    class StartPaymentWeb(private val fragment: EnrollFragment) : (PreEnrollmentResult) -> Unit {
        override fun invoke(result: PreEnrollmentResult) {
            // Returns without recording the number if the fragment has no activity.
            val activity = fragment.activity ?: return
            // Stored before the launch so the number is still held when the payment result comes
            // back.
            fragment.preEnrollmentNo = result.p_pre_enrollment_no
            val intent = Intent(activity, HDFCPaymentWebActivity::class.java)
            // The payment page receives the pre-enrolment number as its order id.
            intent.putExtra("order_id", result.p_pre_enrollment_no)
            // Started from the fragment rather than the activity, so the result reaches this
            // fragment's onActivityResult under PAYMENT_REQUEST_CODE.
            fragment.startActivityForResult(intent, PAYMENT_REQUEST_CODE)
        }
    }

    /**
     * This override still receives the results of startActivityForResult calls made from this
     * fragment.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The dealer list (request 111) answers with the chosen dealer.
        if (requestCode == 111 && data != null) {
            // Accepts the dealer whether it was put as a Serializable or as a Parcelable. A
            // missing extra or another type gives null, and the form stays unchanged.
            @Suppress("DEPRECATION")
            val dealer = data.getSerializableExtra("dealer") as? DealerLocatorModel
                ?: data.getParcelableExtra<android.os.Parcelable>("dealer") as? DealerLocatorModel
            if (dealer != null) {
                // Kept in the shared view model and shown as the form's title (name) and subtitle
                // (address).
                enrollVm.dealerLocator = dealer
                binding?.titleText?.text = dealer.DEALER_NAME
                binding?.subtitleText?.text = dealer.DLR_ADDRESS
            }
            // This return keeps a dealer result away from the payment checks below.
            return
        }
        // Results with any other request code are ignored.
        if (requestCode != PAYMENT_REQUEST_CODE) return
        // Success needs both RESULT_OK and a success_flag of "success". For example, RESULT_OK
        // with null data falls to the failure branch.
        if (resultCode == Activity.RESULT_OK && data?.getStringExtra("success_flag") == "success") {
            EnrollRetryAction(this).invoke()
        } else {
            // With no status extra, for example when data is null, the message reads "Payment
            // Aborted. Please try again."
            val status = data?.getStringExtra("status") ?: "Aborted"
            ShowMessageDialog(this).invoke("Payment $status. Please try again.")
        }
    }

    companion object {
        /**
         * Both this code and the dealer list's 111 arrive in onActivityResult, so this code must
         * differ from 111.
         */
        const val PAYMENT_REQUEST_CODE = 5002

        /** ActionClickListener2 runs the enrolment check for any action its other cases do not take. */
        const val ENROLL_ACTION = 99
    }
}
