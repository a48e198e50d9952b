/*
 * Runs after a badge claim succeeds and updates the badge details screen to match. It marks the
 * claim button as claimed and re-reads the badge from the cached loyalty result. It then sets the
 * points text, picks a follow-up action from the badge id, logs an analytics event and shows a
 * success dialog. Last, it reloads the vehicle dashboard.
 */
package app.rewards.enroll

import android.view.View
import app.dialogs.MessageDialogFactory
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.enroll.BadgeDetailsFragment

class BadgeClaimedUpdater(private val fragment: BadgeDetailsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding?.claimButton?.setText(fragment.context?.getString(R.string.claimed_small))

        // Replaces badgeDetails with the matching U_Id entry from the cached badges, so the points
        // shown come from that list. When the list is null or nothing matches (index -1), the
        // current details stay.
        val badges = fragment.prefsViewModel.loyaltyResult?.badges
        if (fragment.badgeDetails != null && badges != null) {
            val index = badges.indexOfFirst { it.U_Id == fragment.badgeDetails?.U_Id }
            if (index != -1) {
                fragment.badgeDetails = badges.get(index)
            }
        }

        // Empty or missing points still produce the claimed message, with an empty string in place
        // of the number.
        if (AppUtils.isNotEmpty(fragment.badgeDetails?.Points)) {
            fragment.binding?.pointsText?.setText(fragment.getString(R.string.badges_points_claimed_message,
                fragment.badgeDetails?.Points))
        } else {
            fragment.binding?.pointsText?.setText(fragment.getString(R.string.badges_points_claimed_message, ""))
        }
        // Ids are compared case-sensitively. "REFF" offers refer now, the four ids below offer
        // enquire now, and any other id, or a null one, hides the action text.
        if (fragment.badgeDetails?.U_Id.equals("REFF", false)) {
            fragment.binding?.actionText?.setText(fragment.getString(R.string.refer_now))
            fragment.binding?.actionText?.setVisibility(View.VISIBLE)
        } else if (fragment.badgeDetails?.U_Id.equals("FRONX", false) || fragment.badgeDetails?.U_Id.equals("INVIC", false)
            || fragment.badgeDetails?.U_Id.equals("SWIF", false) || fragment.badgeDetails?.U_Id.equals("TURBO", false)) {
            fragment.binding?.actionText?.setText(fragment.getString(R.string.enquire_now))
            fragment.binding?.actionText?.setVisibility(View.VISIBLE)
        } else {
            fragment.binding?.actionText?.setVisibility(View.GONE)
        }

        AnalyticsTracker.trackEvent("Acme Rewards-Badge Details", "Claimed", "Click")

        val message = fragment.getString(R.string.success_claimed_points,
            fragment.badgeDetails?.Points)
        // The dialog is shown only while the fragment has an activity.
        fragment.activity?.supportFragmentManager?.let {
            AppUtils.showDialogSafely(it, MessageDialogFactory(message), "dialog")
        }
        // BadgeDetailsRefreshAction copies claimViewModel's loyalty result into benefitViewModel,
        // and NoOpStringHandler discards the string it receives.
        fragment.claimViewModel.loadVehicleDashboard(BadgeDetailsRefreshAction(fragment),
            NoOpStringHandler)
    }
}
