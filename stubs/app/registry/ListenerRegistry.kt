package app.registry

import app.dispatch.ListenerCallback
import app.dispatch.ListenerRegistrar
import app.dispatch.ListenerWrapper

/** Stand-in for a library's listener registry with a swappable delegate, which no registry serves here: only the members this app's code calls. */
class ListenerRegistry {
    /** Listeners added while the delegate is still the placeholder. */
    @JvmField
    val pending = ArrayList<ListenerCallback>()

    @JvmField
    var delegate: ListenerRegistrar = ListenerWrapper()
}
