/*
 * Lists the assist answers for a search and moves on to service booking once a dealer comes back.
 * The title comes from the searchText nav argument. The list either shows the answers already held
 * in the activity-scoped AssistViewModel, or fetches a history entry's answers by id and swaps in
 * a new adapter. The icon opens the location chooser and back pops the stack. An OK result for
 * request code 1 stores the returned dealer in the shared DashboardViewModel before navigating to
 * the service type step.
 */
package com.ixsator.rewards.fragment.assist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import adapter.AssistAdapter
import app.assist.AssistSearchResultFragmentArgs
import app.assist.ItemClickListener
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.HistoryDetailsRequest
import com.ixsator.rewards.data_model.SearchData
import app.databinding.RecyclerCardBinding
import app.vehicle.BookServiceAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.DashboardViewModel

class AssistSearchResultFragment : Fragment() {
    private val args by navArgs<AssistSearchResultFragmentArgs>()

    /**
     * sharedViewModel scopes this to the host activity, so assistData filled in by an earlier
     * screen is still readable here.
     */
    internal val searchViewModel by sharedViewModel<AssistViewModel>()
    /**
     * Also activity-scoped, so the dealer stored in onActivityResult outlives this fragment.
     */
    private val dealerViewModel by sharedViewModel<DashboardViewModel>()

    private var binding: RecyclerCardBinding? = null


    /**
     * Supplies the xaneAuth token for the history request; a missing token is sent as an empty
     * string.
     */
    private val userSession : AppPreferences by inject()
    internal val screenTitle="Sassist Search Result List -"


    /**
     * Only requestCode 1 with RESULT_OK does anything here; any other result just reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A dealer was picked: keep it and continue with the service type step
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val dealerData = data?.getParcelableExtra<DealerLocatorModel>("dealerData")
            // A null intent or missing extra stores null, overwriting any dealer picked before.
            dealerViewModel.dealerLocator = dealerData

            // Uses the activity's dashboard nav host rather than this fragment's own controller.
            val navController =
                requireActivity().findNavController(R.id.nav_host_fragment_dashboard)

            // A missing "pos" extra or a null intent falls back to DEFAULT_VALUE, so the action
            // gets 0.
            navController.navigate(
                BookServiceAction(
                    data?.getIntExtra("pos", DEFAULT_VALUE) ?: DEFAULT_VALUE,
                    null,
                    "Select Service Type",
                    20000
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerCardBinding.inflate(inflater, container, false)
        // Safe to force here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.titleView?.text = args.searchText
        binding?.iconView?.apply {
            setOnClickListener {
                findNavController().navigate(
                    AssistSearchResultFragmentDirections.actionAssistSearchResultToAssistChooseLocation()
                )
            }
        }
        binding?.backButton?.apply {
            setOnClickListener {
                findNavController().navigateUp()
            }
        }

        binding?.doneButton?.apply {
            setOnClickListener(app.clicklisteners.ClickRouter(9, this@AssistSearchResultFragment)) // btn_view_history: View History
        }

        // A past question that the history hands on ("data") lists its own answer, asked for again
        // by its id; without one, the answer of the question just asked (assistData) is listed.
        val entry = arguments?.get("data") as SearchData?
        binding?.recyclerView?.apply {
            // With a history entry, the adapter starts empty until the fetch below replaces it.
            // Null items and items with a null or empty title are dropped, so [A, "", null] lists
            // only A. A null assistData or result hands the adapter null.
            adapter = AssistAdapter(
                (if (entry == null) searchViewModel.assistData?.result else emptyList())
                    ?.filter {
                        !it?.title.isNullOrEmpty()
                    }?.toList(),
                ItemClickListener(this@AssistSearchResultFragment)
            )
        }
        entry?.let {
            // An empty mobile number is sent when the vehicle provider has none. The callback
            // builds a fresh filtered adapter rather than updating the one set above.
            searchViewModel.getPreviousSearchDetails(HistoryDetailsRequest(userSession.xaneAuth ?: "",
                searchViewModel.vehicleListProvider()?.MOBILE ?: "", AppUtils.getDeviceId(context), "3", "1", it.id)) { results ->
                binding?.recyclerView?.adapter = AssistAdapter(results.filter { result -> !result.title.isNullOrEmpty() }, ItemClickListener(this))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the back stack, so both trackers count
        // each revisit.
        AnalyticsTracker.trackPageView("Rewards-SAssist Search Result List")
        AdobeAnalytics.trackPageView("Rewards-SAssist Search Result List")
    }


    companion object{
        /**
         * Fallback position for the "pos" extra in onActivityResult.
         */
        const val DEFAULT_VALUE = 0
    }
}
