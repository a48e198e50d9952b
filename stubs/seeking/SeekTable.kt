package seeking

/** Stand-in for ExoPlayer's SeekMap as the app's code names it: only the members it calls. */
interface SeekTable {
    fun durationUs(): Long

    fun isSeekable(): Boolean

    /** SeekMap.Unseekable */
    class NotSeekable(private val durationUs: Long) : SeekTable {
        override fun durationUs(): Long = durationUs

        override fun isSeekable(): Boolean = false
    }
}
