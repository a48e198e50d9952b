/*
 * Builds the home screen from a data-binding layout and attaches each tile's click handler. It
 * draws the cached vehicle list and loyalty details straight away, then starts the network fetches
 * whose handlers fill in the rest of the views. Every view access goes through the nullable
 * binding, which exists only between onCreateView and onDestroyView. The banner pager is driven by
 * a main-thread Handler that posts itself again, and onDestroyView cancels the pending post before
 * it drops the binding.
 */
package com.ixsator.rewards.fragment.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.HomeBinding
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners2.ClickRouter
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerParkingViewModel
import app.rewards.callbacks.FuelViewModel
import app.rewards.callbacks.LoginViewModel
import app.rewards.callbacks.NotificationViewModel
import app.vehicle.AppVersionCheck
import app.vehicle.BadgeListClick
import app.vehicle.BannersHandler
import app.vehicle.DashBoardButtonListener
import app.vehicle.DashBoardNavListener
import app.vehicle.DocumentCountUpdate
import app.vehicle.DocumentsClick
import app.vehicle.HideBannerHandler
import app.vehicle.MinimumSpentResponseHandler
import app.vehicle.MosStatusUpdate
import app.vehicle.MosUnassignedUpdate
import app.vehicle.MyCarClick
import app.vehicle.NotificationCountHandler
import app.vehicle.RewardsPointsClick
import app.vehicle.ServiceTypeClick
import app.vehicle.ViewVisibilityUpdate
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.NotificationActivity
import com.ixsator.rewards.data_model.BannersDetails
import com.ixsator.rewards.data_model.IocktransactionRequest
import com.ixsator.rewards.data_model.LoyaltyCust
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

/**
 * The dashboard home (start destination of nav_host_fragment_dashboard; layout fragment_dash_board,
 * bound as [HomeBinding]).
 *
 * It shows the banner pager (bottomLayout, bannerPager, bannerIndicator; paged every 5 s through
 * [handler] with message [bannerWhat]), the app-update row (rowFourLayout, see AppVersionCheck),
 * the MOS ticket row (rowOneLayout, tabOne, tabTwo), the unread notification count (captionOne; it
 * and the bell, rightIcon, open NotificationActivity),
 * the loyalty points (valueFour), the car and document counts (infoLayout, valueSix, labelThree)
 * and the tiles and buttons whose handlers live in app.vehicle (DocumentsClick, MyCarClick,
 * BadgeListClick, RewardsPointsClick, ServiceTypeClick, DashBoardButtonListener,
 * DashBoardNavListener). The banners (BannersHandler; a failure HideBannerHandler), the unread count
 * (NotificationCountHandler), the vault's document count (DocumentCountUpdate; a failure
 * ViewVisibilityUpdate), the stored MOS ticket's status (MosStatusUpdate, MosUnassignedUpdate) and
 * the fuel partner's minimum-spend answer (MinimumSpentResponseHandler stores it) are fetched when
 * the view is created. View models are the activity-scoped ones the providers in this package supply.
 * CarDashBoardActivity pushes a fresh vehicle dashboard through [showVehicles] and [showLoyaltyDetails].
 */
