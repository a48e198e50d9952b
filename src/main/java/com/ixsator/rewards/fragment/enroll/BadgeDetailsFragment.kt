/*
 * Shows one badge's details and runs its claim flow. onCreateView inflates the layout and binds
 * the badge and title from the navigation arguments. onViewCreated then picks the current badge,
 * wires the claim, action and feedback buttons, and calls updateButtons to set their labels,
 * visibility and claim message. Claim clicks start VideoPlayerActivity for a result.
 * onActivityResult branches on request codes 10 to 14 to offer feedback, show info dialogs or send
 * a claim, and often reloads the dashboard, finds the badge again by U_Id in the stored loyalty
 * result and calls updateButtons. The badgeDetails and videoCompleted fields carry state between
 * these callbacks.
 */
package com.ixsator.rewards.fragment.enroll

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import app.databinding.BadgeDetailsBinding2

import com.ixsator.rewards.activity.VideoPlayerActivity
import com.ixsator.rewards.data_model.BadgesDetails
import com.ixsator.rewards.data_model.ClaimBadgeRequest
import com.ixsator.rewards.data_model.LoyaltyCust
import com.ixsator.rewards.data_model.LoyaltyResult
import com.ixsator.rewards.data_model.ResultClaimedPoints

import addcar.ClaimVideoDialog

import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerLocatorViewModel
import app.rewards.callbacks.LoyaltyViewModel

import app.popup.CustomMessageDialog
import app.popup.RatingDialogFragment

import app.rewards.enroll.BadgeDetailsFragmentArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils

import xg.QuizResultDialog

class BadgeDetailsFragment : Fragment() {
    companion object {
        /** The id DispatchingClickListener reads when it handles this screen's click. */
        const val defaultCode = 0
    }


    /**
     * Navigation arguments that supply the starting badge (badgesDetail) and the screen title
     * (header); onResume also uses header to choose the analytics page name.
     */
    private val navArgs: BadgeDetailsFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView; every later use goes through safe calls, so nothing is touched
     * while it is null.
     */
    var binding: BadgeDetailsBinding2? = null
    /**
     * The badge shown and claimed. It starts from navArgs and is replaced by the entry with the
     * same U_Id from the stored loyalty result after each successful dashboard reload.
     */
    var badgeDetails: BadgesDetails? = null
    /**
     * Set true when the badge is already availed or a stored popup or quiz flag says the video
     * finished. Codes 12, 13 and 14 show a "not completed" dialog only while it is false, and it
     * is sent to the player as is_claimed.
     */
    private var videoCompleted: Boolean = false

    /**
     * Activity-scoped through sharedViewModel, so its loading callback and dashboard data are
     * shared with other fragments of the same host activity.
     */
    val claimViewModel: LoyaltyViewModel by sharedViewModel()

