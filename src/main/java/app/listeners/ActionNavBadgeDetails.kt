/*
 * Builds navigation directions for the badge details destination, putting an optional header and
 * badge details into the argument bundle that the navigation library reads when the action runs.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import java.io.Serializable

data class ActionNavBadgeDetails(val header: String? = null, val badgesDetail: BadgesDetails? = null) : NavDirections {

    override val actionId: Int = R.id.action_nav_badge_details
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("header", header)
            // The check looks at the declared class, not the instance, so a null badgesDetail is
            // still stored under its key; if BadgesDetails is neither Parcelable nor Serializable,
            // only the header goes in.
            if (Parcelable::class.java.isAssignableFrom(BadgesDetails::class.java)) {
                putParcelable("badgesDetail", badgesDetail as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BadgesDetails::class.java)) {
                putSerializable("badgesDetail", badgesDetail as Serializable?)
            }
        }
}
