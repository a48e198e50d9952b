/*
 * Builds navigation directions for the policy details destination, with an optional policy as its
 * only argument.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MyPolicyModel
import java.io.Serializable

data class ActionNavPolicyDetails(val policy: MyPolicyModel? = null) : NavDirections {

    override val actionId: Int = R.id.action_nav_policy_details
    override val arguments: Bundle
        get() = Bundle().apply {
            // The branch depends on how MyPolicyModel is declared, so a null policy is still
            // stored under "policy"; if the type is neither Parcelable nor Serializable, the
            // bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(MyPolicyModel::class.java)) {
                putParcelable("policy", policy as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MyPolicyModel::class.java)) {
                putSerializable("policy", policy as Serializable?)
            }
        }
}
