/*
 * Keeps one compile-time index constant, zero.
 */
package alerts

/** Holder of the constant the alert dialog click handler reads when it runs. */
object AlertDialogHost {
    const val DEFAULT_INDEX = 0
}
