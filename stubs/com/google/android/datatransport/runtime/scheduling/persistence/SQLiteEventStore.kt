package com.google.android.datatransport.runtime.scheduling.persistence

/** Stand-in for Google datatransport's SQLiteEventStore, which no registry serves here: only the members this app's code calls. */
class SQLiteEventStore {
    /** A function applied to a query result. */
    fun interface Function<T, U> {
        fun apply(input: T): U
    }

    /** One metadata entry of an event. */
    data class Metadata(val key: String?, val value: String?)
}
