/*
 * Holds the badge details screen's navigation arguments, header and badgesDetail, both defaulting
 * to null, and rebuilds them from a Bundle by those keys.
 */
package app.rewards.enroll

import android.os.Bundle
import android.os.Parcelable
import com.ixsator.rewards.data_model.BadgesDetails
import java.io.Serializable
import androidx.navigation.NavArgs

data class BadgeDetailsFragmentArgs(
    val header: String? = null,
    val badgesDetail: BadgesDetails? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BadgeDetailsFragmentArgs {
            // Sets the class loader so that BadgesDetails can be restored from the bundle.
            bundle.setClassLoader(BadgeDetailsFragmentArgs::class.java.getClassLoader())
            var badgesDetail: BadgesDetails? = null
            val header: String? = if (bundle.containsKey("header")) bundle.getString("header") else null
            if (bundle.containsKey("badgesDetail")) {
                // Checked only when the key is present; it throws unless BadgesDetails is
                // Parcelable or Serializable.
                if (!Parcelable::class.java.isAssignableFrom(BadgesDetails::class.java) && !Serializable::class.java.isAssignableFrom(
                        BadgesDetails::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        BadgesDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A stored null value yields null, the same as an absent key.
                badgesDetail = bundle.get("badgesDetail") as BadgesDetails?
            }

            return BadgeDetailsFragmentArgs(header, badgesDetail)
        }
    }
}
