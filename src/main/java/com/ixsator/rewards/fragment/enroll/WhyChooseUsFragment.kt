/*
 * Shows an auto-advancing pager of pages loaded through the shared LoyaltyViewModel, with a FAQ
 * link button and a brochure download. onViewCreated wires the buttons, routes the view model's
 * loading flag to a progress dialog, may show a rating dialog, and, when the network is available,
 * fetches the pages and starts slideHandler. The handler posts itself again every 5 seconds until
 * onDestroyView removes its messages. A brochure download is enqueued with DownloadManager; its
 * end is seen by downloadReceiver, registered from onStart to onStop, or by finishDownloadIfDone
 * in onStart. Either path resets downloadId to -1 and dismisses the dialog.
 */
package com.ixsator.rewards.fragment.enroll

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import adapter.WhyChooseUsPagerAdapter
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.WhyChooseUsData
import app.databinding.OnboardingBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.popup.RatingDialogFragment
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.LoyaltyViewModel

class WhyChooseUsFragment : Fragment() {

    /**
     * Set in onCreateView; the handler and callbacks reach views through safe calls, so they do
     * nothing while it is null.
     */
    private var binding: OnboardingBinding? = null
    /**
     * Assigned only in the getWhyChooseUs success callback, before the first handler message is
     * posted, so the handler and page listener read it only after it is set.
     */
    private lateinit var whyChooseUsList: ArrayList<WhyChooseUsData>
    /**
     * 0 before any download, the DownloadManager id while one is pending, and -1 once its end has
     * been handled; finishDownloadIfDone skips any value of 0 or below.
     */
    private var downloadId: Long = 0
    /**
     * sharedViewModel scopes both view models to the activity, so other fragments of that activity
     * see the same instances.
     */
    private val viewModel: LoyaltyViewModel by sharedViewModel()
    private val loginSession by inject<AppPreferences>()
    private val assistState: AssistViewModel by sharedViewModel()
    /**
     * Created on first use from the context at that moment; because lazy caches its result, a null
     * from a detached first use stays null.
     */
    private val progressDialog by lazy {
        this.context?.let {
            AppUtils.getProgressDialog(it)
        }
    }

    companion object {
        /**
         * Index of the first page; INITIAL_VALUE.plus(1) is 1, so size minus it is the last index.
         */
        const val INITIAL_VALUE = 0
    }

