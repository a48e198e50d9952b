package playerutil

import com.google.android.exoplayer2.util.Log

/** ExoPlayer's Log as the app's code names it: only the members it calls. */
object PlayerLog {
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
