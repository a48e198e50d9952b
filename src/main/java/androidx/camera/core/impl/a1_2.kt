/*
 * A Comparator that switches its comparison on kind. Kind 0 orders d0_2.a_2 objects by their b()
 * values; kind 1 orders byte arrays by length first, then by the first differing signed byte; any
 * other kind delegates to InstrumentData.compareTo, guarded by FensaTix. Arguments of the wrong
 * type make the casts throw ClassCastException.
 */
package androidx.camera.core.impl

import com.facebook.internal.instrument.crashreport.CrashHandler
import app.fensatix.FensaTix
import com.facebook.internal.instrument.InstrumentData
import java.util.Comparator

class a1_2(
    // Selects which comparison compare() performs.
    @JvmField val kind: Int
) : Comparator<Any> {
    override fun compare(
        o1: Any,
        o2: Any
    ): Int {
        return when (kind) {
            0 -> {
                (o1 as d0_2.a_2).b().compareTo((o2 as d0_2.a_2).b())
            }
            1 -> {
                // A shorter array always sorts first: sizes 2 and 3 give -1. At equal length, [1,
                // 2] against [1, 5] gives 2 - 5 = -3. Bytes are signed, so 0x80 (-128) sorts
                // before 0.
                if ((o1 as ByteArray).size == (o2 as ByteArray).size) {
                    for (i in o1.indices) {
                        val e1 = o1[i]
                        val e2 = o2[i]
                        if (e1 != e2) {
                            return e1 - e2
                        }
                    }
                    0
                } else {
                    o1.size - o2.size
                }
            }
            else -> {
                val first = o1 as InstrumentData
                val second = o2 as InstrumentData
                var result = 0
                // While FensaTix is disabled for CrashHandler, or if the comparison throws,
                // every pair compares as 0.
                if (!FensaTix.isDisabled(CrashHandler::class.java)) {
                    try {
                        result = first.compareTo(second)
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(CrashHandler::class.java, e)
                    }
                }
                result
            }
        }
    }
}
