/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor's kind picks a
 * branch in onClick, and target is cast to the class that branch expects, so a mismatched pair
 * throws ClassCastException at click time rather than at construction. Most branches log analytics
 * events and then navigate, show or dismiss a dialog, or call into the target's own members. A few
 * change shared state: the two consent branches write a CRM preference and toggle AppUtils flags,
 * the parking branch rebuilds two RecyclerView adapters over one sorted copy of the data, and the
 * referral branch starts an Rx request whose disposable is held by the view model. Any kind
 * without its own branch falls through to the ServiceTypePopup branch.
 */
package app.listeners

import app.callback2.DoOnCompleteAction
import adapter.FuelStationAdapter
import adapter.ParkingAdapter
import adapter.ParkingListAdapter
import adapter.ServiceHistoryAdapter
import addcar.CategoryBottomSheet
import addcar.OtpDialogFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.booking.FeedbackBottomSheet
import app.rewards.callbacks.CallbackAdapter
import app.rewards.callbacks.FlagFalseOnErrorJa
import app.rewards.callbacks.FlagTrueOnSuccessJa
import app.rewards.callbacks.IndexedConsumer2
import app.rewards.callbacks.IndexedSwitchConsumer
import app.rewards.callbacks.ReferFriendResponseHandler2
import app.rewards.callbacks.ShowErrorAndCallbackHandler
import app.rewards.callbacks.SwitchConsumer2
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ixsator.rewards.HelpFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.activity.CarParkActivity
import com.ixsator.rewards.activity.ParkingDetailFragment
import com.ixsator.rewards.activity.ServicePayNowActivity
import com.ixsator.rewards.activity.ServicePaymentHistoryActivity
import com.ixsator.rewards.activity.VideoTutorialActivity
import com.ixsator.rewards.data_model.Parking
import com.ixsator.rewards.fragment.CDPConsentFragment
import com.ixsator.rewards.fragment.assist.AssistOfflineFragment
import com.ixsator.rewards.fragment.assist.ZoomImageDialogFragment
import com.ixsator.rewards.fragment.booking.BookServiceFragment
import com.ixsator.rewards.fragment.booking.BookingFailFragment
import com.ixsator.rewards.fragment.carParking.CarParkingFragment
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.document_vault.AddDocumentFragment
import com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import com.ixsator.rewards.fragment.enroll.LoyaltyDashboard
import com.ixsator.rewards.fragment.enroll.ReferFriendFragment
import com.ixsator.rewards.fragment.mycar.MyCarSearchFragment
import dialogs.InfoDialogFragment
import app.rewards.enroll.CalendarBottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import kotlinx.coroutines.launch
import navigation.DemandRepairFragment
import navigation.DemandSelectionFragment
import app.parking.DistanceComparator
import app.popup.CdpConsentDialogFragment
import app.popup.QrScanAlertFragment
import app.popup.ServiceTypePopup
import app.vehicle.DelayedClickCoroutine

