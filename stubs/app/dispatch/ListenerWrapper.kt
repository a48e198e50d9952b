/*
 * Keeps every added listener, duplicates included.
 */
package app.dispatch

/** Stand-in for a library's placeholder registrar, used until the real one is set: only the members this app's code calls. */
class ListenerWrapper : ListenerRegistrar {
    @JvmField
    val listeners = ArrayList<ListenerCallback>()

    override fun addListener(listener: ListenerCallback) {
        listeners.add(listener)
    }
}
