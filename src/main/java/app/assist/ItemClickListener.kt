/*
 * Handles clicks on search result items, choosing the action by an integer click type. 1 opens
 * part details through navigation, 2 starts the on-road support activity and 4 starts the dealer
 * locator; any other value is ignored. Each action first logs an analytics click whose label joins
 * the fragment's screen title, the result title and an action suffix.
 */
package app.assist

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.Navigation
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.DealerLocatorActivity
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.data_model.AssistDataResult
import com.ixsator.rewards.fragment.assist.AssistSearchResultFragment
import java.io.Serializable
import app.listeners.AnalyticsTracker

class ItemClickListener(private val fragment: AssistSearchResultFragment) : (Int, AssistDataResult?) -> Unit{
    override fun invoke(clickType: Int, result: AssistDataResult?) {
        when (clickType) {
            1 -> onItemButtonClick(result)
            2 -> connectToMos(result)
            4 -> connectToWorkshop(result)
        }
    }

    private fun onItemButtonClick(result: AssistDataResult?) {
        // No separator is inserted, e.g. screen title "Search" and result title "Brakes" give
        // "SearchBrakes- View More".
        val label = fragment.screenTitle + result?.title + "- View More"
        AnalyticsTracker.trackEvent("Northwind Perks-SAssist Search Result", label, "Click")
        // When the fragment has no activity, the click is logged but no navigation happens.
        fragment.activity?.let {
            val navController =
                Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
            val bundle = Bundle()
            // The result is stored under "part_details" as Parcelable when the type allows,
            // otherwise as Serializable; if it is neither, the bundle goes out without it.
            if (Parcelable::class.java.isAssignableFrom(AssistDataResult::class.java)) {
                bundle.putParcelable("part_details", result as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AssistDataResult::class.java)) {
                bundle.putSerializable("part_details", result as Serializable?)
            }
            navController.navigate(R.id.action_assist_part_details, bundle)
        }
    }

    private fun connectToMos(result: AssistDataResult?) {
        // The tracked label is sent as the event action.
        val label = fragment.screenTitle + result?.title + "- Connect to MOS"
        AnalyticsTracker.trackEvent("Northwind Perks-SAssist Search Result", label, "Click")
        val intent = Intent(fragment.activity, OnRoadSupportActivity::class.java)
        fragment.startActivity(intent)
    }

    private fun connectToWorkshop(result: AssistDataResult?) {
        val label = fragment.screenTitle + result?.title + "- Connect to Workshop"
        AnalyticsTracker.trackEvent("Northwind Perks-SAssist Search Result", label, "Click")
        fragment.activity?.let {
            // Carries the search view model's selected index as "pos" and a fixed screen name for
            // the dealer locator.
            val dealerActivityIntent =
                Intent(it, DealerLocatorActivity::class.java)
            dealerActivityIntent.putExtra(
                "pos", fragment.searchViewModel.selectedIndex
            )
            dealerActivityIntent.putExtra("screen_name", "Assist Search Result")
            // Started on behalf of this fragment with request code 1.
            it.startActivityFromFragment(fragment, dealerActivityIntent, 1)
        }
    }

}
