/*
 * Converts the policy details screen's one optional argument between its data class form and a
 * Bundle. The value is stored under the same key, as a Parcelable or as a Serializable, depending
 * on which interface the model class implements.
 */
package com.ixsator.rewards.fragment.insurance_dashboard.myPolicies

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixsator.rewards.data_model.MyPolicyModel
import java.io.Serializable

/**
 * Navigation arguments of the policy details screen: the policy that app.listeners.ActionNavPolicyDetails
 * puts under "policy" (null when absent).
 */
data class PolicyDetailFragmentArgs(val policy: MyPolicyModel? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        // The check runs at runtime, so the bundle form follows the model class.
        if (Parcelable::class.java.isAssignableFrom(MyPolicyModel::class.java)) {
            putParcelable("policy", policy as Parcelable?)
        } else {
            putSerializable("policy", policy as Serializable?)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PolicyDetailFragmentArgs {
            // The class loader is set so that the app's model class can be restored. A value of
            // another type under the key makes the cast throw.
            bundle.classLoader = PolicyDetailFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val policy = if (bundle.containsKey("policy")) bundle.get("policy") as MyPolicyModel? else null
            return PolicyDetailFragmentArgs(policy)
        }
    }
}
