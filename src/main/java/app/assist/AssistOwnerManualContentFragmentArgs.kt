/*
 * Rebuilds the arguments of a manual content screen from a Bundle: an optional AssistDataResult
 * under "url" and an optional title string. Each field falls back to null when its key is absent.
 */
package app.assist

import android.os.Bundle
import android.os.Parcelable
import androidx.camera.core.impl.bundleHasKey
import androidx.navigation.NavArgs
import com.ixsator.rewards.data_model.AssistDataResult
import java.io.Serializable

data class AssistOwnerManualContentFragmentArgs(
    val url: AssistDataResult? = null,
    val title: String? = null,
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AssistOwnerManualContentFragmentArgs(
                if (bundle.bundleHasKey("bundle", AssistOwnerManualContentFragmentArgs::class.java, "url"))
                    if (Parcelable::class.java.isAssignableFrom(AssistDataResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(AssistDataResult::class.java)
                    ) {
                        // Reached only when AssistDataResult is Parcelable or Serializable; the
                        // value is fetched untyped and cast, so a value of another type under
                        // "url" makes the cast throw ClassCastException.
                        bundle.get("url") as AssistDataResult?
                    } else {
                        throw UnsupportedOperationException(AssistDataResult::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                else null,
                if (bundle.containsKey("title"))
                    bundle.getString("title")
                else null,
            )
    }
}
