/*
 * Hosts the insurance dashboard screen: it inflates the layout, ties the view model's loading
 * state to a progress dialog and wires the vehicle spinner, cards and navigation buttons. The view
 * model is resolved with Koin against the host activity's store, and the vehicle index from the
 * navigation arguments seeds both the view model and the spinner. A Handler drives the banner
 * pager by reposting one message code every 5 seconds. The companion's setupBannerSlider starts
 * that loop and onDestroyView stops it. The nested function classes navigate to claims or policies
 * using the spinner position read when they are invoked.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import app.listeners.AppUtils
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.clicklisteners.ClickRouter
import app.databinding.InsuranceCustomerLayoutBinding
import app.dispatch2.CompletionAction
import app.insurance.dashboard.VehicleSpinnerListener
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.ClaimsNavAction
import app.listeners.ClickHandler
import app.listeners.ClickHandler2
import app.listeners.ClickRouter as ListenersClickRouter
import app.listeners.PoliciesNavAction
import app.listeners2.ClickDispatcher
import app.listeners2.ClickHandler as Listeners2ClickHandler
import app.listeners2.ClickDispatcher2
import app.listeners2.ClickDispatcher3
import app.rewards.callbacks.InsuranceViewModel
import adapter.AdvantagesPagerAdapter
import adapter.SpacingItemDecoration
import adapter.VehicleDropDownAdapter
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MyPolicyModel
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InsuranceDashBoardFragment : Fragment() {

    /**
     * Null until onCreateView runs; every method reaches views through it with safe calls and does
     * nothing when it is null.
     */
    private var binding: InsuranceCustomerLayoutBinding? = null
    /**
     * Built on first access from the fragment's context; it is null when no context is attached at
     * that moment.
     */
    private val progressDialog: ProgressDialog? by lazy { context?.let { AppUtils.getProgressDialog(it) } }

    // View model shared with the host activity
    val viewModel: InsuranceViewModel by lazy {
        // Resolved on first access, which requires the fragment to be attached so the activity
        // cast succeeds.
        getViewModel<InsuranceViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    /**
     * Supplies vehicleIndex, which is passed both to the view model and to the spinner's initial
     * selection.
     */
    private val navArgs: InsuranceDashBoardFragmentArgs by navArgs()
    /**
     * The only message code the banner handler acts on; messages with any other code go to the
     * base Handler.
     */
    private val bannerMessageWhat = 1
    var autoScrollEnabled = true

    // Moves the banner pager to the next page every 5 seconds, wrapping back to the first one
    @SuppressLint("HandlerLeak")
    private val bannerHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what != bannerMessageWhat) {
                super.handleMessage(msg)
                return
            }

            // When the binding is gone, the page change is skipped; onDestroyView removes the
            // pending tick, so the loop stops with the view.
            binding?.layoutNonInsuranceCustomer?.apply {
                // Wraps after the last benefit, e.g. with 4 benefits page 3 goes to 0, while page
                // 1 goes to 2.
                val nextItem = if (bannerInsuranceViewPager.currentItem == viewModel.advantageBenefits.size - 1) START_INDEX else bannerInsuranceViewPager.currentItem + 1
                bannerInsuranceViewPager.setCurrentItem(nextItem)
            }

            // Clearing pending ticks before posting keeps a single loop alive, even when
            // setupBannerSlider has already posted one.
            removeMessages(bannerMessageWhat)
            sendEmptyMessageDelayed(bannerMessageWhat, 5000L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses attachToRoot false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_insurance_dashboard, container, false, null
        )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops setup here if inflation gave no binding.
        val currentBinding = binding ?: return

        with(viewModel) {
            selectVehicle(navArgs.vehicleIndex)
            // Replaced each time the view is created: true shows the dialog and false dismisses
            // it.
            loadingListener = { isLoading ->
                if (isLoading) {
                    progressDialog?.show()
                } else {
                    progressDialog?.dismiss()
                }
            }
        }

        currentBinding.layoutInsuranceCustomer.apply {
            // Nested scrolling is turned off so the plans list scrolls together with its parent
            // instead of separately.
            recyclerPlans.isNestedScrollingEnabled = false

            // The _5sdp dimension is converted to pixels before being given to the spacing
            // decoration.
            val sp5 = AppUtils.getDimensionPx(recyclerPlans.context, R.dimen._5sdp)
            recyclerPlans.addItemDecoration(SpacingItemDecoration(sp5, true))

            setupVehicleSpinner()
            setupButtonClickListeners(currentBinding)
        }

        setupNavigationButtonClickListeners()
    }

    /**
     * true shows buttonFirst, tvViewDetail and textTitle and hides tvViewDetail2; false does the
     * reverse. Does nothing without a binding or a context.
     */
    fun setPlanButtonsVisible(showRegular: Boolean) {
        binding?.layoutInsuranceCustomer?.apply {
            if (showRegular) {
                this@InsuranceDashBoardFragment.context?.let { AppUtils.showViews(it, buttonFirst, tvViewDetail, textTitle) }
                this@InsuranceDashBoardFragment.context?.let { AppUtils.hideViews(it, tvViewDetail2) }
            } else {
                this@InsuranceDashBoardFragment.context?.let { AppUtils.hideViews(it, buttonFirst, tvViewDetail, textTitle) }
                this@InsuranceDashBoardFragment.context?.let { AppUtils.showViews(it, tvViewDetail2) }
            }
        }
    }

    private fun setupVehicleSpinner() {
        binding?.let { currentBinding ->
            val vehicleIndex = navArgs.vehicleIndex
            // The adapter is set before setSelection because the index refers to the items from
            // vehicleListProvider.
            currentBinding.vehicleSpinner.let { spinner ->
                spinner.adapter = VehicleDropDownAdapter(
                    spinner.context,
                    viewModel.vehicleListProvider.invoke()
                )
                spinner.setSelection(vehicleIndex)
                // The listener receives the binding and the fragment.
                spinner.onItemSelectedListener = VehicleSpinnerListener(currentBinding, this)
            }
        }
    }

    /**
     * Both detail links share one handler that builds the policy details and opens the policy
     * details screen.
     */
    private fun setupButtonClickListeners(currentBinding: InsuranceCustomerLayoutBinding) {
        with(currentBinding.layoutInsuranceCustomer) {
            AppUtils.setClickListeners(tvViewDetail, tvViewDetail2) {
                val details = viewModel.buildPolicyDetails()
                // An empty details list makes the click do nothing.
                if (details.isNotEmpty()) {
                    activity?.apply {
                        // Takes entries 2, 7 and 3 of the details list as strings; the last two
                        // arguments come from the insurance cursor and are null if any link in
                        // that chain is null.
                        val myPolicyModel = MyPolicyModel(
                            details[2].value.toString(),
                            details[7].value.toString(),
                            null,
                            null,
                            null,
                            details[3].value.toString(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            viewModel.insuranceList.value?.result?.MyCursor?.SACPA_FLAG,
                            viewModel.insuranceList.value?.result?.MyCursor?.SACPA_POLICYNO
                        )
                        // Checks Parcelable first, so a model implementing both interfaces goes in
                        // as a Parcelable; if it implements neither, the bundle stays empty but
                        // navigation still happens.
                        val bundle = Bundle().apply {
                            when {
                                Parcelable::class.java.isAssignableFrom(MyPolicyModel::class.java) -> {
                                    putParcelable("policy", myPolicyModel)
                                }
                                Serializable::class.java.isAssignableFrom(MyPolicyModel::class.java) -> {
                                    putSerializable("policy", myPolicyModel as Serializable)
                                }
                            }
                        }
                        // Looks up the controller from the activity's dashboard host instead of
                        // from this fragment's view.
                        Navigation.findNavController(this, R.id.nav_host_fragment_dashboard)
                            .navigate(R.id.action_nav_policy_details, bundle)
                    }
                }
            }
            buttonFirst.setOnClickListener(ClickDispatcher3(23, this@InsuranceDashBoardFragment))
            cardThree.setOnClickListener(ListenersClickRouter(24, this@InsuranceDashBoardFragment))
            cardFive.setOnClickListener(Listeners2ClickHandler(7, this@InsuranceDashBoardFragment, currentBinding))
            cardTwo.setOnClickListener(ClickHandler(8, this@InsuranceDashBoardFragment, currentBinding))
            // cardContainer lives in the non-customer layout, so it is reached through the outer
            // binding rather than the customer layout used by the other cards.
            currentBinding.layoutNonInsuranceCustomer.cardContainer.setOnClickListener(ClickHandler2(23, currentBinding))
            cardFour.setOnClickListener(com.facebook.login.f(23, this@InsuranceDashBoardFragment))
            cardOne.setOnClickListener(com.google.android.exoplayer2.ui.e_2(24, this@InsuranceDashBoardFragment))
        }
    }

    private fun setupNavigationButtonClickListeners() {
        // These buttons belong to the outer binding, not to the customer layout.
        binding?.apply {
            buttonClaims.setOnClickListener(ClickRouter(19, this@InsuranceDashBoardFragment))
            buttonPolicies.setOnClickListener(com.google.android.exoplayer2.ui.f(21, this@InsuranceDashBoardFragment))
            buttonDealer.setOnClickListener(ClickDispatcher2(15, this@InsuranceDashBoardFragment))
        }
    }

    override fun onResume() {
        super.onResume()

        // Reports the same page name to both trackers on every resume, so coming back to this
        // screen counts as a new view.
        AnalyticsTracker.trackPageView("Rewards-Insurance")
        AdobeAnalytics.trackPageView("Rewards-Insurance")
    }

    override fun onDestroyView() {
        // Removes the pending banner tick before the view goes away; the binding check in
        // handleMessage covers a tick that has already started.
        bannerHandler.removeMessages(bannerMessageWhat)
        super.onDestroyView()
    }

    companion object {
        /**
         * Page index the banner wraps back to after its last benefit.
         */
        private const val START_INDEX = 0

        // Fills the banner pager with the advantage benefits, links its indicator and starts auto-scrolling
        @JvmStatic
        fun setupBannerSlider(fragment: InsuranceDashBoardFragment) {
            fragment.binding?.run {
                with(fragment) {
                    // Uses childFragmentManager, so the banner pages are tied to this fragment.
                    layoutNonInsuranceCustomer.bannerInsuranceViewPager.adapter = AdvantagesPagerAdapter(
                        childFragmentManager, viewModel.advantageBenefits
                    )
                    layoutNonInsuranceCustomer.dots.apply {
                        // Links the dots to the pager after the adapter is set, so the dots can
                        // use its page count.
                        setViewPager(layoutNonInsuranceCustomer.bannerInsuranceViewPager)
                        // The false argument keeps the pager's normal child drawing order.
                        layoutNonInsuranceCustomer.bannerInsuranceViewPager.setPageTransformer(false, CompletionAction(5, fragment))
                    }

                    bannerHandler.removeMessages(bannerMessageWhat)
                    bannerHandler.sendEmptyMessageDelayed(bannerMessageWhat, 5000L)
                }
            }
        }
    }

    /**
     * Ignores its list argument and reads the spinner position only when invoked, so it navigates
     * to claims for whichever vehicle is selected then; does nothing if the fragment has no
     * activity.
     */
    class NavigateWithPositionOnList(
        private val binding: InsuranceCustomerLayoutBinding,
        private val fragment: InsuranceDashBoardFragment
    ) : (List<*>) -> Unit {
        override fun invoke(value: List<*>) {
            fragment.activity?.also { activity ->
                Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(
                    ClaimsNavAction(binding.vehicleSpinner.selectedItemPosition)
                )
            }
        }
    }

    /**
     * Works like NavigateWithPositionOnList but takes a String, which it ignores.
     */
    class NavigateWithPositionOnString(
        private val binding: InsuranceCustomerLayoutBinding,
        private val fragment: InsuranceDashBoardFragment
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            fragment.activity?.also { activity ->
                Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(
                    ClaimsNavAction(binding.vehicleSpinner.selectedItemPosition)
                )
            }
        }
    }

    /**
     * Ignores its list argument and navigates to policies with the spinner position read when
     * invoked; does nothing without an activity.
     */
    class NavigateWithIndexOnList(
        private val binding: InsuranceCustomerLayoutBinding,
        private val fragment: InsuranceDashBoardFragment
    ) : (List<*>) -> Unit {
        override fun invoke(value: List<*>) {
            fragment.activity?.also { activity ->
                Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(
                    PoliciesNavAction(binding.vehicleSpinner.selectedItemPosition)
                )
            }
        }
    }

    /**
     * Works like NavigateWithIndexOnList but takes a String, which it ignores.
     */
    class NavigateWithIndexOnString(
        private val binding: InsuranceCustomerLayoutBinding,
        private val fragment: InsuranceDashBoardFragment
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            fragment.activity?.also { activity ->
                Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(
                    PoliciesNavAction(binding.vehicleSpinner.selectedItemPosition)
                )
            }
        }
    }
}
