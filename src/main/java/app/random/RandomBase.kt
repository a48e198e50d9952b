/*
 * Adapts a java.util.Random to the Random2 operations and keeps one Random per thread. In
 * nextBits, a count of 0 would shift by 32, which the JVM treats as 0 and so would return the
 * whole int. The mask -bitCount shr 31 is 0 for that case and -1 for any positive count. For
 * example, with 4 bits the value is shifted right by 28, giving 0 to 15.
 */
package app.random

import java.util.Random

/** A [Random2] drawing from a java.util.Random ([impl]). */
internal abstract class RandomBase : Random2() {
    abstract val impl: Random

    /** The top [bitCount] bits of the next int, as an int (0 bits give 0). */
    override fun nextBits(bitCount: Int): Int =
        (impl.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextRawInt(): Int = impl.nextInt()

    /**
     * java.util.Random.nextInt(bound) throws IllegalArgumentException when until is zero or
     * negative.
     */
    override fun nextIntUntil(until: Int): Int = impl.nextInt(until)
}

/** One java.util.Random per thread, made on first use. */
internal class ThreadLocalStorage : ThreadLocal<Random>() {
    /**
     * Each thread gets its own Random, created the first time that thread calls get().
     */
    override fun initialValue(): Random = Random()
}
