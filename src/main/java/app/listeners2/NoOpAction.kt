/*
 * A shared callback that does nothing, for any () -> Unit slot.
 */
package app.listeners2

object NoOpAction : () -> Unit {

    override fun invoke() {
        /* no-op */
    }
}
