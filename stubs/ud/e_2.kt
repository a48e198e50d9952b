package ud

import android.content.Context
import java.util.concurrent.Executor

/** Stand-in for Firebase's DefaultHeartBeatController (as the app's code names it), which no registry serves here: only the members this app's code calls. */
class e_2(
    val context: Context,
    val persistenceKey: String,
    val consumers: Set<f>,
    val userAgentProvider: Any?,
    val executor: Executor
)
