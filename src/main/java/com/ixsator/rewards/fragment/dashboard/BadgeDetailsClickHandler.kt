/*
 * Handles a tap on a badge tile. It reports the click to AdobeAnalytics, then navigates the
 * dashboard nav host to the badge details destination. The bundle it passes holds a header string
 * and the tapped BadgesDetails. The fragment must be attached, because requireActivity and
 * getString both throw otherwise.
 */
package com.ixsator.rewards.fragment.dashboard

import android.os.Bundle
import android.os.Parcelable
import app.listeners.AdobeAnalytics
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import androidx.navigation.Navigation
import java.io.Serializable
import kotlin.jvm.internal.Lambda

internal class BadgeDetailsClickHandler(
    private val fragment: DashBoardFragment
) : Lambda<Unit>(1), Function1<BadgesDetails, Unit> {
    override fun invoke(details: BadgesDetails) {
        val eventName = "New Badges Available"
        val results = AdobeAnalytics
        val eventCategory = "Rewards-App Dashboard"
        val action = "Tile"
        // A null Title is sent as an empty CTA string rather than as null.
        val cta = details.Title ?: ""
        results.trackOtherClick("button", action, eventName, eventCategory, cta)
        val activity = fragment.requireActivity()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard)
        val header = fragment.getString(R.string.badge_details)
        val bundle = Bundle()
        bundle.putString("header", header)
        // The details go under badgesDetail as a Parcelable when the class implements it, or else
        // as a Serializable; if it implements neither, the bundle carries only the header.
        if (Parcelable::class.java.isAssignableFrom(BadgesDetails::class.java)) {
            bundle.putParcelable("badgesDetail", details)
        } else if (Serializable::class.java.isAssignableFrom(BadgesDetails::class.java)) {
            bundle.putSerializable("badgesDetail", details as Serializable)
        }
        navController.navigate(R.id.action_nav_badge_details, bundle)
    }
}
