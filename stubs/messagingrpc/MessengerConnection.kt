/** Stand-in for Play services cloud messaging's MessengerIpcClient, which no registry serves here: only the members this app's code calls. */
package messagingrpc

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class MessengerConnection private constructor(@JvmField val context: Context?) {
    /** The id the next request gets. */
    @JvmField
    var nextRequestId: Int = 0

    /** Sends [request] to Play services; with no Play services here it completes at once. */
    fun send(request: OneWayRequest): Task<Void?> = Tasks.forResult(null)

    companion object {
        private var instance: MessengerConnection? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): MessengerConnection =
            instance ?: MessengerConnection(context?.applicationContext).also { instance = it }
    }
}
