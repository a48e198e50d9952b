/** Stand-in for Play services cloud messaging's Rpc, which no registry serves here: only the members this app's code calls. */
package messagingrpc

import android.content.Context

class RpcClient(@JvmField val context: Context?, @JvmField val metadata: Metadata) {
    /** What is known of the installed Play services. */
    class Metadata(private val gmsVersionCode: Int) {
        /** getGmsVersionCode */
        fun versionCode(): Int = gmsVersionCode
    }
}
