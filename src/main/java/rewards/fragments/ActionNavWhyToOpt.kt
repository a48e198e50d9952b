/*
 * Builds the navigation request for action_nav_why_to_opt, putting pageTitle into a new Bundle
 * under "pageTitle" on each read of arguments.
 */
package rewards.fragments

import android.os.Bundle
import com.ixsator.rewards.R
import androidx.navigation.NavDirections

data class ActionNavWhyToOpt(
    val pageTitle: String = "0"
) : NavDirections {
    override val actionId: Int = R.id.action_nav_why_to_opt

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("pageTitle", this.pageTitle)
            return result
        }
}
