/** Stand-in for Play services cloud messaging's OneWayRequest, which no registry serves here: only the members this app's code calls. */
package messagingrpc

import android.os.Bundle

class OneWayRequest(@JvmField val id: Int, @JvmField val what: Int, @JvmField val data: Bundle)