    /**
     * Activity-scoped; each successful reload copies the new loyalty result into its
     * loyaltyLiveData.
     */
    val benefitViewModel: DashboardViewModel by sharedViewModel()
    /**
     * Created on first use. It is null if the fragment has no context at that moment, and then
     * show and dismiss are skipped.
     */
    private val progressDialog by lazy { context?.let { AppUtils.getLoadingDialog(it) } }
    /**
     * Stored app state read and written here: cached loyalty result, claimed points, popup and
     * quiz flags, quiz answers and points, and the last rating prompt date.
     */
    val prefsViewModel: AppPreferences by inject()
    private val locationUpdatesViewModel: DealerLocatorViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup runs inside this block, so if binding is null no listener is attached and
        // updateButtons is not called.
        binding?.let { binding ->
            if (!binding.claimButton.isEnabled) {
                binding.claimButton.isEnabled = true
            }
            // Its primary button starts the video with request code 12, and the claim button also
            // dismisses it.
            val customDialog = CustomMessageDialog(requireContext())
            customDialog.binding.messageText.text =
                getString(com.ixsator.rewards.R.string.questionnaire_dialogue)

            // After a completed video the stored badge list holds the current state of this badge
            if (videoCompleted) {
                val loyaltyResult: LoyaltyResult? = prefsViewModel.loyaltyResult
                val items = loyaltyResult?.badges

                // Finds the first badge with the same U_Id. id stays -1 when badgeDetails or the
                // list is null or nothing matches, and then badgeDetails keeps its current value.
                var id = -1
                if (badgeDetails != null && items != null) {
                    for ((index, item) in items.withIndex()) {
                        if (item.U_Id == badgeDetails?.U_Id) {
                            id = index
                            break
                        }
                    }
                }

                if (id != -1) {
                    badgeDetails = items?.get(id)
                }
            } else {
                // On a first entry (videoCompleted false) the badge comes straight from the
                // navigation arguments.
                badgeDetails = navArgs.badgesDetail
            }

            // This assignment replaces any loading handler set earlier on the shared view model,
            // so from now on loading changes show or hide this fragment's progress dialog.
            claimViewModel.onLoadingChanged = { isLoading: Boolean ->
                if (isLoading) {
                    progressDialog?.show()
                } else {
                    progressDialog?.dismiss()
                }
            }
            // Must run after badgeDetails is chosen above, because every label, visibility and
            // message it sets is read from that badge.
            updateButtons()

            // The check ignores case, so "no" and "NO" both count as unclaimed. Any other value,
            // null included, counts as availed and sets videoCompleted to true.
            val notClaimed = badgeDetails?.Badge_availed.equals("NO", true)
            videoCompleted = false
            if (!notClaimed) {
                videoCompleted = true
            }

            // Sends the badge, its U_Id, its video URL and videoCompleted to the player. A missing
            // U_Id or URL is sent as an empty string. Request code 12 routes the result to the
            // quiz branch of onActivityResult.
            customDialog.binding.primaryButton.setOnClickListener {
                activity?.let { hostActivity ->
                    val intent =
                        Intent(getActivity(), VideoPlayerActivity::class.java)
                    intent.putExtra("badges_args", badgeDetails)
                    intent.putExtra("ud_id", badgeDetails?.U_Id ?: "")
                    intent.putExtra("video_url", badgeDetails?.Video ?: "")
                    intent.putExtra("is_claimed", videoCompleted)
                    // Nothing starts when the fragment is detached, but the dialog is still
                    // dismissed afterwards.
                    hostActivity.startActivityFromFragment(this@BadgeDetailsFragment, intent, 12)
                }
                customDialog.dismiss()
            }
            // Same extras as the dialog button, but request code 10, so the result reaches the
            // video claim branch.
            binding.claimButton.setOnClickListener {
                val intent =
                    Intent(getActivity(), VideoPlayerActivity::class.java)
                intent.putExtra("badges_args", badgeDetails)
                intent.putExtra("ud_id", badgeDetails?.U_Id ?: "")
                intent.putExtra("video_url", badgeDetails?.Video ?: "")
                intent.putExtra("is_claimed", videoCompleted)
                activity?.startActivityFromFragment(this@BadgeDetailsFragment, intent, 10)
                customDialog.dismiss()
            }
            binding.actionButton.setOnClickListener {

                // The U_Id check is case-sensitive. "REFF" starts the referral screen for a result
                // under code 10; every other badge starts the enquiry screen without a result.
                if (badgeDetails?.U_Id.equals("REFF", false)) {
                    activity?.startActivityFromFragment(
                        this@BadgeDetailsFragment,
                        Intent(context, ReferEnquiryActivity::class.java),
                        10
                    )
                } else {
                    startActivity(Intent(requireContext(), EnquiryActivity::class.java))
                }
            }
            binding.feedbackButton.setOnClickListener {
                showFeedbackDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container. The cast assumes the generated binding for this
        // layout is BadgeDetailsBinding2, and a different class would throw ClassCastException.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            com.ixsator.rewards.R.layout.fragment_badge_details,
            container,
            false
        ) as BadgeDetailsBinding2
        // The layout variables are set only here, from the arguments. Later changes to
        // badgeDetails reach the screen only through the views that updateButtons sets directly.
        navArgs.let {
            binding?.setHandler(it.badgesDetail)
            binding?.setTitle(it.header)
        }
        // Safe to force-unwrap here because binding was assigned just above.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Compares header with localized title strings to choose the page name. A header that
        // matches none of them records nothing.
        with(navArgs) {
            when (header) {
                context?.getString(com.ixsator.rewards.R.string.benefit_details) -> {
                    AnalyticsTracker.trackPageView("Rewards-Benefit Details")
                    AnalyticsTracker.trackPageView("Rewards-Benefit Details")
                }
                context?.getString(com.ixsator.rewards.R.string.privilege_details) -> {
                    AnalyticsTracker.trackPageView("Rewards-Privilege Details")
                    AnalyticsTracker.trackPageView("Rewards-Privilege Details")
                }
                context?.getString(com.ixsator.rewards.R.string.offer_details) -> {
                    AnalyticsTracker.trackPageView("Rewards-Offer Details")
                    AnalyticsTracker.trackPageView("Rewards-Offer Details")
                }
                context?.getString(com.ixsator.rewards.R.string.badge_details) -> {
                    AnalyticsTracker.trackPageView("Rewards-Badge Details")
                    AnalyticsTracker.trackPageView("Rewards-Badge Details")
                }
            }
        }
    }

