/*
 * Holds the title and the two policy buttons of dailog_policy_select. bind finds each one by id on
 * a view the caller has already inflated, because there is no inflate here.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R

/**
 * View binding of dailog_policy_select (addcar.PolicySelectDialog): the title and the CPA and
 * normal policy buttons.
 */
class DailogPolicySelectBinding(
    val root: ConstraintLayout,
    val title: TextView,
    val cpaPolicyButton: MaterialButton,
    val normaPolicyButton: MaterialButton
) {
    companion object {
        /** Binds an inflated dailog_policy_select; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: View): DailogPolicySelectBinding {
            // A missing child throws with its resource name. The root cast is the first argument,
            // so a root that is not a ConstraintLayout fails before any lookup.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return DailogPolicySelectBinding(
                view as ConstraintLayout, find(R.id.title), find(R.id.cpaPolicyButton), find(R.id.normaPolicyButton)
            )
        }
    }
}
