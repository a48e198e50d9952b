/*
 * Backs RandomBase with the java.util.Random that implStorage returns.
 */
package app.random

import java.util.Random

internal class ThreadLocalRandomImpl : RandomBase() {
    private val implStorage = ThreadLocalStorage()
    override val impl: Random
        get() = implStorage.get()
}
