/*
 * Loads and lists IOCL points transactions for the logged-in user. Once the view exists, it points
 * the shared FuelViewModel's onResult at a progress dialog that shows or hides it. When the
 * network is up, it asks the view model for transactions from five months back up to now, passing
 * this fragment to the handler and Analytics objects; offline, it shows a toast instead.
 * showTransactions fills the RecyclerView from a reply, and onResume logs a page view to two
 * trackers.
 */
package com.ixsator.rewards.fragment.fuelLocator

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.databinding.RecyclerListBinding2

import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.ClickRouter
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker

import app.rewards.callbacks.FuelViewModel

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.IoclTransactionRequest

import com.ixsator.rewards.fragment.fuelLocator.TransactionsLoadedHandler as ClaimItemClickListener
import history.Analytics

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class IoclPointsHistoryFragment : Fragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private var binding: RecyclerListBinding2? = null

    /**
     * Scoped to the activity through sharedViewModel, so the onResult callback assigned below sits
     * on an instance that other fragments of that activity can also reach.
     */
    private val vm: FuelViewModel by sharedViewModel()

    private val appPreferences: AppPreferences by inject()

    /**
     * Built on first use; it stays null if the fragment had no context at that moment, and every
     * call on it is null-safe.
     */
    private val progressDialog: ProgressDialog? by lazy {
        context?.let { AppUtils.getProgressDialog(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = RecyclerListBinding2.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shows the progress dialog while loading, dismisses it otherwise
        vm.onResult = {
            it.takeIf { it }?.let {
                progressDialog?.show()
                // Returns true so that the elvis does not also dismiss the dialog right after
                // showing it; only a false result reaches dismiss.
                true
            } ?: progressDialog?.dismiss()
        }

        context?.let {

            when {
                AppUtils.isNetworkAvailable(it) -> {

                    vm.getIoclTransactions(
                        IoclTransactionRequest(
                            10,
                            appPreferences.loginModel?.MOBILE,
                            1,
                            AppUtils.getTodayFormatted("yyyy-MM-dd'T'HH:mm:ss"),
                            fun(): String? {
                                // Computes the start of the range: today's formatted timestamp is
                                // parsed back and moved five months earlier, with Calendar
                                // clamping the day when the target month is shorter.
                                try {

                                    val inputFormat =
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    val currentDate = inputFormat.parse(AppUtils.getTodayFormatted("yyyy-MM-dd'T'HH:mm:ss"))

                                    val threeMonthsAgo = Calendar.getInstance()
                                    threeMonthsAgo.time = currentDate
                                    threeMonthsAgo.add(
                                        Calendar.MONTH,
                                        -5
                                    ) // Subtracting 5 months
                                    return inputFormat.format(threeMonthsAgo.time)

                                } catch (ex: ParseException) {
                                    // On a parse failure a blank line is printed and the start
                                    // date sent in the request is null.
                                    println("")
                                }
                                return null
                            }.invoke()

                        ),
                        ClaimItemClickListener(this),
                        Analytics(this)
                    )

                }

                else -> AppUtils.showToast(it, R.string.no_internet)
            }

        }

        binding?.iconView?.setOnClickListener(ClickRouter(23, this))

    }


    /** Lists the loaded IOCL transactions (none when the reply has no list). */
    fun showTransactions(response: com.ixsator.rewards.data_model.IoclTransactionResponce) {
        // Each link in this chain may be null, and any null gives an empty list rather than an
        // error.
        val transactions = response.data?.loyTransactionList?.loyTransaction ?: emptyList()
        binding?.listView?.let {
            // Nothing happens once the view is gone; otherwise a fresh layout manager and adapter
            // replace the old ones on each call.
            it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(it.context)
            it.adapter = adapter.TransactionAdapter2(transactions)
        }
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.trackPageView("Northwind Loyalty | XTradewards Registration | Available Points")
        AdobeAnalytics.trackPageView("Northwind Loyalty | XTradewards Registration | Available Points")

    }

}
