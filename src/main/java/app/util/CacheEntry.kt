package app.util

/** A cached entry with the time it was last written (see [CacheEntryComparator]). */
class CacheEntry(val timestamp: Long?)