    /**
     * Called from onViewCreated and after each successful reload. It derives claim-button
     * visibility and text, the action button and the claim message from the current badgeDetails.
     */
    private fun updateButtons() {
        // The claim button is hidden only when both Video and Follow_Link are empty according to
        // AppUtils.isNotEmpty; either one is enough to show it.
        if (!AppUtils.isNotEmpty(badgeDetails?.Video) &&
            !AppUtils.isNotEmpty(badgeDetails?.Follow_Link)
        ) {
            binding?.claimButton?.visibility = View.GONE
        } else {
            binding?.claimButton?.visibility = View.VISIBLE
        }
        // Action button rules, all case-sensitive: "REFF" shows refer-now, FRONX or INVIC shows
        // know-more, and the five model codes show enquire-now. Any other U_Id leaves the text and
        // visibility as they already were.
        if (badgeDetails?.U_Id.equals("REFF", false)) {
            binding?.actionButton?.text = getString(com.ixsator.rewards.R.string.refer_now)
            binding?.actionButton?.visibility = View.VISIBLE
        } else {
            if (badgeDetails?.U_Id.equals("FRONX", false) ||
                badgeDetails?.U_Id.equals("INVIC", false)
            ) {
                binding?.actionButton?.text = getString(com.ixsator.rewards.R.string.know_more)
                binding?.actionButton?.visibility = View.VISIBLE
            } else if (badgeDetails?.U_Id.equals("SWIF", false) ||
                badgeDetails?.U_Id.equals("JIMNY", false) ||
                badgeDetails?.U_Id.equals("TURBO", false) ||
                badgeDetails?.U_Id.equals("HYBRI", false) ||
                badgeDetails?.U_Id.equals("EVITA", false)
            ) {
                binding?.actionButton?.text = getString(com.ixsator.rewards.R.string.enquire_now)
                binding?.actionButton?.visibility = View.VISIBLE
            }
        }
        // An unclaimed badge (case-insensitive "NO") gets an enabled claim button and a message
        // stating the points to earn.
        if (badgeDetails?.Badge_availed.equals("NO", true)) {
            binding?.claimButton?.isEnabled = true

            binding?.claimButton?.text =
                context?.getString(com.ixsator.rewards.R.string.claim_small)

            // JIMNY, HYBRI and EVITA use their own points wording. Points fills the format
            // argument, and an empty string is used when Points is null.
            val pointsMessage = (
                    if (
                        badgeDetails?.U_Id.equals("JIMNY", false) ||
                        badgeDetails?.U_Id.equals("HYBRI", false) ||
                        badgeDetails?.U_Id.equals("EVITA", false)
                    )
                        getString(
                            com.ixsator.rewards.R.string.badges_jimny_points_claim_message,
                            badgeDetails?.Points ?: ""
                        )
                    else getString(
                        com.ixsator.rewards.R.string.badges_points_claim_message,
                        badgeDetails?.Points ?: ""
                    )
                    )
            binding?.claimMessage?.text = pointsMessage
        } else {
            binding?.claimButton?.text =
                context?.getString(com.ixsator.rewards.R.string.claimed_small)

            // Claimed badge: the awarded points come from the cached claim results, not from the
            // badge itself.
            val results: ResultClaimedPoints? = prefsViewModel.claimedPoints
            val cursors = results?.p_badge_availed_cursor
            var points = ""

            points = if (results != null) {
                if (cursors != null) {
                    var p: String? = ""
                    // Keeps the last cursor whose BADGE_TYPE equals U_Id. For example, two
                    // matching entries with 50 and then 75 give "75". No results, no cursors or no
                    // match leave an empty string.
                    for (item in cursors) {
                        if (item.BADGE_TYPE == badgeDetails?.U_Id) {
                            p = item.AWD_POINTS.toString()
                        }
                    }
                    p
                } else {
                    ""
                }
            } else {
                ""
            } ?: ""

            val claimedMessage = requireContext().getString(
                com.ixsator.rewards.R.string.badges_points_claimed_message,
                points
            )
            // When no points were found, the claimed message is formatted with an empty value
            // instead.
            if (AppUtils.isNotEmpty(points)) {
                binding?.claimMessage?.text = claimedMessage
            } else {
                binding?.claimMessage?.text = getString(
                    com.ixsator.rewards.R.string.badges_points_claimed_message,
                    ""
                )
            }
            // Claimed badges also keep the button enabled, so a click still opens the video player
            // with is_claimed true.
            binding?.claimButton?.isEnabled = true
        }
    }

