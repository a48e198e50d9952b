package sdk

/** Stand-in for the Facebook SDK's data-processing check, which no registry serves here: only the members this app's code calls. */
object SdkUtils {
    @JvmStatic
    fun isDataProcessingRestricted(): Boolean = false
}
