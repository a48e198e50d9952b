/** Stand-in for a Firebase datatransport event-store function as the shrunk app names it, which no registry serves here: only the members this app's code calls. */
package util

interface MapFunction {
    fun apply(p0: Any?): Any?
}
