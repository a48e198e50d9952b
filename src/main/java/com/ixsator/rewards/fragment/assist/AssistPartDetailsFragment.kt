/*
 * Shows one assistant search result's details: the title, the blurb, a two-column grid of action
 * tiles, and a list of related features. The tiles are built from whichever fields of the
 * part-details argument are present. Tapping a tile logs an analytics event, then either navigates
 * in the dashboard's nav host, opens the video player, or starts the dealer locator for a result.
 * onActivityResult takes that dealer result (request code 1), stores it in the shared dashboard
 * view model and opens booking. Related features load only when an auth key is stored; otherwise
 * an alert is shown and a new token is requested.
 */
package com.ixsator.rewards.fragment.assist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import adapter.PartDetailsAdapter
import adapter.RelatedFeaturesAdapter
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.DealerLocatorActivity
import com.ixsator.rewards.activity.VideoPlayerActivity
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.LinkedFileDetailsRequest
import com.ixsator.rewards.data_model.PartDetailsModel
import app.databinding.ListBinding3
import app.listeners.ActionAssistMoreInfo
import app.listeners.ActionAssistOwnerManualContent
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.AssistWarningsAction
import app.assist.AssistPartDetailsFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.popup.AlertDialogFragment2
import app.vehicle.BookServiceAction
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.LoginViewModel

class AssistPartDetailsFragment : Fragment() {
    companion object {
        /** The id DispatchingClickListener reads when it handles this screen's click. */
        const val DEFAULT_INDEX = 0
    }


    /**
     * partDetails may be null. Every read goes through safe calls, so a null argument gives empty
     * texts and only the CALL US tile.
     */
    private val args by navArgs<AssistPartDetailsFragmentArgs>()
    /**
     * Activity-scoped and shared with other screens. selectedIndex is sent to the dealer locator,
     * and selectedResult is written when a related-feature lookup succeeds.
     */
    val assistViewModel by sharedViewModel<AssistViewModel>()
    /**
     * Activity-scoped. dealerLocator is written here when the dealer locator returns a result, for
     * the booking screen to read.
     */
    private val dashboardViewModel by sharedViewModel<DashboardViewModel>()
    private val loginViewModel by sharedViewModel<LoginViewModel>()
    val appPreferences by inject<AppPreferences>()
    /**
     * Set in onCreateView. It is null before that, which is why every access uses a safe call and
     * silently does nothing without a view.
     */
    private var binding: ListBinding3? = null

    /**
     * Clears the good/bad feedback choice, so the user can give it again: both feedback icons
     * (imageLike / imageDislike, which ListBinding3 holds as clearIcon / searchIcon) go back to
     * unselected.
     */
    fun resetFeedback() {
        binding?.clearIcon?.isSelected = false
        binding?.searchIcon?.isSelected = false
    }

