/*
 * A string callback that ignores its argument and does nothing.
 */
package app.rewards.callbacks

internal object EmptyStringCallback : Function1<String, Unit> {
    override fun invoke(it: String) {

    }
}
