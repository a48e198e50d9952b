package app.listeners

import android.os.Bundle
import com.ixsator.rewards.R
import z1.NavDirections

/**
 * Navigation action for the badges enquiry; the badges type may be null and goes in under the key
 * "badges_type".
 */
data class BadgesEnquireNowAction(
    val badgesType: String? = null,
) : NavDirections {

    private val actionId: Int = R.id.action_badges_enquire_now

    override fun getArguments(): Bundle {
        return Bundle().apply {
            putString("badges_type", badgesType)
        }
    }

    override fun getActionId(): Int {
        return actionId
    }

    override fun toString(): String {
        return "ActionBadgesEnquireNow(badgesType=$badgesType)"
    }
}
