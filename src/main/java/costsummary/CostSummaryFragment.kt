/*
 * Shows a service cost summary backed by a ServiceBookingViewModel shared through the host
 * activity. onCreateView inflates the layout, finds each required child by id and stores them in
 * binding; onViewCreated then wires the buttons and lists, observes cost parts and PMS jobs, and
 * fills the summary. For an Unscheduled Service the repair rows are built on the device from the
 * selected services and totalled by updateTotal; for other types, cost parts are requested from
 * the view model unless a save is in progress. onCreateView must run first, since every later step
 * goes through binding and does nothing while it is null.
 */
package costsummary

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import addcar.ChangeObserver
import adapter.CostSummaryAdapter
import adapter.DisclaimerAdapter
import adapter.PmsJobsAdapter
import adapter.SwitchClickListener
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CostPartRequestModel
import com.ixsator.rewards.data_model.CostSummaryModel
import com.ixsator.rewards.data_model.DemandRepair
import app.databinding.CostSummaryBinding3
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.ClickHandler2
import app.rewards.callbacks.ServiceBookingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.viewbinding.ViewBindings

class CostSummaryFragment : Fragment() {
    companion object {
        /**
         * Starting value that updateTotal adds the selected services' amounts onto.
         */
        const val INITIAL_AMOUNT = 0
    }

    /**
     * Set once in onCreateView from the looked-up views; it is null before that, and each use goes
     * through binding?. so nothing runs without it.
     */
    var binding: CostSummaryBinding3? = null

    /**
     * Resolved on first access with the activity as owner, so any fragment of the same activity
     * asking this way gets the same instance; the cast requires the activity to be a
     * ViewModelStoreOwner.
     */
    val viewModel: ServiceBookingViewModel by lazy {
        getViewModel<ServiceBookingViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
                as ServiceBookingViewModel
    }

    /**
     * Shows the repair list when addedParts has entries, hides that section otherwise, then adds
     * each selected service's operationAmount to amount and displays the result. Example: amount 0
     * with amounts "1500", "", null and "200" gives 1700, since null and empty entries are
     * skipped.
     */
    @SuppressLint("SetTextI18n")
    fun updateTotal(amount: Int) {
        binding?.apply {
            var total = amount
            val demands: List<DemandRepair> = viewModel.selectedServices
            viewModel.addedParts.run {
                if (size > 0) {
                    repairDetailsLayout.visibility = View.VISIBLE
                    demandsRecycler.apply {
                        // Nested scrolling is turned off so this list does not scroll separately
                        // from its parent.
                        isNestedScrollingEnabled = false
                        layoutManager = LinearLayoutManager(context)
                        // A new adapter is made on each call, so the rows match addedParts at that
                        // moment; addedParts must be an ArrayList at runtime or this cast throws.
                        val costSummaryAdapter = CostSummaryAdapter(viewModel.addedParts as ArrayList<CostSummaryModel>)
                        adapter = costSummaryAdapter
                    }
                } else {
                    repairDetailsLayout.visibility = View.GONE
                }

            }
            // Amounts are parsed as whole numbers: a non-numeric string makes toInt throw, and the
            // sum is an Int, so a very large total wraps.
            for (i in demands.indices) {
                if (demands[i].operationAmount != null && !demands[i].operationAmount!!.isEmpty()) {
                    total +=
                            demands[i].operationAmount!!.toInt()
                }
            }
            totalAmountTextView.text = AppUtils.formatRupeesWhole(total.toString())
        }
    }

