package androidx.window.layout

import androidx.core.util.Consumer

/** Stand-in for androidx.window's listener bookkeeping (as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
class v_2 {
    /** A registered layout-info listener. */
    class b_2(@JvmField val c: Consumer<WindowLayoutInfo>)
}
