/** Stand-in for an arch-core Function (shrunk name o.a_2), which no registry serves under this name: only the members this app's code calls. */
package o

fun interface a_2 {
    fun apply(input: Any?): Any?
}