class DashBoardFragment : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, which is why every method here checks it
     * before touching views.
     */
    var binding: HomeBinding? = null

    /**
     * Each view model is resolved lazily on first use through a provider pair from this package,
     * then cast to its type; if a provider returned another type, that first access would throw
     * ClassCastException.
     */
    val loginViewModel: LoginViewModel by lazy { DashBoardFragmentServiceViewModelProvider(this, DashBoardFragmentActivityProvider(this)).invoke() as LoginViewModel }
    val notificationViewModel: NotificationViewModel by lazy { DashBoardFragmentOffersViewModelProvider(this, DashBoardFragmentActivityProvider2(this)).invoke() as NotificationViewModel }
    val dashboardViewModel: DashboardViewModel by lazy { DashBoardFragmentRewardsViewModelProvider(this, DashBoardFragmentActivityProvider3(this)).invoke() as DashboardViewModel }
    val assistViewModel: AssistViewModel by lazy { DashBoardFragmentProfileViewModelProvider(this, DashBoardFragmentActivityProvider4(this)).invoke() as AssistViewModel }
    val dealerParkingViewModel: DealerParkingViewModel by lazy { DashBoardFragmentVehicleViewModelProvider2(this, DashBoardFragmentActivityProvider5(this)).invoke() as DealerParkingViewModel }
    internal val fuelViewModel: FuelViewModel by lazy { DashBoardFragmentVehicleViewModelProvider(this, DashBoardFragmentActivityProvider6(this)).invoke() as FuelViewModel }
    /**
     * Resolved lazily through Koin in the same way; onViewCreated reads the cached vehicles,
     * loyalty customer, MOS reference id and login from it.
     */
    val appPreferences: AppPreferences by lazy { KoinInjectProvider(this).invoke() as AppPreferences }

    /**
     * Returns the same lazily resolved instance as the property.
     */
    fun appPreferences(): AppPreferences = appPreferences

    /** The dashboard view model, under the name the badge info click handler uses. */
    val dashViewModel: DashboardViewModel get() = dashboardViewModel

    /** Event logging of the application (Firebase/analytics events). */
    val analyticsHelper: CRMApplication
        get() = requireContext().applicationContext as CRMApplication

    /** Banners currently in the pager. */
    val banners: MutableList<BannersDetails> = ArrayList()

    /** Message id that moves the banner pager on. */
    val bannerWhat = 1

    /** Advances the banner pager every 5 s while banners are shown. */
    val handler: Handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == bannerWhat) {
            // Without a binding or an adapter the count is 0, so the tick neither moves the pager
            // nor posts itself again.
            val pager = binding?.bannerPager
            val count = pager?.adapter?.count ?: 0
            if (pager != null && count > 1) {
                // Wraps to the first page after the last: with 3 banners the item goes 0, 1, 2, 0.
                pager.currentItem = (pager.currentItem + 1) % count
                // Schedules the next tick, so the loop keeps running only while the pager has at
                // least two pages.
                sendBannerTick()
            }
            // True marks the banner message as handled; any other message returns false and is
            // left to the Handler's default handling.
            true
        } else false
    }

    /** Views already added to the first-run showcase, by their order. */
    val showcaseViews = SparseArray<View>()
    var showcaseIndex = 0

    /** True once the S-Assist tooltip should no longer be offered on this screen. */
    var skipAssist = false

    /** Tile tags other than "View Policy" are handed here (ViewPolicyAction). */
    var onTileAction: (String) -> Unit = { tag -> AppUtils.showToast(requireContext(), tag) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching (false), because the fragment manager adds the returned root
        // to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dash_board, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null local shadows the property so the wiring below needs no null checks; nothing
        // is wired if the view was never inflated.
        val binding = binding ?: return
        // Passing several views with one listener makes both the document count and its label go
        // to the same DocumentsClick handler.
        AppUtils.setClickListeners(binding.labelThree, binding.valueSix, listener = DocumentsClick(this))
        AppUtils.setClickListeners(binding.infoLayout, listener = MyCarClick(this))
        AppUtils.setClickListeners(binding.contactLayout, listener = BadgeListClick(this))
        AppUtils.setClickListeners(binding.rowTwoLayout, binding.valueFour, listener = RewardsPointsClick(this, binding))
        AppUtils.setClickListeners(binding.bookButton, listener = ServiceTypeClick(this))
        // One listener class serves both buttons, and the integer tells the two instances apart (0
        // here, 1 for the secondary button).
        binding.ctaButton.setOnClickListener(DashBoardButtonListener(this, 0))
        binding.secondaryButton.setOnClickListener(DashBoardButtonListener(this, 1))
        binding.headerLayout.setOnClickListener(DashBoardNavListener(this, 1))
        binding.closeButton.setOnClickListener(ClickRouter(16, binding))
        AppUtils.setClickListeners(binding.rightIcon, binding.captionOne) { startActivity(Intent(requireContext(), NotificationActivity::class.java)) }
        AppVersionCheck(this, AppUtils.getAppVersion(requireContext())).invoke()
        // The cached values are drawn first, so the screen is filled before any network answer
        // arrives.
        showVehicles(appPreferences.vehicleDetailsList)
        showLoyaltyDetails(appPreferences.loyaltyCustomer)
        // Each fetch takes a success handler and, for most, a failure handler built on this
        // fragment; the notification count and minimum-spend fetches take only a success handler.
        dashboardViewModel.fetchBanners(BannersHandler(this), HideBannerHandler(this))
        notificationViewModel.fetchNotificationCount(NotificationCountHandler(this))
        dashboardViewModel.fetchDocumentCount(DocumentCountUpdate(this, binding), ViewVisibilityUpdate(this, binding))
        // Both handlers get the MOS reference id as stored at this moment, so a reference stored
        // later is not seen by this request's handlers.
        dashboardViewModel.fetchMosStatus(MosStatusUpdate(binding, appPreferences.mosReferenceId, this), MosUnassignedUpdate(binding, appPreferences.mosReferenceId))
        // The mobile number comes from the stored login; with no stored login the request carries
        // null.
        fuelViewModel.fetchMinimumSpentTransaction(IocktransactionRequest(appPreferences.loginModel?.MOBILE), MinimumSpentResponseHandler(this))
    }

    /** Shows how many cars the account holds (infoLayout). */
    fun showVehicles(vehicles: List<VehicleDetailsResultModel>?) {
        val binding = binding ?: return
        // A null list counts as zero cars.
        val count = vehicles?.size ?: 0
        // Zero-padded to at least two digits: 3 shows as "03", 12 as "12", and 120 as "120".
        binding.valueThree.text = String.format("%02d", count)
        // Only counts above one take the plural, so 0 shows "00 Car" just as 1 shows "01 Car".
        binding.labelTwo.text = if (count > 1) "Cars" else "Car"
    }

    /** Shows the loyalty points, or the enrolment prompt for a customer who is not enrolled. */
    fun showLoyaltyDetails(details: LoyaltyCust?) {
        val binding = binding ?: return
        // The points row and the enrolment prompt are always toggled as a pair, so exactly one of
        // them is visible; a missing balance reads as "0".
        if (details != null) {
            binding.rowTwoLayout.visibility = View.VISIBLE
            binding.priceText.visibility = View.GONE
            binding.valueFour.text = details.p_balance_poins ?: "0"
        } else {
            binding.rowTwoLayout.visibility = View.GONE
            binding.priceText.visibility = View.VISIBLE
        }
    }

    private fun sendBannerTick() {
        // Removing any pending tick first keeps at most one banner message queued, so repeated
        // calls do not speed the pager up.
        handler.removeMessages(bannerWhat)
        handler.sendEmptyMessageDelayed(bannerWhat, 5000)
    }

    override fun onDestroyView() {
        // Cancels the pending tick before the binding goes, so the pager loop ends with the view
        // even though the Handler lives as long as the fragment object.
        handler.removeMessages(bannerWhat)
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Points at the S-Assist button of the bottom navigation. */
        fun showAssistTooltip(context: Context, anchor: View) {
            // TooltipCompat shows the text on a long press, so a long click is performed in code
            // to show the tooltip at once.
            TooltipCompat.setTooltipText(anchor, "S-Assist : Your Virtual Car Assistant.")
            anchor.performLongClick()
        }
    }
}
