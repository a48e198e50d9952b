/*
 * Shows the loyalty rewards dashboard: a greeting, the customer name, points, and paged carousels
 * of privileges, benefits, and badges with offers. onViewCreated links loading state to a progress
 * dialog, requests transactions, and binds a LoyaltyResult. That result comes from preferences
 * when cached, otherwise from a network fetch. It may also show a rating popup and sets click
 * handlers that open transaction history or benefits. bindResult turns a result into pager
 * adapters and shows or hides each card. Tapping the points text asks for storage permission, then
 * downloadBrochure queues a DownloadManager job, and the receiver registered in onStart and
 * removed in onStop matches its id to toast completion.
 */
package com.ixsator.rewards.fragment.enroll

import app.listeners.AppUtils
import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController

import app.databinding.DashboardBinding
import app.rewards.enroll.LoyaltyTransactionObserver
import app.popup.AlertDialogFragment2
import app.popup.RatingDialogFragment
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.LoyaltyViewModel

import adapter.BadgesOffersPagerAdapter
import adapter.BenefitsPagerAdapter
import adapter.PrivilegesPagerAdapter

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import com.ixsator.rewards.data_model.LoyaltyResult
import com.ixsator.rewards.data_model.LoyaltyTransactionRequest

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs
import kotlin.math.max

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoyaltyDashboard : Fragment() {
    /**
     * Holds the id returned by DownloadManager.enqueue in downloadBrochure; the receiver toasts
     * only when a completion broadcast carries this same id. It stays 0 until a download is
     * queued.
     */
    private var downloadId: Long = 0
    lateinit var binding: DashboardBinding
    var pageScrollOffset = 0f

    companion object {
        /** Shows a points count ([text], e.g. " 3800") in [view]. */
        fun setCounterText(text: String, view: android.widget.TextView) {
            view.text = text
        }

        /**
         * Scales and fades ViewPager pages by their offset from the centre, where 0 is centred and
         * ±1 is one full page away. Inside [-1,1], scale is 1-|position| but never below 0.65, and
         * alpha never drops below 0.3. For example, position 0.2 gives scale and alpha 0.8, and
         * position 0.5 gives scale 0.65 and alpha 0.5. Pages further out are made fully
         * transparent.
         */
        fun transformPage(dashboard: LoyaltyDashboard,page: View, position: Float) {
            when {

                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    page.alpha = 0f
                }
                position <= 1 -> { // [-1,1]
                    page.apply {
                        scaleX = max(0.65f, 1 - abs(position))
                        scaleY = max(0.65f, 1 - abs(position))
                        alpha = max(0.3f, 1 - abs(position))
                    }
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    page.alpha = 0f
                }
            }
        }

        /**
         * Builds "Earn", then s in bold at 1.5× size, then " more points to upgrade tier". No
         * space is added before s, so s must carry its own leading space. For example, s = " 500"
         * reads "Earn 500 more points to upgrade tier" with " 500" emphasised. A null textView
         * leaves nothing changed.
         */
        fun setUpgradeText(s: String, textView: TextView?) {
            val spannable = SpannableStringBuilder()
            val spannableUpgrade = SpannableString(s)
            // Both spans cover only s and are applied before it is appended, so the surrounding
            // words keep the default style.
            spannableUpgrade.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableUpgrade.setSpan(
                RelativeSizeSpan(1.5f),
                0,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.append("Earn")
            spannable.append(spannableUpgrade)
            spannable.append(" more points to upgrade tier")

            // BufferType.SPANNABLE keeps the bold and size spans in the displayed text.
            textView?.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }
    /**
     * These view models are scoped to the host activity through Koin's sharedViewModel, so other
     * fragments of that activity get the same instances.
     */
    val  viewModel: LoyaltyViewModel by sharedViewModel()
    val  userViewModel: DashboardViewModel by sharedViewModel()
    val  configViewModel: AssistViewModel by sharedViewModel()
    /**
     * Preferences injected by Koin; they supply a cached loyaltyResult, the cached loyaltyCustomer
     * and the last rating-popup date.
     */
    private val db by inject<AppPreferences>()
    /**
     * Created on first access. If the fragment has no context at that moment, the lazy value stays
     * null for good, and every show or dismiss call is null-safe.
     */
    private val dialog: ProgressDialog? by lazy {
        context?.let { AppUtils.getProgressDialog(it) }
    }
    val dateFormatPattern = "dd-MM-yyyy"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned here, so no method may touch it before onCreateView
        // runs.
        binding = DashboardBinding.inflate(inflater, container, false)
        binding.loyaltyCust = viewModel.customerProvider()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model reports loading through this callback: true shows the progress dialog and
        // false dismisses it.
        viewModel.onLoadingChanged = {
            if (it) {
                dialog?.show()
            } else {
                dialog?.dismiss()
            }
        }

        binding.redeemedText.text = AppUtils.getGreeting()
        binding.promoText.text =
            AppUtils.capitalizeWords(viewModel.loginModel?.CUST_NAME) ?: "User"
        val cust = viewModel.customerProvider()
        // The tier check ignores case, and customers with tier code T4 get no points card and no
        // transaction fetch. A null customer or tier code compares unequal, so it takes the fetch
        // branch.
        if (cust?.p_tire_code.equals("T4", true))
            binding.pointsCard.visibility = View.GONE
        else {
            // Today is formatted and parsed back to drop the time of day, then one day is added.
            // Calendar.add carries over, so the last day of a month becomes the first of the next.
            val todayString =
                AppUtils.getTodayFormatted(dateFormatPattern)//To convert current date only by formatted
            val dateFormat = SimpleDateFormat(dateFormatPattern, Locale.getDefault())
            val cal = Calendar.getInstance()
            cal.time = dateFormat.parse(todayString) //Parse which will convert the todays date
            cal.add(Calendar.DATE, 1)
            val tomorrowDate = dateFormat.format(cal.time)
            // The let returns true after starting the fetch and null when offline. The elvis toast
            // therefore runs when there is no network or no attached activity.
            activity?.let {
                if (AppUtils.isNetworkAvailable(it)) {
                    // Requests transactions from the fixed start date up to tomorrow; a missing
                    // card number is sent as an empty string.
                    LoyaltyViewModel.fetchLoyaltyTransactions(viewModel,
                        LoyaltyTransactionRequest(
                            viewModel.customerProvider()?.card_no ?: "",
                            "01-04-2021",
                            tomorrowDate
                        )
                    )
                    true
                } else null
            } ?: context?.let { AppUtils.showToast(it, R.string.no_internet) }

        }
        // A cached LoyaltyResult is bound immediately with no network call. Otherwise the
        // dashboard is fetched, and the result is bound when the returned LiveData emits while the
        // view lifecycle is active.
        val result = db.loyaltyResult
        if (result != null) bindResult(result)
        else {
            val cardId = viewModel.customerProvider()?.card_no
            context?.apply {
                if (AppUtils.isNetworkAvailable(this)) LoyaltyViewModel.fetchLoyaltyDashboard(viewModel, cardId ?: "")
                    .observe(viewLifecycleOwner, Observer {
                        bindResult(it!!)
                    })
                else AppUtils.showToast(this, R.string.no_internet)
            }
        }

        // The rating popup runs only while configViewModel.loaded is true. It shows when no popup
        // date is stored, and later only when more than 7 days separate the stored date from now.
        // Submitting sets loaded to false, so it stays hidden while the shared view model lives.
        if (configViewModel.loaded){
            if (db.ratingPopupDate.isBlank()){
                AppUtils.showDialogSafely(childFragmentManager, RatingDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("param1", "LoyaltyDashboardModule")
                        putString("param2", "param2")
                    }
                    dialog?.show()
                    onSubmit = {
                        configViewModel.loaded=false
                    }
                }, "dialog")
            }else{
                // A gap of 8 days shows the popup; exactly 7 does not.
                if (AppUtils.daysBetween(db.ratingPopupDate,AppUtils.getCurrentDateTime()) > 7){
                    AppUtils.showDialogSafely(childFragmentManager, RatingDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("param1", "LoyaltyDashboardModule")
                            putString("param2", "param2")
                        }
                        dialog?.show()
                        onSubmit = {
                            configViewModel.loaded=false
                        }
                    }, "dialog")
                }
            }

        }

        // Asks for storage permission first; the launcher's result decides whether
        // downloadBrochure runs.
        binding.pointsText.setOnClickListener {
            activityResultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Passes isExpiredTab "NO" to the transaction history destination; the expiry tiles below
        // navigate to the same destination with "YES".
        binding.historyCard.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("isExpiredTab","NO")
            activity?.findNavController(R.id.nav_host_fragment_dashboard)?.navigate(R.id.action_nav_transaction_history,bundle)
        }
        binding.benefitsCard.setOnClickListener {
          activity?.let { it.startActivity(Intent(it, AllBenefits::class.java)) }
        }
        // Both views of the points tile share one handler. It logs the click with the current
        // points text in the label, then opens transaction history.
        AppUtils.setClickListeners(binding.tvCountPoints, binding.tvPointsAvailable) {
            AdobeAnalytics.trackOtherClick("button", "Tile", "${binding.tvCountPoints.text} Points Available", "Rewards-Loyalty Dashboard","${binding.tvCountPoints.text} Points Available")
            val bundle = Bundle()
            bundle.putString("isExpiredTab","NO")
            activity?.findNavController(R.id.nav_host_fragment_dashboard)?.navigate(R.id.action_nav_transaction_history,bundle)
        }

        AppUtils.setClickListeners(binding.tvCountDays, binding.tvCountDaysExpiry) {
            AdobeAnalytics.trackOtherClick("button", "Tile", "${binding.tvCountPoints.text} Expires in 30 days", "Rewards-Loyalty Dashboard","${binding.tvCountPoints.text} Expires in 30 days")
            val bundle = Bundle()
            bundle.putString("isExpiredTab","YES")
            activity?.findNavController(R.id.nav_host_fragment_dashboard)?.navigate(R.id.action_nav_transaction_history,bundle)
        }

        // LoyaltyTransactionObserver gets this fragment and observes only while the view exists.
        viewModel.transactionResult.observe(viewLifecycleOwner, LoyaltyTransactionObserver(this))
    }

    /**
     * Each of the three sections is shown only when its list has items, and then it gets a new
     * pager adapter, a dot indicator and the shared page transformer. An empty list hides its
     * card, and calling this again replaces the adapters.
     */
    fun bindResult(result: LoyaltyResult){
        if (result.privileges.isNotEmpty()) {
            binding.rewardsCard.visibility = View.VISIBLE
            val privilegesAdapter =
                PrivilegesPagerAdapter(childFragmentManager, result.privileges ?: arrayListOf())
            binding.viewPagerPrivileges.adapter = privilegesAdapter
            binding.cardDots.setViewPager(binding.viewPagerPrivileges)
            // The first argument makes ViewPager draw pages in reverse order, and transformPage
            // scales and fades each page as it scrolls.
            binding.viewPagerPrivileges.setPageTransformer(true) { page, position ->
                transformPage(this, page, position)
            }
        } else {
            binding.rewardsCard.visibility = View.GONE
        }
        if (result.Benefits.isNotEmpty()) {
            binding.progressCard.visibility = View.VISIBLE
            val adapter =
                BenefitsPagerAdapter(childFragmentManager, result.Benefits ?: arrayListOf())
            binding.viewPagerBenefits.adapter = adapter
            binding.offerDots.setViewPager(binding.viewPagerBenefits)
            binding.viewPagerBenefits.setPageTransformer(true) { page, position ->
                transformPage(this, page, position)
            }
        } else {
            binding.progressCard.visibility = View.GONE
        }
        // Keeps only badges whose Badge_availed is exactly "NO", with case mattering; a null badge
        // list stays null.
        val badges =
            result.badges?.filter { it.Badge_availed=="NO"}
            ?.toMutableList()
        // The header card is hidden only when there are no offers and no unavailed badges. If
        // either has items, both tabs are passed, and an empty one goes as an empty list.
        if(result.offers.isEmpty() && badges.isNullOrEmpty() ) {
            binding.headerCard.visibility = View.GONE
        } else {
            binding.headerCard.visibility = View.VISIBLE
            // The keys "Badges" and "Offers" reach the adapter in a HashMap, which keeps no
            // insertion order.
            val headers = hashMapOf<String, List<BadgesDetails>>(
                "Badges" to (badges ?: arrayListOf<BadgesDetails>()),
                "Offers" to (result.offers ?: arrayListOf<BadgesDetails>())
            )
            val adapter = BadgesOffersPagerAdapter(requireContext(),childFragmentManager, headers)
            binding.viewPagerBadgesOffers.adapter = adapter
            binding.tierDots.setViewPager(binding.viewPagerBadgesOffers)
            binding.viewPagerBadgesOffers.setPageTransformer(true) { page, position ->
                transformPage(this, page, position)
            }
        }
    }
    /**
     * Logs the click to both analytics services, then queues the brochure with DownloadManager
     * into the public Downloads folder, named after the last path segment of its address. The
     * notification stays after completion, and metered and roaming networks are allowed. Only
     * NoSuchMethodError is caught, so other exceptions leave the method.
     */
    fun downloadBrochure() {
        AdobeAnalytics.trackClick("button", "CTA", "Program Brochure", "Rewards-Loyalty Dashboard","download","Program Brochure")
        AnalyticsTracker.trackEvent(action = "AutoCo Rewards-Program Brochure Download",label = "AutoCo Rewards-Program Brochure Download",category = "View")
        try {
            // Creates the public Downloads directory when it is missing, before the request
            // targets it.
            val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!file.exists()) {
                file.mkdirs()
            }
            val fileName = "https://www.autobrand.example/rewards-brochure.pdf".split("/").last()
            val request = DownloadManager.Request(
                Uri.parse("https://www.autobrand.example/rewards-brochure.pdf".trim())
            ).setTitle(getString(R.string.app_name)).setDescription("Downloading")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
            request.setAllowedOverMetered(true)
            request.setAllowedOverRoaming(true)
            // enqueue returns the id kept in downloadId, which the completion receiver compares
            // against.
            val downloadManager =
                context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            downloadId = downloadManager!!.enqueue(request)
        } catch (e: NoSuchMethodError) {
            e.stackTrace
        }
    }

    /**
     * Unregisters the receiver again; any exception, such as the one for a receiver that is not
     * registered, is caught and printed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try{
            context?.unregisterReceiver(downloadCompleteReceiver)
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Logs a page view on every resume, then reloads the dashboard. The first callback copies
     * viewModel.loyaltyResult into the shared userViewModel and shows the cached customer's point
     * balance. The second callback does nothing.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Loyalty Dashboard")
        AdobeAnalytics.trackPageView("Rewards-Loyalty Dashboard")
        viewModel.loadVehicleDashboard({
            val cust = db.loyaltyCustomer
            userViewModel.loyaltyLiveData.value = viewModel.loyaltyResult.value
            binding.tvCountPoints.text=cust?.p_balance_poins
        },{
        })

    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. On API 31 and later the download runs whether or not
     * permission was granted. Below that, a denial shows a dialog whose OK callback opens this
     * app's settings page.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                downloadBrochure()
            } else {
                val dialog  = AlertDialogFragment2.newInstance(
                    this@LoyaltyDashboard.getString(R.string.allow_storage_permission),
                    this@LoyaltyDashboard.getString(R.string.storage_permission_denied),
                    false
                )
                // The OK callback is set on AlertDialogFragment2 itself, not on this dialog
                // instance.
                AlertDialogFragment2.onOkCallback = HideKeyboardAction(dialog)
                dialog.show(childFragmentManager , "dialog")

            }

        }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onStart() {
        super.onStart()

        // API 26 and later pass RECEIVER_EXPORTED explicitly, and older versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }

    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so completion broadcasts are handled only while
        // the fragment is started.
        requireContext().unregisterReceiver(downloadCompleteReceiver)
    }
    /**
     * Created with the fragment, so it exists before onStart registers it. It reads the download
     * id, defaulting to 0 when absent, and toasts only for the download this fragment queued.
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
            if (downloadId == id) {
                AppUtils.showToast(context!!, getString(R.string.file_downloded))
            }
        }
    }
}
