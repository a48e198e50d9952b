package storage

/** Stand-in for Firebase datatransport's SQLiteEventStore, which no registry serves here: only the members this app's code calls. */
object EventStore {
    /** A step run against the store's database or a cursor. */
    fun interface QueryCallback<A, B> {
        fun apply(input: A): B
    }
}
