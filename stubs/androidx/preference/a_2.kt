/** Stand-in for an R8-merged holder of kotlinx.coroutines' internal markers, which the library keeps internal: only the members this app's code calls. */
package androidx.preference

import androidx.appcompat.app.t_2

object a_2 {
    /** The CLOSED marker a list node's next link holds once the list is closed. */
    @JvmField
    val t0 = t_2(0, "CLOSED")
}
