/** Stand-in for ExoPlayer's SimpleDecoder (its lock, queued inputs and free output buffers), which no registry serves under this name: only the members this app's code calls. */
package k9

import java.util.ArrayDeque

open class c_2(outputBufferCount: Int = 2) {
    /** The decoder lock. */
    @JvmField
    val b = Any()

    /** Queued input buffers. */
    @JvmField
    val c = ArrayDeque<Any>()

    /** Free output buffers; [h] counts them. */
    @JvmField
    val f = arrayOfNulls<j_2>(outputBufferCount)

    @JvmField
    var h = 0
}
