/** Stand-in for the Facebook SDK's AppEventsCAPIManager (cloud bridge settings) as the shrunk app names it: only the members this app's code calls. */
package cloudbridge

object CloudBridgeSettings {
    /** The log tag. */
    @JvmField
    val tag: Any = "AppEventsCAPIManager"
}
