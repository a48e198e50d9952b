/*
 * Collects a customer's details on a form and sends them as a join request through the
 * FuelViewModel. When the reply carries data, a welcome dialog is shown, and closing it moves to
 * the fuel listing. onCreateView inflates the form, binds the login model and wires the submit
 * button, and onViewCreated fills the gender dropdown. The view models come from Koin's
 * sharedViewModel, so they are scoped to the host activity and hold the same state that other
 * fragments of that activity see.
 */
package com.ixsator.rewards.fragment.fuelLocator

import app.listeners.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.databinding.CustomerDetailsFormBinding
import app.popup.IoclFormDialog
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.IoclJoinRequest

import app.databinding.LoginBinding3

import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerLocatorViewModel
import app.rewards.callbacks.FuelViewModel
import app.rewards.callbacks.DealerParkingViewModel

import app.listeners.AppPreferences
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IoclPartnerRegistrationFragment : Fragment() {

    /**
     * This is an injected AppPreferences, not a view model, and iLocationData reads its vehicle
     * list.
     */
    private val registrationViewModel by inject<AppPreferences>()
    private val partnerViewModel by sharedViewModel<DashboardViewModel>()

    private val dealerLocatorViewModel by sharedViewModel<DealerLocatorViewModel>()
    private val fuelViewModel by sharedViewModel<FuelViewModel>()
    private val dealerParkingViewModel by sharedViewModel<DealerParkingViewModel>()

    /**
     * The dialog is built on first access and stays null if the fragment has no context at that
     * moment.
     */
    private val progressBar by lazy {
        context?.let { AppUtils.getProgressDialog(it) }
    }

    /**
     * Each call to the lambda reads vehicleDetailsList again; the constant on the first line has
     * no effect on the result.
     */
    private val iLocationData = {
        DEFAULT_REGISTRATION_INDEX
        registrationViewModel.vehicleDetailsList
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val fragmentIoclPartnerRegistrationBinding = LoginBinding3.inflate(inflater, container, false)
        // The form shows the login model held by the activity-scoped DashboardViewModel, so values
        // already entered elsewhere appear here.
        fragmentIoclPartnerRegistrationBinding.login = partnerViewModel.loginModel
        // Submit registers the form's details with the fuel partner (with consent); the new member is
        // welcomed and goes on to the fuel listing when the welcome closes.
        val form = fragmentIoclPartnerRegistrationBinding as CustomerDetailsFormBinding
        form.btnSubmit.setOnClickListener {
            // Each field's text is read when the button is clicked, so an empty field is sent as
            // an empty string, not null. The arguments are matched to the request by position, and
            // the two null positions are never filled from the form.
            fuelViewModel.joinIocl(IoclJoinRequest(form.mboundView6.text.toString(), form.mboundView7.text.toString(),
                form.mboundView8.text.toString(), form.cityEdit.text.toString(), form.dobEdit.text.toString(),
                form.emailEdit.text.toString(), form.mboundView1.text.toString(), form.tvGender.text.toString(),
                form.mboundView2.text.toString(), null, form.mboundView4.text.toString(), form.pincodeEdit.text.toString(), null, "Y")) {
                // A reply whose data is null shows nothing here, and the user stays on the form.
                if (it.data != null) AppUtils.showDialogSafely(childFragmentManager, IoclFormDialog().apply {
                    arguments = Bundle().apply { putString("msg", "Congrats! Welcome to the family of IndianOil XTRAREWARDS") }
                    // The qualified receiver is needed because inside apply, this refers to the
                    // dialog; the navigation uses the fragment's controller.
                    onDismiss = { this@IoclPartnerRegistrationFragment.findNavController().navigate(R.id.action_ioclPartnerRegistrationFragment_to_fuelListingFragment) }
                }, "dialog")
            }
        }
        return fragmentIoclPartnerRegistrationBinding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Maruti Suzuki Rewards | XTradewards Registration")
        AdobeAnalytics.trackPageView("Maruti Suzuki Rewards | XTradewards Registration")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dropdown offers exactly these two values, and the chosen text is what tvGender sends
        // on submit.
        val gengList = arrayOf("Male", "Female")
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, gengList)
        // The field is looked up by id from the created view rather than through a binding field.
        view.findViewById<android.widget.AutoCompleteTextView>(R.id.tv_gender).setAdapter(adapter)
    }

    companion object {
        private const val DEFAULT_REGISTRATION_INDEX = 0
    }
}