    /**
     * Asks loginViewModel for a new token using the stored mobile number and the device id. With
     * no network, only a toast is shown and no request is made.
     */
    fun checkNetworkAndRequestToken() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            loginViewModel.requestXaneAuthToken(
                appPreferences.loginModel?.MOBILE.toString(),
                AppUtils.getDeviceId(requireContext())
            )
        } else {
            AppUtils.showToast(requireContext(), getString(R.string.no_internet))
        }
    }

    /**
     * The assistant's session key expired: the message is shown and a new key is requested, as
     * when no key is stored.
     */
    fun handleSessionExpired(message: String) {
        showAlertDialog(message)
        checkNetworkAndRequestToken()
    }

    /**
     * Does nothing when the fragment is detached. The dialog reads its message, a null title and
     * left alignment from the argument bundle keys set here.
     */
    fun showAlertDialog(message: String) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val bundle = Bundle()
            bundle.putString("msg", message)
            bundle.putString("title", null)
            bundle.putBoolean("left alignment", true)
            val dialog = AlertDialogFragment2()
            dialog.arguments = bundle
            AppUtils.showDialogSafely(fragmentManager, dialog, "dialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ListBinding3.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            val data = args.partDetails
            emptyText.text = data?.title ?: ""
            footerText.text = data?.blurb ?: ""

            val options = arrayListOf<PartDetailsModel>()
            // MORE INFO is offered when any of the three sections has a non-empty description or
            // at least one image. For example, only two images_middle entries is enough.
            if (AppUtils.isNotEmpty(data?.more_info?.description_top) ||
                (data?.more_info?.images_top?.size ?: 0) > 0 ||
                AppUtils.isNotEmpty(data?.more_info?.description_middle) ||
                (data?.more_info?.images_middle?.size ?: 0) > 0 ||
                AppUtils.isNotEmpty(data?.more_info?.description_bottom) ||
                (data?.more_info?.images_bottom?.size ?: 0) > 0
            )
                options += PartDetailsModel(
                    R.drawable.ic_part_details_more_info,
                    "MORE INFO"
                )
            if (AppUtils.isNotEmpty(data?.warning))
                options += PartDetailsModel(
                    R.drawable.ic_part_details_warnings,
                    "WARNING"
                )
            if (AppUtils.isNotEmpty(data?.caution))
                options += PartDetailsModel(
                    R.drawable.ic_part_details_cautions,
                    "CAUTION"
                )
            if (AppUtils.isNotEmpty(data?.video))
                options += PartDetailsModel(
                    R.drawable.ic_part_details_video,
                    "VIDEO"
                )
            if ((data?.user_manual?.size ?: 0) > 0)
                options += PartDetailsModel(
                    R.drawable.ic_part_details_owner_manual,
                    "OWNER'S MANUAL CONTENT"
                )
            // CALL US is always added, so the grid is never empty. With every field present there
            // are six tiles in three rows of two.
            options += PartDetailsModel(
                R.drawable.ic_part_details_workshop,
                "CALL US"
            )
            // The adapter passes back the tapped tile's label. The branches below match the same
            // literals used when building options, so renaming a label means changing both places.
            val partDetailsAdapter = PartDetailsAdapter(options) {
                when (it) {

                    "MORE INFO" -> {
                        AnalyticsTracker.trackEvent(
                            "Acme Rewards-SAssist Search Result",
                            "SAssist Result Detail - More Info tab",
                            "Click"
                        )
                        // Uses the activity's dashboard nav host rather than this fragment's own
                        // controller, and skips navigation when the fragment is detached.
                        activity?.let { activity ->
                            Navigation.findNavController(
                                activity,
                                R.id.nav_host_fragment_dashboard
                            ).navigate(
                                ActionAssistMoreInfo(
                                    data?.more_info
                                )
                            )
                        }

                    }
                    "WARNING" -> {
                        AnalyticsTracker.trackEvent(
                            "Acme Rewards-SAssist Search Result",
                            "SAssist Result Detail - Warnings tab",
                            "Click"
                        )
                        // Warning and caution share one destination, which gets the text (empty if
                        // null) and a screen title.
                        activity?.let { activity ->
                            Navigation.findNavController(
                                activity,
                                R.id.nav_host_fragment_dashboard
                            ).navigate(
                                AssistWarningsAction(
                                    data?.warning ?: "", "Warning"
                                )
                            )
                        }
                    }
                    "CAUTION" -> {
                        AnalyticsTracker.trackEvent(
                            "Acme Rewards-SAssist Search Result",
                            "SAssist Result Detail - Cautions tab",
                            "Click"
                        )
                        activity?.let { activity ->
                            Navigation.findNavController(
                                activity,
                                R.id.nav_host_fragment_dashboard
                            ).navigate(
                                AssistWarningsAction(
                                    data?.caution ?: "", "Caution"
                                )
                            )
                        }
                    }
                    "VIDEO" -> {
                        AnalyticsTracker.trackEvent(
                            "Acme Rewards-SAssist Search Result",
                            "SAssist Result Detail - Video tab",
                            "Click"
                        )
                        // The extras tell the player which URL to play and that it was opened from
                        // the assistant.
                        startActivity(Intent(activity, VideoPlayerActivity::class.java).apply {
                            putExtra("video_url", data?.video ?: "")
                            putExtra("assist_flag", "yes")
                        })
                    }
                    "OWNER'S MANUAL CONTENT" -> {
                        AnalyticsTracker.trackEvent(
                            "Acme Rewards-SAssist Search Result",
                            "SAssist Result Detail - Owner Manual tab",
                            "Click"
                        )
                        // Passes the whole part details, not just user_manual, together with a
                        // capitalized screen title.
                        activity?.let { activity ->
                            Navigation.findNavController(
                                activity,
                                R.id.nav_host_fragment_dashboard
                            ).navigate(
                                ActionAssistOwnerManualContent(
                                    data, AppUtils.capitalizeWords("Owner's Manual Content")
                                )
                            )
                        }
                    }
                    "CALL US" -> {
                        AnalyticsTracker.trackEvent(
                            "Acme Rewards-SAssist Search Result",
                            "SAssist Result Detail - Workshop tab",
                            "Click"
                        )
                        // Starting through the activity with this fragment and request code 1
                        // sends the result back to this fragment's onActivityResult. The pos extra
                        // carries the shared selectedIndex.
                        activity?.let { activity ->
                            activity.startActivityFromFragment(
                                this@AssistPartDetailsFragment,
                                Intent(
                                    this@AssistPartDetailsFragment.activity,
                                    DealerLocatorActivity::class.java
                                ).apply {
                                    putExtra(
                                        "pos",
                                        assistViewModel.selectedIndex
                                    )
                                    putExtra("screen_name", "Assist Part Detail")
                                },
                                1
                            )
                        }
                    }

                }
            }
            itemsList.adapter = partDetailsAdapter
            itemsList.layoutManager =
                GridLayoutManager(requireContext(), 2)
            // The heading is hidden only when the raw list is empty. The adapter below drops
            // features whose title is empty, so the heading can still show above an empty list.
            val relatedListSize = data?.related_features?.size ?: 0
            titleText.visibility = if (relatedListSize == 0) View.GONE else View.VISIBLE
            // The key is read once here and captured by the click lambda. A token refreshed later
            // is not seen by this adapter until the view is created again.
            val xaneAuthKey = appPreferences.xaneAuth
            if (xaneAuthKey != null) {
                secondList.adapter =
                    RelatedFeaturesAdapter(
                        features = data?.related_features?.filter { AppUtils.isNotEmpty(it.content.title) }?.toList(),
                        onFeatureClick = { type ->
                            assistViewModel.getLinkedFileDetails(
                                LinkedFileDetailsRequest(
                                    token = xaneAuthKey ?: " ",
                                    x_auth = xaneAuthKey ?: " ",
                                    x_device_id = AppUtils.getDeviceId(secondList.context),
                                    x_platform = "3", x_version = "1", id = type
                                ), { response ->
                                    AnalyticsTracker.trackEvent(
                                        "Acme Rewards-SAssist Related Features",
                                        response.data?.title + " - Assist Related Features",
                                        "Click"
                                    )
                                    // The result id is stored in the shared view model, or an
                                    // empty string when the response has none.
                                    assistViewModel.selectedResult = response.data?.id.orEmpty()
                                }, { message ->
                                    AppUtils.showToast(secondList.context, message)
                                }
                            )
                        }
                    )
            } else {
                // With no stored key the related-features list gets no adapter. The user is
                // alerted and a new token is requested.
                requireContext().getString(R.string.Please_try_again_after_some_time).let {
                    showAlertDialog(it)
                    checkNetworkAndRequestToken()
                }
            }
            // clearIcon empties the search field, while searchIcon and backButton both act as
            // back.
            clearIcon.setOnClickListener {
                searchText.text.clear()
            }
            searchIcon.setOnClickListener {
                activity?.onBackPressed()
            }
            backButton.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 is the CALL US dealer-locator request. Any other code, or a cancelled result, is
        // ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                dashboardViewModel.dealerLocator =
                    data?.getParcelableExtra<DealerLocatorModel>("dealerData")
                // The pos the dealer locator returns is used, falling back to 0 when it is
                // missing.
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_dashboard).navigate(
                    BookServiceAction(
                        data?.getIntExtra("pos", 0) ?: 0, null, "Select Service Type", 20000
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from a sub-screen records another page view in both
        // trackers.
        AnalyticsTracker.trackPageView("Rewards-SAssist Result Detail")
        AdobeAnalytics.trackPageView("Rewards-SAssist Result Detail")
    }
}
