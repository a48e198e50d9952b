package app.threading

import android.os.StrictMode

/** Stand-in for Firebase's custom thread factory runner, which no registry serves here: only the members this app's code calls. */
class ThreadPolicyRunner(
    @JvmField val threadPriority: Int,
    @JvmField val threadPolicy: StrictMode.ThreadPolicy?,
)
