/*
 * Shows a tabbed loyalty transaction history (points earned, redeemed, to expire) for a date
 * range, fetched through a view model shared with the activity. onCreateView inflates the binding.
 * onViewCreated then wires the buttons, loading dialog and tabs, and issues the first request. A
 * date range chosen in the calendar sheet arrives through DateRangeSelectedAction, which calls
 * requestTransactions. That method updates the title, widens the end date by one day, and fetches
 * only when the network is available.
 */
package com.ixsator.rewards.fragment.enroll

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import adapter.TabsPagerAdapter
import app.clicklisteners.ClickRouter
import app.databinding.TabBaseBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.enroll.CalendarBottomSheet
import app.rewards.enroll.PointsEarnTabFragment
import app.rewards.enroll.PointsExpireFragment
import app.rewards.enroll.RedeemedFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoyaltyTransactionRequest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TransactionHistoryFragment : Fragment() {

    private var binding: TabBaseBinding? = null

    // Shared with the hosting activity
    private val viewModel: LoyaltyViewModel by sharedViewModel()

    /**
     * Lazy, so it is built on the first loading change; it stays null if no context was attached
     * at that moment.
     */
    private val progressDialog: ProgressDialog? by lazy {
        context?.let { AppUtils.getProgressDialog(it) }
    }

    /**
     * Incoming dates must match this pattern, since it is used both to parse the end date and to
     * format the request date.
     */
    private val dateFormat: String = "dd-MM-yyyy"

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Callback for the calendar sheet: logs the chosen range, reloads the transactions, then
     * closes the sheet.
     */
    class DateRangeSelectedAction(
        private val fragment: TransactionHistoryFragment,
        private val sheet : CalendarBottomSheet
    ) : Function2<String, String, Unit> {

        override fun invoke(dateFrom: String, dateTo: String) {
            AnalyticsTracker.trackEvent("Acme Rewards-Date: Financial year selection",dateFrom+"  "+dateTo,"Select")
            fragment.requestTransactions(dateFrom, dateTo)
            sheet.dismiss()
        }

    }

    @SuppressLint("SetTextI18n")
    fun requestTransactions(dateFrom: String, dateTo: String) {
        // The title shows the end date as chosen, not the widened date sent in the request.
        binding?.titleView?.text =
            "Date range: " + AppUtils.reformatDate(dateFrom, dateFormat, "dd MMM yyyy") +
                    " to " + AppUtils.reformatDate(dateTo, dateFormat, "dd MMM yyyy")
        val format: DateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        // The end date is inclusive, so the request goes up to the following day
        val calendar = Calendar.getInstance().apply {
            // parse throws if dateTo does not match dateFormat; Calendar rolls a month's last day
            // over into the next month.
            time = format.parse(dateTo)
            add(Calendar.DATE, 1)
        }

        val to = format.format((calendar.time))
        // The block yields true once a fetch starts and null when offline or when there is no
        // activity, so the elvis branch shows the no-internet toast in those cases.
        activity
            ?.run {
                if (AppUtils.isNetworkAvailable(this)) {
                    LoyaltyViewModel
                        .fetchLoyaltyTransactions(viewModel,
                            LoyaltyTransactionRequest(
                                viewModel.customerProvider()?.card_no ?: "",
                                dateFrom,
                                to
                            )
                        )
                    true
                }
                else
                    null
            }
            ?: context?.let { AppUtils.showToast(it, R.string.no_internet) }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TabBaseBinding.inflate(LayoutInflater.from(context), container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            backButton.setOnClickListener { activity?.onBackPressed() }
            // Assigning replaces any loading handler set earlier on the shared view model.
            viewModel.onLoadingChanged = {
                when (it) {
                    true -> progressDialog?.show()
                    else -> progressDialog?.dismiss()
                }
            }

            binding?.run {
                tabLayout.setupWithViewPager(viewPager)
                viewPager.adapter = with(TabsPagerAdapter(childFragmentManager)) {
                    addTab(PointsEarnTabFragment(), "Points Earned")
                    addTab(RedeemedFragment(), "Points Redeemed")
                    addTab(PointsExpireFragment(), "Points to Expire")
                    this
                }
                // The argument "isExpiredTab" equal to "YES" opens the third tab (index 2, Points
                // to Expire); any other value opens the first.
                tabLayout.selectTab(
                    when (arguments?.getString("isExpiredTab") == "YES") {
                        true -> tabLayout.getTabAt(2)
                        else -> tabLayout.getTabAt(DEFAULT_INDEX)
                    }, true
                )
            }
            closeButton.setOnClickListener(ClickRouter(16,this@TransactionHistoryFragment))
            // The initial load runs from a fixed start date up to today.
            requestTransactions("01-04-2021", AppUtils.getTodayFormatted(dateFormat))
        }
    }


}
