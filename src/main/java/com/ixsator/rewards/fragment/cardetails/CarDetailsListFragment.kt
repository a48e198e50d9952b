/*
 * Shows the vehicle-details menu: a list of entries that each open a detail screen, plus a banner
 * pager with dots. On view creation it first checks the grand-parent fragment's "pos" argument and
 * then the activity's destination extra. If either picks a target, it goes straight to tips or
 * alerts and skips all setup. Otherwise it links the shared VehicleInfoViewModel's loading
 * callback to a progress dialog, requests vehicle masters for the current model and variant when
 * online, and builds the list, where each tap navigates and logs an analytics click. The Car
 * Manual entry reads the masters held in the shared view model, so its link is only found once
 * that request has filled them.
 */
package com.ixsator.rewards.fragment.cardetails

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import adapter.BannerPagerAdapter
import adapter.CarDetailsAdapter
import adapter.SpacingItemDecoration
import fragments.BannerClickListener
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.VehicleInfoViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleMasterRequest
import app.databinding.FragmentCarDetailsListBinding
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

class CarDetailsListFragment : Fragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Set in onCreateView and stays null until then, so every later use goes through a safe call.
     */
    private var binding: FragmentCarDetailsListBinding? = null

    /**
     * Koin's sharedViewModel scopes this to the activity, so the vehicle details, masters and
     * callbacks used here are the same instance the car manual screen uses.
     */
    private val viewModel : VehicleInfoViewModel by sharedViewModel()

    /**
     * Built on first access only; if the fragment has no context at that moment, the lazy value
     * stays null for good and every show or dismiss call below becomes a no-op.
     */
    private val userType : ProgressDialog? by lazy {
        AppUtils.getProgressDialog(context ?: return@lazy null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the binding for onViewCreated and returns its root as the fragment's view.
        return FragmentCarDetailsListBinding.inflate(inflater,container,false).let {
            binding = it
            return@let it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A selectedIndex of 1 or 2 (the "pos" that CarDetailsFragmentMain was opened with)
        // redirects straight to alerts or tips; any other value falls through to the list below.
        val selectedIndex = requireParentFragment().requireParentFragment().arguments?.getInt("pos")
        // Both parent levels must exist or requireParentFragment throws; a missing argument bundle
        // gives null and a missing key gives 0, and either case falls through to the else branch.
        if(selectedIndex == 1){
            findNavController().navigate(R.id.action_nav_alert_indicator_deep,null)
        }else if(selectedIndex == 2){
            findNavController().navigate(R.id.action_nav_vehicle_tips_tricks_deep,null)
        }else{
            activity?.let {
                // Second deep-link source: here 1 and 3 lead to tips and 2 leads to alerts, which
                // pairs 1 and 2 the other way round from the check above; each return skips the
                // request, list and banner setup for a screen that is being left.
                val pos = AppUtils.getDestinationExtra(it)
                when(pos){
                    1 -> {
                        findNavController().navigate(R.id.action_nav_vehicle_tips_tricks_deep,null)
                        return@onViewCreated
                    }
                    2 -> {
                        findNavController().navigate(R.id.action_nav_alert_indicator_deep,null)
                        return@onViewCreated
                    }
                    3 -> {
                        findNavController().navigate(R.id.action_nav_vehicle_tips_tricks_deep,null)
                        return@onViewCreated
                    }
                }
            }

            // Sends true on arrival; every list tap below sends false before navigating away.
            viewModel.onRefreshChanged?.invoke(true)
            // Replaces any callback set earlier on the shared view model, so this fragment's
            // dialog also reacts when the car manual screen reports loading finished.
            viewModel.onLoadingChanged = { isLoading ->
                if (isLoading)
                    userType?.show()
                else
                    userType?.dismiss()
            }

            context?.let {
                if (AppUtils.isNetworkAvailable(it)) {
                    // Only sent when a network is available; when offline, only a toast is shown,
                    // so vehicleMasters keeps whatever it already held.
                    viewModel.loadVehicleMasters(
                        VehicleMasterRequest(
                            viewModel.vehicleDetails?.p_Model_cd ?: "",
                            viewModel.vehicleDetails?.p_Var_cd ?: ""
                        )
                    )
                } else {
                    AppUtils.showToast(
                        context ?: return@let,
                        R.string.no_internet
                    )
                }
            }


            // The adapter's callback passes the tapped entry's label, and the when matches it
            // exactly; a label with any other text or case does nothing.
            binding?.recyclerView?.let { recyclerView ->
                val adapter = CarDetailsAdapter(viewModel.carDetailsItems) { value ->
                    when (value) {
                        "Vehicle Information" -> {
                            viewModel.onRefreshChanged?.invoke(false)
                            Navigation.findNavController(recyclerView).navigate(R.id.action_nav_vehicle_info_2, null)

                            val eventName = "Acme Loyalty-Vehicle Information"
                            AnalyticsTracker.trackEvent(eventName, eventName, "Click")
                        }
                        "Car Manual" -> {
                            viewModel.onRefreshChanged?.invoke(false)

                            // The first response that has a "Car_Manual" entry decides the link
                            var link : String? = null
                            // For example, if the first response with the key maps it to a blank
                            // string, the loop still stops there, link becomes null and the toast
                            // appears, even if a later response holds a usable link.
                            for (response in viewModel.vehicleMasters.value.orEmpty()) {
                                val manualInfo = response.General_Information
                                    .firstOrNull { it.containsKey("Car_Manual") } ?: continue
                                val carManual = manualInfo["Car_Manual"]
                                link = if (carManual.isNullOrBlank()) null else carManual
                                break
                            }


                            link?.let { docUrl ->
                                val navBuilder = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_dashboard)
                                val bundle = Bundle()
                                bundle.putString("docUrl", docUrl)
                                navBuilder.navigate(R.id.action_nav_vehicle_car_manual, bundle)
                            } ?: kotlin.run {
                                activity?.let {
                                    AppUtils.showToast(it, "Car Manual Not Found")
                                }
                            }

                            // Logged whether or not a manual link was found.
                            val eventName = "Acme Loyalty-Car Manual"
                            AnalyticsTracker.trackEvent(eventName, eventName, "Click")
                        }
                        "Tips & Tricks" -> {
                            viewModel.onRefreshChanged?.invoke(false)
                            Navigation.findNavController(recyclerView).navigate(R.id.action_nav_vehicle_tips_tricks, null)

                            val eventName = "Acme Loyalty-Tips & Tricks"
                            AnalyticsTracker.trackEvent(eventName, eventName, "Click")
                        }
                        "Alerts & Indicators" -> {
                            viewModel.onRefreshChanged?.invoke(false)
                            Navigation.findNavController(recyclerView).navigate(R.id.action_nav_alert_indicator, null)

                            val eventName = "Acme Loyalty-Alert & Indicators"
                            AnalyticsTracker.trackEvent(eventName, eventName, "Click")
                        }
                        "Insurance & Protection" -> {
                            viewModel.onRefreshChanged?.invoke(false)
                            Navigation.findNavController(recyclerView).navigate(R.id.action_nav_insurance, null)

                            val eventName = "Acme Loyalty-Insurance & Protection"
                            AnalyticsTracker.trackEvent(eventName, eventName, "Click")
                        }
                    }
                }

                with(recyclerView) {
                    this.adapter = adapter
                    isNestedScrollingEnabled = false
                    // Spacing is the _5sdp dimension converted to pixels for this view's context.
                    addItemDecoration(SpacingItemDecoration(AppUtils.getDimensionPx(context, R.dimen._5sdp), true))
                }
            }

            binding?.let {
                val viewPager = it.bannerViewPager
                // The child fragment manager ties the banner pages to this fragment's lifecycle.
                viewPager.adapter = BannerPagerAdapter(childFragmentManager, null)

                val dotsIndicator: BaseDotsIndicator = it.dotsIndicator
                dotsIndicator.setViewPager(viewPager)

                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(page: Int) {

                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })

                viewPager.setOnClickListener(BannerClickListener())
            }
        }
    }
}
