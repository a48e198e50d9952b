package yc

/** Stand-in for Firebase components' ComponentContainer (as the app's code names it), which no registry serves here: only the members this app's code calls. */
interface v_2 {
    /** get(type) */
    fun <T> a(type: Class<T>): T

    /** getProvider(type) */
    fun <T> b(type: Class<T>): Any?

    /** get(qualified) */
    fun <T> d(qualified: u_2<T>): T

    /** setOf(type) */
    fun <T> h(type: Class<T>): Set<T>
}
