package database

/** Stand-in for Firebase datatransport's SynchronizationException, which no registry serves here: only the members this app's code calls. */
class DatabaseOpenException(message: String, cause: Throwable?) : RuntimeException(message, cause)
