/*
 * Abstract random source. Subclasses supply nextBits, nextRawInt and nextIntUntil, and
 * nextInt(from, until) derives a uniform value in [from, until) from them. The Default companion
 * forwards every call to a platform random and serializes as a singleton.
 */
package app.random

import java.io.Serializable
import platform.PlatformImplementations

public abstract class Random2 {
    public abstract fun nextBits(bitCount: Int): Int

    public abstract fun nextRawInt(): Int

    public abstract fun nextIntUntil(until: Int): Int

    public open fun nextInt(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }

        // n wraps negative when the range exceeds Int.MAX_VALUE. For from = Int.MIN_VALUE and
        // until = 0, n becomes Int.MIN_VALUE, which passes the power-of-two test and draws
        // nextBits(31).
        val n = until - from
        if (n > 0 || n == Int.MIN_VALUE) {
            var multiplier: Int
            // Power-of-two ranges need only the low bits. For n = 8, 8 and -8 equals 8, so
            // nextBits(31 - 28) returns 0 to 7.
            if ((n  and (-n)) == n) {
                multiplier = nextBits(31 - n.countLeadingZeroBits())
            } else {
                val mask = n - 1
                // rejection sampling keeps the result uniform when n is not a power of two
                do {
                    val rnd = nextRawInt() ushr 1
                    multiplier = rnd % n
                } while (rnd - multiplier + mask < 0)
            }
            return from + multiplier
        } else {
            var rnd: Int

            // When the range wraps, it covers more than half of all Ints, so redrawing full ints
            // until one lands inside ends quickly.
            do {
                rnd = nextRawInt()
            } while (rnd !in from..< until)
            return rnd
        }
    }

    public companion object Default : Random2(), Serializable {
        private val Platform: Random2 = PlatformImplementations.IMPLEMENTATIONS.defaultPlatformRandom()

        override fun nextBits(bitCount: Int): Int = Platform.nextBits(bitCount)

        override fun nextRawInt(): Int = Platform.nextRawInt()

        override fun nextIntUntil(until: Int): Int =
            Platform.nextIntUntil(until)

        override fun nextInt(from: Int, until: Int): Int =
            Platform.nextInt(from, until)

        private class SerializedDefault : Serializable {
            private fun readResolve(): Any = Default

            companion object {
                val instance = SerializedDefault()

                private val serialVersionUID: Long = 0
            }
        }

        /**
         * writeReplace and readResolve together make deserialization yield this same Default
         * object.
         */
        private fun writeReplace(): Any = SerializedDefault.instance
    }
}
