/** Stand-in for an SDK error callback (onError) that no registry serves here: only the members this app's code calls. */
package m7

fun interface b_2 {
    fun onError(e: Throwable)
}
