/** Stand-in for Google datatransport's SQLiteEventStore, which no registry serves here: only the members this app's code calls. */
package b8

import android.database.Cursor

open class s_2 {
    /** Function<T, U>: apply(input) */
    fun interface a_2<T, U> {
        fun apply(input: T): U
    }

    companion object {
        /** tryWithCursor(cursor, function): applies the function to the cursor, then closes it. */
        @JvmStatic
        fun y(cursor: Cursor, function: Any?): Any? {
            try {
                @Suppress("UNCHECKED_CAST")
                return (function as? a_2<Cursor, Any?>)?.apply(cursor)
            } finally {
                cursor.close()
            }
        }
    }
}
