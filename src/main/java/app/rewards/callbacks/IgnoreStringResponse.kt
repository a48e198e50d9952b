package app.rewards.callbacks

/**
 * Accepts a string and does nothing with it.
 */
object IgnoreStringResponse : (String) -> Unit {

    /**
     * Intentionally performs no work.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") msg: String) = Unit
}
