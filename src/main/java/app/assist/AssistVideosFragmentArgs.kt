/*
 * Rebuilds the videos screen's argument from a Bundle: the optional URL under "video_url", null
 * unless bundleHasKey reports the key.
 */
package app.assist

import android.os.Bundle
import androidx.camera.core.impl.bundleHasKey
import androidx.navigation.NavArgs

data class AssistVideosFragmentArgs(
    val videoUrl: String? = null,
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AssistVideosFragmentArgs(
                if (bundle.bundleHasKey("bundle", AssistVideosFragmentArgs::class.java, "video_url"))
                    bundle.getString("video_url")
                else null,
            )
    }
}
