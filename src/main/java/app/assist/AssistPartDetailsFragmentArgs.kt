/*
 * Rebuilds the part details screen's argument from a Bundle: an optional AssistDataResult stored
 * under "part_details", the same key ItemClickListener fills before navigating to the part details
 * action.
 */
package app.assist

import android.os.Bundle
import android.os.Parcelable
import androidx.camera.core.impl.bundleHasKey
import androidx.navigation.NavArgs
import com.ixsator.rewards.data_model.AssistDataResult
import java.io.Serializable

data class AssistPartDetailsFragmentArgs(
    val partDetails: AssistDataResult? = null,
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AssistPartDetailsFragmentArgs(
                if (bundle.bundleHasKey("bundle", AssistPartDetailsFragmentArgs::class.java, "part_details"))
                    if (Parcelable::class.java.isAssignableFrom(AssistDataResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(AssistDataResult::class.java)
                    ) {
                        bundle.get("part_details") as AssistDataResult?
                    } else {
                        // Thrown only if AssistDataResult implements neither Parcelable nor
                        // Serializable, since a Bundle can carry the object only as one of those.
                        throw UnsupportedOperationException(AssistDataResult::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                else null
            )
    }
}