// Unified onClick multiplexer. Each `kind` index selects one class's actions.
class ClickDispatcher(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {

    /**
     * Dispatch depends only on kind. The clicked view v is read only where a branch needs a
     * context, an anchor or a callback argument, and several of those use v!!, so they expect a
     * non-null view.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val f = target as HelpFragment

                // Passes the text currently shown in the category field to the sheet, and a
                // handler bound to this fragment to receive the selection.
                val angleSheet = CategoryBottomSheet(
                    f.binding.categoryText.text.toString(),
                    HelpFragment.CategorySelectHandler(f)
                )
                // Shown through AppUtils.showDialogSafely with the tag "dialog" instead of calling
                // show directly on the sheet.
                AppUtils.showDialogSafely(f.supportFragmentManager, angleSheet, "dialog")
            }
            1 -> {
                val f = target as ParkingDetailFragment

                // addressLine2 is added only when it is non-null. The parts are joined with commas;
                // a missing first line or city is left empty.
                val gmmIntentUri: Uri =
                    if (f.parkingDetails.address?.addressLine2 != null) {
                        Uri.parse("http://maps.google.com/maps?daddr=" + f.parkingDetails.address?.addressLine1.orEmpty() + ", " + f.parkingDetails.address?.addressLine2 + ", " + f.parkingDetails.address?.city.orEmpty())
                    } else {
                        Uri.parse("http://maps.google.com/maps?daddr=" + f.parkingDetails.address?.addressLine1.orEmpty() + ", " + f.parkingDetails.address?.city.orEmpty())
                    }
                // Pinning the package sends the VIEW intent to the Google Maps app only, not to a
                // chooser.
                val mapIntent = Intent("android.intent.action.VIEW", gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                try {
                    // If no activity can handle the intent, the exception is caught here, so the
                    // analytics calls below still run.
                    v!!.context.startActivity(mapIntent)
                } catch (e2: Exception) {

                }
                AnalyticsTracker.trackEvent(
                    "Acme Rewards-Smart Parking-Detail-Screen-Navigation",
                    "Acme Rewards-Smart Parking-${f.parkingDetails.name}-navigation",
                    "Click"
                )
                // Reading applicationLazy.value creates the lazy instance on first access if it
                // does not exist yet.
                f.applicationLazy.value.logItemEvent(
                    "findparking_navigate_cta_details",
                    "findparking_navigate_cta_details_Click",
                    "Navigate CTA for details screen"
                )
            }
            2 -> {
                val a = target as ServicePaymentHistoryActivity
                a.onBackPressed()
            }
            3 -> {
                val a = target as VideoTutorialActivity
                // ExoPlayer reports the position in milliseconds, and integer division gives whole
                // seconds: 65,432 ms becomes 65, logged as "Close - 65".
                val currentTime: Int =
                    ((a.binding.playerView.getPlayer() as SimpleExoPlayer).currentPosition / 1000).toInt()
                AnalyticsTracker.trackEvent(
                    "Acme Rewards Video Page - Close",
                    "Close - $currentTime",
                    "Click"
                )
                AnalyticsTracker.trackEvent("Acme Rewards Video Page - Close", "Close", "Click")
                // trackExit is called after finish(), which only requests the close, so the
                // activity object is still usable here.
                a.finish()
                a.trackExit()
            }
            4 -> {
                val adapter = target as FuelStationAdapter
                // The clicked view is the anchor for the tooltip, so a null v throws here.
                adapter.showTooltip(v!!, "Restaurant")
            }
            5 -> {
                val a = target as ServiceHistoryAdapter
                // Opens the pay-now screen from the adapter's host activity, with no extras.
                a.activity.startActivity(
                    Intent(
                        a.activity,
                        ServicePayNowActivity::class.java
                    )
                )
            }
            6 -> {
                val fragment = target as OtpDialogFragment
                // While the resend timer is running, the stored token is sent again. Otherwise a
                // fresh OTP is generated and saved before sending, so a resend within the next
                // timer window repeats the same code.
                if (fragment.timerRunning) {
                    fragment.otp = fragment.otpService.getStoredToken().toString()
                } else {
                    fragment.otp = AppUtils.generateOtp()
                    fragment.otpService.saveOtp(fragment.otp)
                }
                // Runs in both branches, after fragment.otp has been set.
                fragment.sendOtpViaCall()
            }
            7 -> {
                // The local v shadows the clicked view; from here on in this branch it means the
                // consent fragment.
                val v = target as CDPConsentFragment
                AnalyticsTracker.trackEvent(
                    "Acme Rewards-CDP Consent-I DON'T ACCEPT",
                    "Acme Rewards-CDP Consent-I DON'T ACCEPT",
                    "Select"
                )
                val vm = v.settingsLazy.value
                // Declining consent: the preference is written as false before the tracking flag
                // is cleared and the delayed task is scheduled.
                AppUtils.editPreferences(vm.crmPreferences, PutBooleanAction(vm, false))
                AppUtils.setTdMaidEnabled(false)
                AppUtils.scheduleDelayedTask()

                // The toast is skipped when the fragment is detached and has no context.
                v.context?.let {
                    AppUtils.showToast(
                        it,
                        v.context?.getString(R.string.cdp_pre) ?: ""
                    )
                }
                v.getActivity()?.onBackPressed()
                // The consent update is sent after the back navigation is requested, with "n" for
                // this decline path.
                AdobeAnalytics.updateConsents("n")
            }
            8 -> {
                val v = target as AssistOfflineFragment
                AnalyticsTracker.trackEvent(
                    "Acme Rewards-SAssist Offline Screen",
                    "SAssist Offline Screen - Alerts & Indicators",
                    "Click"
                )
                val activity = v.activity
                // A detached fragment has no activity, so the click then does nothing beyond the
                // analytics event.
                if (activity != null) {
                    val bundle = Bundle()
                    // The web view destination reads the "flag" argument, here set to "alert".
                    bundle.putString("flag", "alert")
                    Navigation.findNavController(
                        activity,
                        R.id.nav_host_fragment_dashboard
                    ).navigate(
                        R.id.action_assist_offline_webview,
                        bundle
                    )
                }
            }
            9 -> {
                val fragment = target as ZoomImageDialogFragment
                val dialog = fragment.dialog
                // The dialog is null when the fragment has no dialog, and the click is then
                // ignored.
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            10 -> {
                val downloadWithProgress = target as BookServiceFragment
                AnalyticsTracker.trackEvent(
                    "Acme Rewards-Add Photo/Video/Audio",
                    "Acme Rewards-Add Photo/Video/Audio",
                    "Select"
                )

                val activity = downloadWithProgress.activity
                if (activity != null) {
                    // Despite its name, bundle is an Intent that carries the current media model
                    // under "media_data".
                    val bundle = Intent(
                        downloadWithProgress.activity,
                        AddMediaActivity::class.java
                    )
                    bundle.putExtra(
                        "media_data",
                        downloadWithProgress.bookingViewModel.mediaModel
                    )
                    // Launching through the activity on behalf of the fragment makes the result
                    // come back to this fragment for request code 5.
                    activity.startActivityFromFragment(
                        downloadWithProgress,
                        bundle,
                        5
                    )
                }
            }
            11 -> {
                val launchBrowser = target as BookingFailFragment
                AnalyticsTracker.trackEvent(
                    "Acme Rewards - Try Again",
                    "TRY AGAIN",
                    "Click"
                )
                AnalyticsTracker.trackEvent(
                    "Acme Rewards Payment Failed Page - Payment Failed",
                    "TRY AGAIN",
                    "Click"
                )
                // requireActivity throws if the fragment is detached. Otherwise "try again"
                // returns to the previous screen.
                launchBrowser.requireActivity().onBackPressed()
            }
            12 -> {
                val downloadFileData = target as FeedbackBottomSheet
                // Opening the file chooser is left entirely to the bottom sheet.
                downloadFileData.showFileChooser()
            }
            13 -> {
                val cd = target as CarParkingFragment
                val vm = cd.parkingViewModel
                // Marks the map tab as current, then swaps visible sections: content and title are
                // shown, while the list layout and subtitle are hidden.
                vm.currentTab = "mapView"
                cd.applyRecyclerConstraints(cd.constraintLayout)
                cd.binding.contentLayout.visibility = View.VISIBLE
                cd.binding.listLayout.visibility = View.GONE
                cd.binding.subtitleView.visibility = View.GONE
                cd.binding.titleView.visibility = View.VISIBLE

                // The list starts empty. Without a location, a copy of the full parkings list is
                // used only when it has entries. With a location, a copy of the filtered list is used
                // instead (a sort or filter clears the adapter's list before it takes the new one).
                var list: MutableList<Parking>? = ArrayList()
                if (!cd.parkingViewModel.hasLocation) {
                    val l = cd.parkingViewModel.parkings
                    if (l != null && l.isNotEmpty()) {
                        list = ArrayList(cd.parkingViewModel.parkings)
                    }
                } else {
                    list = ArrayList(cd.filteredParkingList)
                }

                // list cannot be null here, because every branch above assigns a non-null
                // ArrayList.
                if (!list!!.isEmpty()) {
                    cd.binding.listView.visibility = View.VISIBLE
                } else {
                    cd.binding.listView.visibility = View.GONE
                }
                // The second, vertical list stays hidden on the map tab, even though it also gets
                // an adapter below.
                cd.binding.secondListView.visibility = View.GONE

                // Refreshes the city banner before the list is sorted and bound.
                cd.updateCityBanner()
                // Only one order applies, in this priority: distance, then the high-to-low flag
                // (sortByPrice), then the low-to-high flag (sortByCategory). With no flag set, the
                // order of the copy is kept. Sorting works on the copy, so the view model's lists
                // are not reordered.
                if (cd.sortByDistance) {
                    Collections.sort(list, DistanceComparator())
                } else if (cd.sortByHighToLow) {
                    CarParkingFragment.Companion.sortByPrice(list)

                } else if (cd.sortByLowToHigh) {
                    CarParkingFragment.Companion.sortByCategory(list)
                }
                list.size.toString()
                // Change animations are turned off so that rebinding an item does not cross-fade.
                cd.binding.listView.setNestedScrollingEnabled(false)
                (cd.binding.listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the map-tab list scrolls
                // sideways.
                cd.binding.listView.setLayoutManager(
                    LinearLayoutManager(
                        cd.binding.listView.getContext(),
                        0,
                        false
                    )
                )
                // submitEnabled is true only when exactly one parking is in the list. For example,
                // 1 entry gives true, while 0 or 3 entries give false.
                cd.binding.submitEnabled = (list.size == 1)
                // The horizontal and vertical adapters get the same list instance, each with its
                // own favorite, book and share handlers bound to the fragment.
                cd.binding.listView.setAdapter(
                    ParkingListAdapter(
                        cd.parkingViewModel,
                        cd.requireActivity() as CarParkActivity, list,
                        CarParkingFragment.FavoriteHandler(cd),
                        CarParkingFragment.BookHandler(cd),
                        CarParkingFragment.ShareHandler(cd)
                    )
                )
                // The scroll handler is given both the fragment and the list it watches.
                cd.binding.listView.addOnScrollListener(
                    CarParkingFragment.ScrollHandler(
                        cd,
                        cd.binding.listView
                    )
                )


                cd.binding.secondListView.setNestedScrollingEnabled(false)
                // Orientation 1 is LinearLayoutManager.VERTICAL for the second list.
                cd.binding.secondListView.setLayoutManager(
                    LinearLayoutManager(
                        cd.binding.secondListView.getContext(),
                        1,
                        false
                    )
                )
                cd.binding.secondListView.setAdapter(
                    ParkingAdapter(
                        cd.parkingViewModel,
                        cd.requireActivity() as CarParkActivity,
                        list,
                        CarParkingFragment.ItemFavoriteHandler(
                            cd
                        ),
                        CarParkingFragment.ItemBookHandler(
                            cd
                        ),
                        CarParkingFragment.ItemShareHandler(
                            cd
                        )
                    )
                )
                AnalyticsTracker.trackEvent(
                    "Acme Rewards Smart Parking - Find Parking - Map View",
                    " Map View",
                    "Click"
                )
                // The same page name is sent to both analytics trackers.
                AnalyticsTracker.trackPageView("Acme_Reward_Smart_Parking_FP-Map view")
                AdobeAnalytics.trackPageView("Acme_Reward_Smart_Parking_FP-Map view")
            }
            14 -> {
                val views = target as DashBoardFragment
                val callback = views.dashViewModel.getBadgeInfoCallback()
                // The badge info text is shown only when the view model has a callback, and that
                // callback gets the clicked view as its first argument.
                if (callback != null) {
                    callback.invoke(v!!, views.getString(R.string.badges_info_text))
                }
                // Launched in the lifecycle's coroutine scope, so it is cancelled when the
                // fragment's lifecycle is destroyed. It runs whether or not the callback above was
                // present.
                views.lifecycle.coroutineScope.launch(block = DelayedClickCoroutine(null))
            }
            15 -> {
                val downloadWithProgress = target as DemandSelectionFragment
                // Moves on only when at least one demand repair is selected. With zero selected,
                // it shows a toast and stays on the screen.
                if (downloadWithProgress.getSelectionState().items.size > 0) {
                    val activity = downloadWithProgress.activity
                    if (activity != null) {
                        val mainFragmentManager: FragmentManager? = activity.supportFragmentManager
                        if (mainFragmentManager != null) {
                            // The repair screen is added through AppUtils.inTransaction on the
                            // activity's fragment manager, using the shared
                            // DemandRepairFragment.instance.
                            AppUtils.inTransaction(mainFragmentManager, DemandRepairFragment.instance)
                        }
                    }
                } else {
                    val context = downloadWithProgress.context
                    if (context != null) {
                        AppUtils.showToast(context, "Select a demand repair to continue.")
                    }
                }
            }
            16 -> {
                val fragment = target as AddDocumentFragment
                val activity = fragment.activity
                // Back navigation is requested only while the fragment is attached.
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
            17 -> {
                val a = target as IxdeNexFragmentMain
                AnalyticsTracker.trackEvent(
                    "Acme Rewards-Others",
                    "Acme Rewards-Others",
                    "Select"
                )
                // "OT" is the document type code passed for the Others entry.
                a.openDocumentType("OT")
            }
            18 -> {
                val fragment = target as BadgesEnquireNowFragment

                // Reads the trimmed text of mobileInput as the email. When the binding or the text
                // is missing, emailInput is null, and its toString() gives "null", which is what
                // gets validated.
                val emailInput: CharSequence? = if (fragment.binding != null && fragment.binding!!.mobileInput != null && fragment.binding!!.mobileInput.text != null) fragment.binding!!.mobileInput.text!!.trim() else null
                // A valid address sets the email as pending and shows the verified label in green.
                // An invalid one clears the pending flag, shows the verify label in blue and shows
                // a toast.
                if (AppUtils.isValidEmail(emailInput.toString())) {
                    fragment.setEmailPending(true)
                    if (fragment.binding != null && fragment.binding!!.linkText != null) fragment.binding!!.linkText.setText(
                        fragment.getString(
                            R.string.verified
                        )
                    )
                    if (fragment.binding != null && fragment.binding!!.linkText != null) fragment.binding!!.linkText.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.green_enquire_now
                        )
                    )
                } else {
                    fragment.setEmailPending(false)
                    if (fragment.binding != null && fragment.binding!!.linkText != null) fragment.binding!!.linkText.setText(
                        fragment.getString(
                            R.string.verify
                        )
                    )
                    if (fragment.binding != null && fragment.binding!!.linkText != null) fragment.binding!!.linkText.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.color_blue_enquire_now
                        )
                    )
                    AppUtils.showToast(
                        fragment.requireContext(),
                        "Please enter a valid email address"
                    )
                }
            }
            19 -> {
                val launchBrowser = target as CalendarBottomSheet
                val callback = launchBrowser.onDateSelected
                // Without a registered onDateSelected callback the click does nothing. The end
                // date passed is today's date, formatted as dd-MM-yyyy.
                if (callback != null) {
                    callback.invoke(
                        "01-04-2021",
                        AppUtils.getTodayFormatted("dd-MM-yyyy")
                    )
                }
            }
            20 -> {
                val launchBrowser = target as LoyaltyDashboard
                AnalyticsTracker.trackEvent(
                    "Acme Rewards Accessories - Redeem your Points",
                    "<CTA>,i.e.,Redeem your Points",
                    "Click"
                )
                // Besides the event tracker, the click is reported to the second analytics service
                // with its element type, position and page.
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "CTA",
                    "Redeem your points on purchase of Genuine Accessories",
                    "Rewards-Loyalty Dashboard",
                    "Redeem your points"
                )
                val activity = launchBrowser.activity

                // The web view opens only when attached; its address comes from a string resource
                // read through the fragment's context.
                if (activity != null) {
                    AppUtils.openWebViewMsga(
                        activity,
                        launchBrowser.context?.getString(R.string.loyalty_dashboard_fragment)
                    )
                }
            }
            21 -> {
                val fragment = target as ReferFriendFragment
                val viewModel = fragment.viewModel
                // The dealer-names handler gets the fragment and the clicked view, which may be
                // null here because v is passed without !!.
                val callback =
                    ReferFriendFragment.DealerNamesHandler(fragment, v)

                // The request runs on the io scheduler, and its handlers run on the main thread.
                // The subscribe, error and complete hooks and both terminal consumers all act on
                // the view model. Adding the subscription to viewModel.disposables lets the view
                // model dispose of it, so a response that arrives late is not delivered.
                viewModel.disposables.add(
                    viewModel.loyaltyRequest.referFriendModel().subscribeOn(
                        Schedulers.io()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    ).doOnSubscribe(
                        CallbackAdapter(
                            24,
                            FlagTrueOnSuccessJa(viewModel)
                        )
                    ).doOnError(
                        SwitchConsumer2(
                            27,
                            FlagFalseOnErrorJa(viewModel)
                        )
                    ).doOnComplete(
                        DoOnCompleteAction(
                            13,
                            viewModel
                        )
                    ).subscribe(
                        IndexedSwitchConsumer(
                            29, ReferFriendResponseHandler2(
                                viewModel,
                                null,
                                callback
                            )
                        ),
                        IndexedConsumer2(
                            27, ShowErrorAndCallbackHandler(
                                viewModel,
                                null
                            )
                        )
                    )
                )
            }
            22 -> {
                val fragment = target as InfoDialogFragment
                val dialog = fragment.dialog
                // Dismisses the info dialog only if the fragment has created one.
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            23 -> {
                val fragment = target as MyCarSearchFragment
                val activity = fragment.activity
                if (activity != null) {
                    // Going through the dispatcher lets any registered OnBackPressedCallback
                    // handle the press before the default back behavior.
                    val backDispatcher = activity.onBackPressedDispatcher
                    if (backDispatcher != null) {
                        backDispatcher.onBackPressed()
                    }
                }
            }
            24 -> {
                val v = target as CdpConsentDialogFragment
                val vm = v.viewModelLazy.value
                // Accepting consent mirrors the decline branch with true: the preference is
                // written, the flag is enabled and the delayed task is scheduled, all before the
                // dialog is dismissed.
                AppUtils.editPreferences(vm.crmPreferences, PutBooleanAction(vm, true))
                AppUtils.setTdMaidEnabled(true)
                AppUtils.scheduleDelayedTask()
                val dialog = v.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                val callback = v.callback
                // The owner's callback runs after the dismiss, and only when one was set.
                callback?.invoke()
                // The consent update is sent with "y" for this accept path.
                AdobeAnalytics.updateConsents("y")
            }
            25 -> {
                val qrScanAlertFragment = target as QrScanAlertFragment
                // The alert is dismissed with both result flags false before the optional positive
                // action runs.
                qrScanAlertFragment.dismissWithResult(false, false)
                qrScanAlertFragment.onPositive?.invoke()
            }
            else -> {
                // Every kind outside 0 to 25 lands here, so target must then be a
                // ServiceTypePopup.
                val launchBrowser = target as ServiceTypePopup
                // Reports a fixed selection, "Free Service 1" with false, to the popup's onSelect
                // handler.
                launchBrowser.onSelect.invoke("Free Service 1", false)
            }
        }
    }
}