    /**
     * Inflates the layout without attaching it to container, then checks each required child by id
     * before building the binding from them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_cost_summary, container, false)
        // idx holds the id being looked up so a failed lookup can report that view's resource
        // name.
        var idx = 0;
        view.apply {
            idx = R.id.back
            // Each lookup throws NullPointerException naming the missing id, so a layout lacking
            // any of these views fails at creation rather than on first use.
            val back = (ViewBindings.findChildViewById(this, idx) as ImageButton?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.btn_book_service
            val btnBookService = (ViewBindings.findChildViewById(this, idx) as MaterialButton?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.demands_recyclerView
            val demandsRecyclerView = (ViewBindings.findChildViewById(this, idx) as RecyclerView?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.headerLayout
            val headerLayout = (ViewBindings.findChildViewById(this, idx) as ConstraintLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.label_demand_repair_details
            val labelDemandRepairDetails = (ViewBindings.findChildViewById(this, idx) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.label_pms_job_details
            val labelPmsJobDetails = (ViewBindings.findChildViewById(this, idx) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.label_service_type
            val labelServiceType = (ViewBindings.findChildViewById(this, idx) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.label_summary
            val labelSummary = (ViewBindings.findChildViewById(this, idx) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.pms_details_recyclerView
            val pmsdetailsrecyclerview = (ViewBindings.findChildViewById(this, idx) as RecyclerView?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.pmsJobsLayout
            val pmsJobsLayout = (ViewBindings.findChildViewById(this, idx) as ConstraintLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.recycler_disclaimer
            val recyclerDisclaimer = (ViewBindings.findChildViewById(this, idx) as RecyclerView?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.repairDetailsLayout
            val repairDetailsLayout = (ViewBindings.findChildViewById(this, idx) as ConstraintLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.text_kms
            val textKms = (ViewBindings.findChildViewById(this, idx) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.text_service_type
            val textServiceType = (ViewBindings.findChildViewById(this, idx) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.totalAmountTextView
            val totalAmountTextView = (ViewBindings.findChildViewById(this, idx) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.totalDemandsAmountLayout
            val totalDemandsAmountLayout = (ViewBindings.findChildViewById(this, idx) as ConstraintLayout?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.totalTextView
            val totalTextView = (ViewBindings.findChildViewById(this, idx) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.view1
            val view1 = (ViewBindings.findChildViewById(this, idx) as android.view.View?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.view2
            val view2 = (ViewBindings.findChildViewById(this, idx) as android.view.View?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.viewBottom
            val viewBottom = (ViewBindings.findChildViewById(this, idx) as android.view.View?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.viewEnd
            val viewEnd = (ViewBindings.findChildViewById(this, idx) as android.view.View?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            idx = R.id.viewStart
            val viewStart = (ViewBindings.findChildViewById(this, idx) as android.view.View?) ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(idx)}"
            )
            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // here; the binding gets the root and ten of the found views.
            binding = CostSummaryBinding3(this as ConstraintLayout,
                back, btnBookService, demandsRecyclerView, pmsdetailsrecyclerview,
                pmsJobsLayout, recyclerDisclaimer, repairDetailsLayout, textKms,
                textServiceType, totalAmountTextView )
        }
        return view
    }

    /**
     * Wires the back and book buttons and the disclaimer list, starts the cost and PMS job
     * observers, then fills the summary either locally or by requesting cost parts.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            back.setOnClickListener(ClickHandler2(14, this@CostSummaryFragment))
            disclaimerRecycler.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = DisclaimerAdapter(viewModel.disclaimers)
            }
            // costParts is observed only when a network is available; offline, a toast is shown
            // and this view does not observe later cost results.
            context?.let {
                if (AppUtils.isNetworkAvailable(it))
                {
                // Observing with viewLifecycleOwner removes the observer when this view is
                // destroyed, and it is added again when the view is recreated.
                viewModel.costParts.observe(viewLifecycleOwner,
                    ChangeObserver(1, this@CostSummaryFragment))
                } else {
                    AppUtils.showToast(it, R.string.no_internet)
                }
            }
            // customerMobile is used as the service type, both for this label and for the branch
            // below; zeroPrefix supplies the kilometre value.
            textServiceType.text = viewModel.customerMobile
            textKms.text = "${AppUtils.formatIndianNumber(viewModel.zeroPrefix)} km"
            context?.let {
                if (AppUtils.isNetworkAvailable(it)) {
                    // The PMS job request is started before pmsJobs is observed; the observer
                    // hides the PMS section for a null or empty list and otherwise sets a new
                    // adapter for each list it receives.
                    viewModel.getPMSJobs()
                    viewModel.pmsJobs.observe(viewLifecycleOwner) { list ->
                        if (list.isNullOrEmpty()) {
                            pmsJobsLayout.visibility = View.GONE
                        } else {
                            pmsJobsLayout.visibility = View.VISIBLE
                            pmsDetailsRecycler.apply {
                                isNestedScrollingEnabled = false
                                layoutManager = LinearLayoutManager(context)
                                val pmsJobsAdapter = PmsJobsAdapter(list)
                                adapter = pmsJobsAdapter
                            }
                        }
                    }
                }
            }
            // Exact match on the service type text: only Unscheduled Service builds its rows from
            // the selected services with no network call.
            if (viewModel.customerMobile.equals("Unscheduled Service")) {
                // addedParts is cleared first, so running this again does not add the same
                // demands twice.
                viewModel.addedParts.clear()
                // Null descriptions or amounts are stored as empty strings in the summary rows.
                viewModel.selectedServices.forEach { demand ->
                    viewModel.addedParts.add(
                        CostSummaryModel(
                            demand.operationDesc ?: "",
                            demand.operationAmount ?: ""
                        )
                    )
                }
                // Here the total is just the selected services' amounts, for example "800" and
                // "450" give 1250.
                updateTotal(INITIAL_AMOUNT);
            } else {
                // While isSaving is set, no cost request is made and the repair details section is
                // hidden instead.
                if (!viewModel.isSaving) {
                    context?.let {
                        if (AppUtils.isNetworkAvailable(it))
                        {
                            // Service type and fuel are translated before sending: "Free Service
                            // 3" becomes FREE, "Periodic Service" PAID, other text empty; CNG, LPG
                            // and PET become PETROL, DIE becomes DIESEL, and any other fuel code
                            // an empty string.
                            viewModel.getCostParts(
                                CostPartRequestModel(
                                    viewModel.modelCode,
                                    viewModel.variantCode,
                                    viewModel.zeroPrefix,
                                    // Service type as the cost API expects it: free or paid service
                                    when (viewModel.customerMobile) {
                                        "Free Service", "Free Service 1", "Free Service 2",
                                        "Free Service 3", "Free Service 4" -> "FREE"
                                        "Periodic Service" -> "PAID"
                                        else -> ""
                                    },
                                    viewModel.dealerCode,
                                    viewModel.locationCode,
                                    when (viewModel.fuelType) {
                                        "CNG", "LPG", "PET" -> "PETROL"
                                        "DIE" -> "DIESEL"
                                        else -> ""
                                    },
                                    viewModel.regionCode
                                )
                            )
                        } else {
                            AppUtils.showToast(it, R.string.no_internet)
                        }
                    }
                }
                else {
                    context?.let {
                        AppUtils.hideViews(it, binding?.repairDetailsLayout)
                    }
                }
            }
            // The book button gets its listener on every path, after the summary data has been set
            // up.
            btnBookService.setOnClickListener(
                SwitchClickListener(
                    6, this@CostSummaryFragment,
                    this
                )
            )
            // When the view model's isEmpty flag is set, the button reads DONE instead of its
            // layout text.
            if (viewModel.isEmpty)
                btnBookService.setText("DONE")
        }
    }

    /**
     * Page views go to both trackers on every resume, so returning to this screen is counted
     * again.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Cost Summary")
        AdobeAnalytics.trackPageView("Rewards-Cost Summary")
    }
}
