/*
 * Navigation direction for the badges enquire-now action, carrying one optional badges type string
 * that goes into a new Bundle under "badges_type" on every arguments read.
 */
package app.listeners

import android.os.Bundle
import com.ixsator.rewards.R
import androidx.navigation.NavDirections

data class BadgesEnquireNowAction(
    val badgesType: String? = null,
) : NavDirections {

    override val actionId: Int = R.id.action_badges_enquire_now

    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("badges_type", badgesType)
        }
    }


    override fun toString(): String {
        return "ActionBadgesEnquireNow(badgesType=$badgesType)"
    }
}
