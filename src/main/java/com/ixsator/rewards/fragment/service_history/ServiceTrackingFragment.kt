/*
 * Shows the service tracking history for the vehicle whose id arrives in the navigation arguments.
 * onCreateView builds the list binding by hand from the inflated layout. onViewCreated then
 * selects the vehicle, ties a progress dialog to the view model's loading callback and requests
 * the tracking data. The status code that comes back decides whether the list or the empty state
 * is shown. Every resume reports a page view to both analytics trackers.
 */
package com.ixsator.rewards.fragment.service_history

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import app.databinding.EmptyStateBinding
import app.databinding.ListLayoutBinding

import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.ServiceViewModel

import adapter.ServiceTrackingAdapter

import com.ixsator.rewards.R



class ServiceTrackingFragment : Fragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance. The
     * cast runs on first access and throws if the fragment is detached then.
     */
    private val viewModel by viewModels<ServiceViewModel>({ activity as ViewModelStoreOwner })

    private var binding: ListLayoutBinding? = null
    /**
     * Lazy caches its first result, so if there is no activity on first use the dialog stays null
     * for this fragment's life.
     */
    private val progressDialog: ProgressDialog? by lazy { activity?.let { AppUtils.getProgressDialog(it) } }
    /**
     * Holds the navigation arguments, not a view model; only selectedVehicleId is read from them.
     */
    private val sharedStateViewModel by navArgs<ServiceTrackingFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_service_tracking, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val back = view.findViewById<ImageButton>(R.id.back) ?: throw missingView(R.id.back)
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.headerLayout)
            ?: throw missingView(R.id.headerLayout)
        val serviceTrackingTV = view.findViewById<TextView>(R.id.label_service_tracking)
            ?: throw missingView(R.id.label_service_tracking)
        val layoutNoData = view.findViewById<View>(R.id.layout_no_data) ?: throw missingView(R.id.layout_no_data)
        val binding = EmptyStateBinding.bind(layoutNoData)
        val recyclerServiceTracking = view.findViewById<RecyclerView>(R.id.recycler_service_tracking)
            ?: throw missingView(R.id.recycler_service_tracking)
        val textCarName = view.findViewById<TextView>(R.id.text_car_name) ?: throw missingView(R.id.text_car_name)
        // The layout root must be a ConstraintLayout, or this cast throws.
        val binding1 = ListLayoutBinding(view as ConstraintLayout,  back,  binding,  recyclerServiceTracking,  textCarName)
        this.binding = binding1
        return binding1.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The vehicle is selected before its details are read and before the tracking request
            // is made.
            viewModel.selectVehicle(sharedStateViewModel.selectedVehicleId)

            // Set before the request starts so that its loading changes reach the dialog: true
            // shows it, false dismisses it.
            viewModel.onResult = { isLoading ->
                when {
                    isLoading -> progressDialog?.show()
                }
                if (isLoading.not()) {
                    progressDialog?.dismiss()
                }
            }
            val selectedCar = viewModel.getVehicleDetails()
            selectedCar?.apply {
                // For a model "A" and a registration "B" the label reads "A - B". With no vehicle
                // found, the label keeps its layout text.
                textCarName.text = "$p_Model - $p_RegOUT"
            }
            // A null activity counts as offline. The toast then needs a context too, so in that
            // case nothing is shown at all.
            if (activity?.let { AppUtils.isNetworkAvailable(it) } == true) {
                viewModel.serviceTracking({ errorStatus ->
                    when (errorStatus.code.toInt()) {
                        90 -> {
                            context?.let { AppUtils.hideViews(it, listItem.emptyView) }
                            context?.let { AppUtils.showViews(it, recyclerView) }
                            // The !! throws if the live data holds no value when code 90 arrives.
                            recyclerView.adapter =
                                ServiceTrackingAdapter(viewModel.serviceTrackingLiveData.value!!)
                        }
                        91 -> {
                            context?.let { AppUtils.showViews(it, listItem.emptyView) }
                            context?.let { AppUtils.hideViews(it, recyclerView) }
                            listItem.messageText.text =
                                "No Service Tracking found for selected car"
                        }
                        92 -> {
                            context?.let { AppUtils.showViews(it, listItem.emptyView) }
                            context?.let { AppUtils.hideViews(it, recyclerView) }
                        }
                        else -> {
                        }
                    }
                }, selectedCar?.vin)
            } else {
                context?.apply { AppUtils.showToast(this, getString(R.string.no_internet)) }
            }


            // Both back buttons finish the whole activity rather than popping this fragment.
            backButton.setOnClickListener { activity?.finish() }
            listItem.backButton.setOnClickListener { activity?.finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, so one visit can log
        // several views.
        AnalyticsTracker.trackPageView("Rewards-Service Tracking")
        AdobeAnalytics.trackPageView("Rewards-Service Tracking")
    }
}
