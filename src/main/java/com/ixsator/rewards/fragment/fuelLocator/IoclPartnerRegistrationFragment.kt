package com.ixsator.rewards.fragment.fuelLocator

import app.listeners.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment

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

/**
 * Registration screen bound to the shared dashboard login model.
 */
class IoclPartnerRegistrationFragment : Fragment() {

    private val registrationViewModel by inject<AppPreferences>()
    /**
     * Shared view models are scoped to the host activity, so loginModel edits here are visible to
     * other fragments in it.
     */
    private val partnerViewModel by sharedViewModel<DashboardViewModel>()

    private val dealerLocatorViewModel by sharedViewModel<DealerLocatorViewModel>()
    private val fuelViewModel by sharedViewModel<FuelViewModel>()
    private val dealerParkingViewModel by sharedViewModel<DealerParkingViewModel>()

    /**
     * Lazy so the dialog is built only on first use; it is null if the fragment is detached at
     * that moment.
     */
    private val progressBar by lazy {
        context?.let { AppUtils.getProgressDialog(it) }
    }

    /**
     * Lambda returning vehicleDetailsList on each call; the index constant before it is evaluated
     * and discarded.
     */
    private val iLocationData = {
        DEFAULT_REGISTRATION_INDEX
        registrationViewModel.vehicleDetailsList
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val fragmentIoclPartnerRegistrationBinding = LoginBinding3.inflate(inflater, container, false)
        fragmentIoclPartnerRegistrationBinding.login = partnerViewModel.loginModel
        return fragmentIoclPartnerRegistrationBinding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Maruti Suzuki Rewards | XTradewards Registration")
        AdobeAnalytics.trackPageView("Maruti Suzuki Rewards | XTradewards Registration")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapter built from these two labels; positions 0 and 1 map to them in this order.
        val gengList = arrayOf("Male", "Female")
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, gengList)
    }

    companion object {
        private const val DEFAULT_REGISTRATION_INDEX = 0
    }
}
