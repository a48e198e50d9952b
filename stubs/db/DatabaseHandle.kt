/** Stand-in for a Firebase datatransport event-store database step as the shrunk app names it, which no registry serves here: only the members this app's code calls. */
package db

interface DatabaseHandle {
    fun readState(): Any?
}
