/*
 * A string callback that ignores its argument and does nothing.
 */
package app.parking

object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(value: String) {
        // no-op
    }
}
