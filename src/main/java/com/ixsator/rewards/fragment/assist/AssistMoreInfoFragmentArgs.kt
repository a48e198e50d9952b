/*
 * Moves the more-info screen's MoreInfoResult argument into and out of a Bundle under "more_info".
 * toBundle chooses the Parcelable or Serializable form from the class, and fromBundle reads the
 * entry back with a cast, giving null when the key is missing.
 */
package com.ixsator.rewards.fragment.assist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixsator.rewards.data_model.MoreInfoResult
import java.io.Serializable

/**
 * Navigation arguments of [AssistMoreInfoFragment]: the result that app.listeners.ActionAssistMoreInfo
 * puts under "more_info" (null when absent).
 */
data class AssistMoreInfoFragmentArgs(val moreInfo: MoreInfoResult? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        // The branch depends on MoreInfoResult's class, not on the value of moreInfo, so a null
        // moreInfo is still written as a null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(MoreInfoResult::class.java)) {
            putParcelable("more_info", moreInfo as Parcelable?)
        } else {
            putSerializable("more_info", moreInfo as Serializable?)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssistMoreInfoFragmentArgs {
            bundle.classLoader = AssistMoreInfoFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val moreInfo = if (bundle.containsKey("more_info")) bundle.get("more_info") as MoreInfoResult? else null
            return AssistMoreInfoFragmentArgs(moreInfo)
        }
    }
}
