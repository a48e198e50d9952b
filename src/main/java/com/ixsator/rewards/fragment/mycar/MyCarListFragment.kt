/*
 * Shows the user's vehicles in a RecyclerView fed by a view model shared with the activity, and
 * wires the list's callbacks for image loading, opening vehicle details and deletion. onCreateView
 * inflates the layout, checks each required view in turn and builds the binding holder.
 * onViewCreated reads that holder, so it depends on that step having succeeded. The view model's
 * isBusy flag and the stored rating popup date decide whether a rating dialog appears. The view
 * model's loading listener shows or dismisses a lazily created progress dialog, and onResume
 * records a page view with two analytics trackers.
 */
package com.ixsator.rewards.fragment.mycar

import app.listeners.AppUtils
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import app.databinding.ToolbarHolder
import app.rewards.callbacks.VehicleViewModel
import app.rewards.callbacks.ImageCaptureHelper.applyBundleArguments
import app.profile.VehicleInfoNavAction
import app.popup.CarDeleteAlertFragment
import app.popup.RatingDialogFragment
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners2.ClickDispatcher3
import adapter.SpacingItemDecoration
import adapter.VehicleListAdapter
import app.mycar.listeners.AddCarClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyCarListFragment : Fragment() {

    /**
     * Koin scopes this view model to the hosting activity, so other fragments of that activity
     * share its vehicle list and isBusy flag.
     */
    val viewModel: VehicleViewModel by sharedViewModel()
    private val session: AppPreferences by inject()
    /**
     * Null until onCreateView has found every required view; onViewCreated does no wiring while it
     * is null.
     */
    var binding: ToolbarHolder? = null
    /**
     * Built on first use; if the fragment has no activity at that moment, the lazy value stays
     * null from then on.
     */
    val progressDialog: ProgressDialog? by lazy { activity?.let { AppUtils.getProgressDialog(it) } }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_my_car_list, container, false)
        // Holds the ID currently being looked up, so the exception names the first view not found;
        // if label_mycar is absent, the message names label_mycar.
        var missingId = R.id.back
        val backButton = rootView.findViewById<ImageButton>(R.id.back)
        if (backButton != null) {
            missingId = R.id.label_add_car
            val labelAddCar = rootView.findViewById<TextView>(R.id.label_add_car)
            if (labelAddCar != null) {
                missingId = R.id.label_mycar
                val labelMyCar = rootView.findViewById<TextView>(R.id.label_mycar)
                if (labelMyCar != null) {
                    missingId = R.id.recycler_mycar_list
                    val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_mycar_list)
                    if (recyclerView != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root throws ClassCastException.
                        val layout = rootView as ConstraintLayout
                        binding = ToolbarHolder(layout, backButton, labelAddCar, labelMyCar, recyclerView)
                        return layout
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the fragment never runs with a partly
        // filled binding.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the view model's vehicle list and the three callback properties below,
        // which are already set because they are initialised when the fragment is constructed.
        binding?.run {
            (footerView as RecyclerView).adapter =
                VehicleListAdapter(
                    viewModel.vehicleListProvider(),
                    deleteCarCallback,
                    vehicleSelectedCallback,
                    itemClickCallback
                )
            (footerView as RecyclerView).addItemDecoration(
                SpacingItemDecoration(
                    AppUtils.getDimensionPx(footerView.context, R.dimen._10sdp), true
                )
            )

            // Rating prompt: shown when no popup date is stored or the stored one is more than seven days old
            if (viewModel.isBusy) {
                // A blank stored date goes to the else branch, which shows the prompt at once.
                if (session.ratingPopupDate.isNotBlank()) {
                    // With a stored date eight days back, 8 > 7 shows the prompt; exactly seven
                    // days does not.
                    if (AppUtils.daysBetween(
                            session.ratingPopupDate,
                            AppUtils.getCurrentDateTime()
                        ) > 7
                    ) {
                        val ratingDialog = RatingDialogFragment()
                        applyBundleArguments("param1", "MyCarListModule", "param2", "param2", ratingDialog)
                        ratingDialog.dialog?.apply {
                            show()
                        }
                        // Submitting clears isBusy, so this prompt is not offered again while the
                        // shared view model lives.
                        ratingDialog.onSubmit = {
                            viewModel.isBusy = false
                        }
                        AppUtils.showDialogSafely(childFragmentManager, ratingDialog, "dialog")
                    }
                } else {
                    val ratingDialog = RatingDialogFragment()
                    applyBundleArguments("param1", "MyCarListModule", "param2", "param2", ratingDialog)
                    ratingDialog.dialog?.apply {
                        show()
                    }
                    // Only resolves the view model; the busy flag stays set
                    ratingDialog.onSubmit = {
                        viewModel
                    }
                    AppUtils.showDialogSafely(childFragmentManager, ratingDialog, "dialog")
                }
            }

            titleView.setOnClickListener(AddCarClickListener())
            backButton.setOnClickListener(ClickDispatcher3(25, this@MyCarListFragment))
            // Shows the progress dialog while loading and dismisses it afterwards; it does nothing
            // if no progress dialog could be created.
            viewModel.loadingListener =
                { isLoading -> progressDialog?.run { if (isLoading) show() else dismiss() } }
        }
    }

    /**
     * Throws if the adapter passes a null vehicle. Otherwise it sends the model and variant codes,
     * with a CarImageLoader built from this fragment, the row index and the image view.
     */
    private val itemClickCallback = { view: ImageView, i: Int, vehicle: VehicleDetailsResultModel? ->
        viewModel.fetchVehicleImages(vehicle!!.p_Model_cd, vehicle.p_Var_cd, CarImageLoader(this, i, view))
    }


    /**
     * Navigates through the activity's nav_host_fragment_dashboard controller, passing the chosen
     * vehicle.
     */
    private val vehicleSelectedCallback = { mappedVehicleDetails: VehicleDetailsResultModel ->
        val action =
            VehicleInfoNavAction(mappedVehicleDetails, 0, -1)
        requireActivity().findNavController(R.id.nav_host_fragment_dashboard)
            .navigate(action)
    }

    /**
     * When the list holds exactly one vehicle, a toast refuses the delete. Otherwise the result
     * handler is set before the confirmation dialog is shown.
     */
    private val deleteCarCallback: (Int) -> Unit = { position: Int ->
        if (viewModel.vehicleListProvider().size == 1)
            context?.let { AppUtils.showToast(it, "You must have at least one car.") }
        else {
            // The handler is stored on the dialog class rather than on the instance, so each
            // delete request replaces the previous one with its own position.
            CarDeleteAlertFragment.onResult = RemoveVehicleAction(this, position)
            val bundle = Bundle().apply {
                putString("msg", getString(R.string.dailog_delete_car))
            }
            val deleteDialog = CarDeleteAlertFragment().apply {
                arguments = bundle
            }
            AppUtils.showDialogSafely(childFragmentManager, deleteDialog, "dialog")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen records another page view.
        AnalyticsTracker.trackPageView("Rewards-My Cars")
        AdobeAnalytics.trackPageView("Rewards-My Cars")
    }
}
