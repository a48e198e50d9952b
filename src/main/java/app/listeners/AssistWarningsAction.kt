/*
 * Navigation direction for the assist-warnings action; both optional strings default to null and
 * are written to a new Bundle under "warning_details" and "type" whenever arguments is read, nulls
 * included.
 */
package app.listeners

import android.os.Bundle
import com.ixsator.rewards.R
import androidx.navigation.NavDirections

data class AssistWarningsAction(
    val warningDetails: String? = null,
    val type: String? = null,
) : NavDirections {

    override val actionId: Int = R.id.action_assist_warnings

    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("warning_details", warningDetails)
            putString("type", type)
        }
    }


    override fun toString(): String {
        return "ActionAssistWarnings(warningDetails=$warningDetails, type=$type)"
    }
}