    /**
     * The rating sheet shows when no rating date is stored, or when AppUtils.daysBetween counts
     * more than seven days from that date to now. For example, 7 days shows nothing and 8 days
     * shows the sheet.
     */
    private fun showFeedbackDialog() {
        if (prefsViewModel.ratingPopupDate.isBlank()) {
            val bottomSheetDialog = RatingDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", "BadgeDetailsModule")
                    putString("param2", "param2")
                }
            }
            bottomSheetDialog.dialog?.show()
            // Submitting the rating needs no follow-up on this screen, so the callback does
            // nothing.
            bottomSheetDialog.onSubmit = NoOpFirstAction
            // Added to this fragment's child fragment manager under the tag "dialog".
            AppUtils.showDialogSafely(
                childFragmentManager,
                bottomSheetDialog,
                "dialog"
            )
        }
        else {
            if (AppUtils.daysBetween(prefsViewModel.ratingPopupDate, AppUtils.getCurrentDateTime()) > 7L) {
                val bottomSheetDialog = RatingDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("param1", "BadgeDetailsModule")
                        putString("param2", "param2")
                    }
                }
                bottomSheetDialog.dialog?.show()
                bottomSheetDialog.onSubmit = NoOpSecondAction
                AppUtils.showDialogSafely(
                    childFragmentManager,
                    bottomSheetDialog,
                    "dialog"
                )
            }

        }
    }

    /**
     * Dispatches on the request code. Each code has its own if-block and only one runs for a given
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 10 is the claim button's video. The feedback prompt is offered first, whatever the
        // result code.
        if (requestCode == 10) {
            showFeedbackDialog()
            when (resultCode) {
                // Cancelled: for an unclaimed badge, shows the "video not completed" dialog, using
                // the JIMNY wording for JIMNY, HYBRI and EVITA. The last line of the branch always
                // leaves the button enabled.
                Activity.RESULT_CANCELED -> {
                    binding?.claimButton?.isEnabled =
                        badgeDetails?.Badge_availed.equals("NO", true)
                    if (badgeDetails?.Badge_availed.equals("NO", true)) {

                        val message = if (badgeDetails?.U_Id.equals("JIMNY", false))
                            getString(com.ixsator.rewards.R.string.video_not_completed_jimny_message)
                        else  if (badgeDetails?.U_Id.equals("HYBRI", false))
                            getString(com.ixsator.rewards.R.string.video_not_completed_jimny_message)
                        else  if (badgeDetails?.U_Id.equals("EVITA", false))
                            getString(com.ixsator.rewards.R.string.video_not_completed_jimny_message)
                        else getString(com.ixsator.rewards.R.string.video_not_completed_message)

                        ClaimVideoDialog().apply {
                            arguments = Bundle().apply {
                                putString("arg_message", message)
                            }
                        }.also {
                            // Shown through the host activity's fragment manager and skipped if
                            // the fragment is detached.
                            activity?.supportFragmentManager?.also { it1 ->
                                AppUtils.showDialogSafely(
                                    it1,
                                    it,
                                    "dialog"
                                )
                            }
                        }
                    }
                    binding?.claimButton?.isEnabled = true
                }
                // Finished: reloads the dashboard. On success it publishes the result to
                // benefitViewModel, finds the badge again by U_Id in the stored loyalty result and
                // refreshes the buttons. Reload errors are ignored.
                Activity.RESULT_OK -> {
                    claimViewModel.loadVehicleDashboard(
                        {
                            benefitViewModel.loyaltyLiveData.value = claimViewModel.loyaltyResult.value
                            val loyaltyResult: LoyaltyResult? = prefsViewModel.loyaltyResult
                            val items = loyaltyResult?.badges

                            var id = -1
                            if (badgeDetails != null && items != null) {
                                for ((index, item) in items.withIndex()) {
                                    if (item.U_Id == badgeDetails?.U_Id) {
                                        id = index
                                        break
                                    }
                                }
                            }

                            if (id != -1) {
                                badgeDetails = items?.get(id)
                            }
                            updateButtons()
                        }
                        , onError = BadgeRefreshStringIgnoreAction
                    )

                    // Reads badgeDetails as it is when this line runs. In both cases the button
                    // ends enabled: unclaimed sets true, and claimed sets false, then true.
                    binding?.claimButton?.isEnabled =
                        badgeDetails?.Badge_availed.equals("NO", true)

                    if(!badgeDetails?.Badge_availed.equals("NO", true)) {
                        binding?.claimButton?.isEnabled = true
                    }
                }
                else -> {
                    binding?.claimButton?.isEnabled = true
                }
            }
        }

        // Code 11 claims directly. The feedback prompt comes first, and the button is enabled only
        // while the badge is unclaimed.
        if (requestCode == 11) {
            showFeedbackDialog()
            val canClaim = badgeDetails?.Badge_availed.equals("NO", true)
            binding?.claimButton?.isEnabled = canClaim
            if (canClaim) {
                // Sends the card number, the badge U_Id and "android"; a missing card number or
                // U_Id is sent as an empty string. The cast throws ClassCastException if the
                // provider returns a non-null value that is not LoyaltyCust.
                claimViewModel.claimBadge2(
                    ClaimBadgeRequest(
                        (claimViewModel.customerProvider.invoke() as LoyaltyCust?)?.card_no ?: "",
                        badgeDetails?.U_Id ?: "",
                        "android"
                    ), {
                        // On success, shows a confirmation whose OK and Cancel buttons both just
                        // dismiss it.
                        val alertDialog = AlertDialog.Builder(requireContext()).apply {
                            setTitle(context.getString(com.ixsator.rewards.R.string.claim_success))
                            setMessage(context.getString(com.ixsator.rewards.R.string.points_credited_success))
                            setPositiveButton(context.getString(com.ixsator.rewards.R.string.ok_small)) { dialog, _ ->
                                dialog.dismiss()
                            }
                            setNegativeButton(context.getString(com.ixsator.rewards.R.string.cancel)) { dialog, _ ->
                                dialog.dismiss()
                            }
                        }
                        alertDialog.show()
                    }, {
                        // On failure, re-enables the button so the user can try again.
                        binding?.claimButton?.isEnabled = true
                    }
                )
            } else {
                // An already-claimed badge gets a short toast instead of a request.
                binding?.claimButton?.isEnabled = true
                Toast.makeText(
                    requireContext(),
                    getString(com.ixsator.rewards.R.string.already_claimed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Code 13 reads a stored dashboard popup flag. If it is set, the video counts as completed
        // and the flag is cleared so it acts once, then the badge reloads as in the finished case.
        // If it is not set, the "not completed" dialog appears unless videoCompleted is already
        // true.
        if (requestCode == 13) {
            if(prefsViewModel.getDashboardPopupBoolean()) {
                videoCompleted = true
                prefsViewModel.setDashboardPopupBoolean(false)
                claimViewModel.loadVehicleDashboard(
                    {
                        benefitViewModel.loyaltyLiveData.value = claimViewModel.loyaltyResult.value
                        val loyaltyResult: LoyaltyResult? = prefsViewModel.loyaltyResult
                        val items = loyaltyResult?.badges

                        var id = -1
                        if (badgeDetails != null && items != null) {
                            for ((index, item) in items.withIndex()) {
                                if (item.U_Id == badgeDetails?.U_Id) {
                                    id = index
                                    break
                                }
                            }
                        }

                        if (id != -1) {
                            badgeDetails = items?.get(id)
                        }
                        updateButtons()
                    }
                    , onError = BadgeVideoStringIgnoreAction
                )
            } else {
                if (!videoCompleted) {
                    ClaimVideoDialog().apply {
                        arguments = Bundle().apply {
                            putString(
                                "arg_message", getString(com.ixsator.rewards.R.string.video_not_completed_message))
                        }
                    }.also {
                        activity?.supportFragmentManager?.also { it1 ->
                            AppUtils.showDialogSafely(
                                it1,
                                it,
                                "dialog"
                            )
                        }
                    }
                }
            }
        }

        // Code 14 follows the same pattern as code 13, but with the investor popup flag and a
        // separate ignored-error callback.
        if (requestCode == 14) {
            if(prefsViewModel.getInvestorPopupBoolean()) {
                videoCompleted = true
                prefsViewModel.setInvestorPopupBoolean(false)
                claimViewModel.loadVehicleDashboard(
                    {
                        benefitViewModel.loyaltyLiveData.value = claimViewModel.loyaltyResult.value
                        val loyaltyResult: LoyaltyResult? = prefsViewModel.loyaltyResult
                        val items = loyaltyResult?.badges

                        var id = -1
                        if (badgeDetails != null && items != null) {
                            for ((index, item) in items.withIndex()) {
                                if (item.U_Id == badgeDetails?.U_Id) {
                                    id = index
                                    break
                                }
                            }
                        }

                        if (id != -1) {
                            badgeDetails = items?.get(id)
                        }
                        updateButtons()
                    }
                    , onError = BadgeWarningStringIgnoreAction
                )
            } else {
                if (!videoCompleted) {
                    ClaimVideoDialog().apply {
                        arguments = Bundle().apply {
                            putString(
                                "arg_message", getString(com.ixsator.rewards.R.string.video_not_completed_message))
                        }
                    }.also {
                        activity?.supportFragmentManager?.also { it1 ->
                            AppUtils.showDialogSafely(
                                it1,
                                it,
                                "dialog"
                            )
                        }
                    }
                }
            }
        }

        // Code 12 is the quiz video. The claimed and session flags are read before the reload
        // starts, and the reload runs whatever they say.
        if (requestCode == 12) {

            val claimed: Boolean = prefsViewModel.isJimnyQuizClaimed()
            val sessionExpired: Boolean = prefsViewModel.isSessionExpired()
            claimViewModel.loadVehicleDashboard(
                {
                    benefitViewModel.loyaltyLiveData.value = claimViewModel.loyaltyResult.value
                    val loyaltyResult: LoyaltyResult? = prefsViewModel.loyaltyResult
                    val items = loyaltyResult?.badges

                    var id = -1
                    if (badgeDetails != null && items != null) {
                        for ((index, item) in items.withIndex()) {
                            if (item.U_Id == badgeDetails?.U_Id) {
                                id = index
                                break
                            }
                        }
                    }

                    if (id != -1) {
                        badgeDetails = items?.get(id)
                    }
                    updateButtons()
                }
                , onError = BadgeClaimStringIgnoreAction
            )

            // A claimed quiz shows the result dialog with the stored right and wrong answers, the
            // points and the badge U_Id. The claimed flag is cleared so the dialog shows only
            // once.
            if(claimed) {
                val quizPoint = prefsViewModel.getJimnyQuizResultPoint()
                videoCompleted = true
                prefsViewModel.setJimnyQuizClaimed(false)
                activity?.supportFragmentManager?.also {
                    val quizResultDialog = QuizResultDialog(
                        prefsViewModel.getRightAnswer(), prefsViewModel.getWrongAnswer(), quizPoint, badgeDetails?.U_Id)
                    AppUtils.showDialogSafely(
                        it,
                        quizResultDialog,
                        "dialog"
                    )
                }
            } else {
                // An expired session gets its own message and its flag is reset. Otherwise the
                // JIMNY "not completed" message shows only while videoCompleted is false.
                if(sessionExpired) {
                    prefsViewModel.setSessionExpiryBool(false)
                    ClaimVideoDialog().apply {
                        arguments = Bundle().apply {
                            putString(
                                "arg_message", getString(com.ixsator.rewards.R.string.session_expired))
                        }
                    }.also {
                        activity?.supportFragmentManager?.also { it1 ->
                            AppUtils.showDialogSafely(
                                it1,
                                it,
                                "dialog"
                            )
                        }
                    }
                } else {
                    if (!videoCompleted) {
                        ClaimVideoDialog().apply {
                            arguments = Bundle().apply {
                                putString(
                                    "arg_message", getString(com.ixsator.rewards.R.string.video_not_completed_jimny_message))
                            }
                        }.also {
                            activity?.supportFragmentManager?.also { it1 ->
                                AppUtils.showDialogSafely(
                                    it1,
                                    it,
                                    "dialog"
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
