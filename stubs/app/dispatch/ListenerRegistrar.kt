/*
 * Registers listener callbacks.
 */
package app.dispatch

/** Stand-in for a library's listener registrar, which no registry serves here: only the members this app's code calls. */
interface ListenerRegistrar {
    fun addListener(listener: ListenerCallback)
}
