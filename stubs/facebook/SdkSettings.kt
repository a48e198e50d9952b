package facebook

import android.content.Context
import com.facebook.FacebookSdk

/** The Facebook SDK's settings under the names the app gives them. */
object SdkSettings {
    @JvmStatic
    fun isLimitEventUsage(context: Context): Boolean = FacebookSdk.getLimitEventAndDataUsage(context)
}
