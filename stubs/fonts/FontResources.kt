package fonts

import android.graphics.Typeface

/** Stand-in for AndroidX core's ResourcesCompat font callback (as the shrunk app names it), only the members this app's code calls. */
object FontResources {
    /** Told when a requested font is ready. */
    fun interface FontCallback {
        fun onTypefaceReady(typeface: Typeface)
    }
}
