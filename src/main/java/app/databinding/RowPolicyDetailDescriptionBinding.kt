/*
 * Binds one key/value line of policy details, looking up both texts when bind is called.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsator.rewards.R

/**
 * View binding of row_policy_detail_description (adapter.PolicyDetailDescriptionAdapter): one
 * key/value line of a policy's details.
 */
class RowPolicyDetailDescriptionBinding(
    val root: ConstraintLayout,
    val keyText: TextView,
    val valueText: TextView
) {
    companion object {
        /** Binds an inflated row_policy_detail_description; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: View): RowPolicyDetailDescriptionBinding {
            // Unlike findChildViewById elsewhere, findViewById also checks the root itself; the
            // local function captures view, so each call takes only an id.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments are evaluated left to right, so a wrong root type throws
            // ClassCastException before either text is looked up.
            return RowPolicyDetailDescriptionBinding(view as ConstraintLayout, find(R.id.keyText), find(R.id.valueText))
        }
    }
}
