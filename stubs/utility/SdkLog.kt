package utility

import com.facebook.internal.Utility

/** The Facebook SDK's debug logging under the names the app gives it. */
object SdkLog {
    @JvmStatic
    fun debug(tag: String, error: Exception) = Utility.logd(tag, error)
}
