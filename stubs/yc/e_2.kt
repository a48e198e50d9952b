package yc

/** Stand-in for Firebase components' ComponentFactory (as the app's code names it), which no registry serves here: only the members this app's code calls. */
interface e_2<T> {
    /** create(container) */
    fun d(container: v_2): T
}