    // Advances the pager every 5 seconds, wrapping back to the first page after the last one
    private val slideHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {

        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                binding?.viewPager?.run {
                    // With 4 pages, currentItem 3 equals 4 - 1 and wraps to 0; any other page
                    // moves to currentItem + 1.
                    currentItem =
                        if (currentItem == whyChooseUsList.size - INITIAL_VALUE.plus(1))
                            INITIAL_VALUE else currentItem + 1
                }

                // Removing pending messages before posting keeps only one tick queued, so repeated
                // starts never stack extra timers.
                slideHandler.run {
                    removeMessages(1)
                    sendEmptyMessageDelayed(1, 5000L)
                }
            } else {
                super.handleMessage(msg)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val onboardingBinding: OnboardingBinding? = DataBindingUtil.inflate(
            LayoutInflater
                .from(context),
            R.layout.fragment_why_choose_us, container, false, null
        )
        binding = onboardingBinding
        // Returns null when inflation yields no binding.
        return onboardingBinding?.run {
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            downloadButton.setOnClickListener {
                downloadBrochure()
            }
            // onLoadingChanged is a single property on the shared view model, so this assignment
            // replaces any handler set before; true shows the progress dialog and false dismisses
            // it.
            viewModel.onLoadingChanged = {
                if (it)
                    progressDialog?.show()
                else progressDialog?.dismiss()
            }
            // With loaded true and a date 8 days old, daysBetween 8 > 7 shows the dialog; at 3
            // days nothing is shown.
            if (assistState.loaded && !loginSession.ratingPopupDate.isBlank()) {
                val daysBetween = AppUtils.daysBetween(
                    loginSession.ratingPopupDate,
                    AppUtils.getCurrentDateTime()
                )
                if (daysBetween > 7L) {
                    val ratingDialog = RatingDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("param1", "WhyChooseUsAssistDashBoardModule")
                            putString("param2", "param2")
                        }
                    }
                    ratingDialog.dialog?.show()
                    // Submitting clears assistState.loaded on the shared view model.
                    ratingDialog.onSubmit = {
                        assistState.loaded = false
                    }
                    // The dialog is attached to this fragment's child fragment manager under the
                    // tag "dialog".
                    AppUtils.showDialogSafely(
                        childFragmentManager,
                        ratingDialog, "dialog"
                    )
                }
            }
            else {
                // Reached whenever assistState.loaded is false or ratingPopupDate is blank, and
                // builds the same dialog without the seven-day check.
                val ratingDialog = RatingDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("param1", "WhyChooseUsAssistDashBoardModule")
                        putString("param2", "param2")
                    }
                }
                ratingDialog.dialog?.show()
                ratingDialog.onSubmit = {
                    assistState.loaded = false
                }
                AppUtils.showDialogSafely(
                    childFragmentManager,
                    ratingDialog, "dialog"
                )
            }

            // The run block yields true only when the network is available; a missing activity or
            // no network gives null, which takes the no_internet toast path instead of the fetch.
            if (activity?.run {
                if (AppUtils.isNetworkAvailable(this))
                        true else null
                } == null) context?.let { AppUtils.showToast(it, R.string.no_internet) }
                    else
                viewModel
                    .getWhyChooseUs(
                        {
                            // The safe call skips the whole setup if the view has been destroyed
                            // by the time data arrives.
                            binding?.run {
                                // Assigned before the adapter and handler use it, since both read
                                // the list.
                                this@WhyChooseUsFragment.whyChooseUsList = it
                                // Pages live in the child fragment manager, so they follow this
                                // fragment's lifecycle.
                                viewPager.adapter = WhyChooseUsPagerAdapter(
                                    childFragmentManager,
                                    whyChooseUsList
                                )
                                // The indicator is bound after the adapter is set, so it sees the
                                // loaded page count.
                                indicator.setViewPager(viewPager)
                                viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                                    override fun onPageSelected(position: Int) {
                                        // With 4 pages, selecting position 3 hides faqButton;
                                        // every other position shows it.
                                        if (position == whyChooseUsList.size - INITIAL_VALUE.plus(1)) {
                                            faqButton.visibility = View.GONE
                                        } else {
                                            faqButton.visibility = View.VISIBLE
                                        }
                                    }
                                })
                                // The first automatic advance comes 5 seconds after the data
                                // arrives.
                                slideHandler.run {
                                    removeMessages(1)
                                    sendEmptyMessageDelayed(1, 5000L)
                                }
                            }
                        },
                        {
                            // The failure callback's argument is shown as a toast when the
                            // fragment still has a context.
                            context?.let { ctx -> AppUtils.showToast(ctx, it) }
                        }
                    )

            faqButton.setOnClickListener {
                // Uses contains rather than a prefix test: if the https string appears anywhere in
                // faqUrl the URL is opened as is, otherwise the https string is prepended.
                if (requireActivity()
                        .getString(R.string.faqUrl).contains(getString(R.string.https))
                ) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                            requireActivity()
                                .getString(R.string.faqUrl)
                        ))
                    )
                } else
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                            getString(R.string.https)
                                .plus(requireActivity().getString(R.string.faqUrl))
                        ))
                    )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the auto-advance loop, since the handler would otherwise keep reposting after the
        // view is gone.
        slideHandler.removeMessages(1)
        // onStop normally unregisters the receiver first; unregistering one that is not registered
        // throws IllegalArgumentException, which this catch absorbs.
        try {
             context?.unregisterReceiver(downloadReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun downloadBrochure() {
        // The wait dialog stays up until the download's end is seen: by downloadReceiver, or by
        // the status check in onStart.
        viewModel.onLoadingChanged?.invoke(true)
        // Logs a tracking event for each tap, before the download starts.
        AnalyticsTracker.trackEvent(
            category = "Northwind Rewards-Program Brochure Download",
            action = "Northwind Rewards-Program Brochure Download",
            label = "View"
        )
        // Creates the public Downloads directory if it is missing so the destination below exists.
        val downloadFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!downloadFilePath.exists()) {
            downloadFilePath.mkdirs()
        }

        // The saved file name is the URL's last segment after splitting on "/"; the notification
        // stays visible after completion, and metered and roaming networks are allowed.
        val request = DownloadManager.Request(
            Uri.parse("https://www.brochure.example/rewards-brochure.pdf".trim()))
            .setTitle(getString(R.string.app_name))
            .setDescription("Downloading")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "https://www.brochure.example/rewards-brochure.pdf".split("/").last()
            )
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        // The !! makes this throw when context is null, i.e. when the fragment is detached;
        // enqueue returns the id that the receiver and status check match against.
        val downloadManager =
            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        downloadId = downloadManager!!.enqueue(request)
    }

    /**
     * Handles only the broadcast whose id matches downloadId; resetting it to -1 stops
     * finishDownloadIfDone and any later broadcast from handling the same download again.
     */
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A broadcast without the extra yields 0.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
            if (downloadId == id) {
                downloadId = -1L
                viewModel.onLoadingChanged?.invoke(false)
                AppUtils.showToast(context!!, getString(R.string.file_downloded))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both trackers record a page view each time the fragment resumes, not only on first
        // display.
        AnalyticsTracker.trackPageView("Rewards-Why Choose Us")
        AdobeAnalytics.trackPageView("Rewards-Why Choose Us")
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so completions that arrive while the
        // fragment is stopped are picked up by a status query once it starts again.
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // From Android O the overload taking flags is used with RECEIVER_EXPORTED; older versions
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().registerReceiver(downloadReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(downloadReceiver, intentFilter)
        }
        // Runs after registration so a download that ended while the fragment was stopped is still
        // handled.
        finishDownloadIfDone()
    }

    /**
     * Does nothing without a pending id or a context; otherwise it queries that id, and use closes
     * the cursor. Success and failure both reset downloadId, dismiss the dialog and show the same
     * toast; a pending, running or paused download, or an empty cursor, leaves everything as it is
     * for the receiver to handle.
     */
    private fun finishDownloadIfDone() {
        if (downloadId <= 0L) return
        val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager? ?: return
        manager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    downloadId = -1L
                    viewModel.onLoadingChanged?.invoke(false)
                    AppUtils.showToast(requireContext(), getString(R.string.file_downloded))
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
         // Pairs with the registration in onStart.
         requireContext().unregisterReceiver(downloadReceiver)
    }
}
