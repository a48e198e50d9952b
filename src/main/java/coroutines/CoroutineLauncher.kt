/*
 * Holds one unique object that is compared by identity, so no computed value can equal it.
 */
package coroutines

/**
 * Holder of the "not yet initialized" marker of the lazy implementations in package lazy (the
 * stdlib's UNINITIALIZED_VALUE): a value slot still holding [UNINITIALIZED] has not been computed.
 */
object CoroutineLauncher {
    @JvmField
    val UNINITIALIZED: Any = Any()
}
