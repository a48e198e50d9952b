package codec

import java.util.regex.Pattern

/** Stand-in for ExoPlayer 2.x's MediaCodecUtil of that version, which the served ExoPlayer names differently: only the members this app's code calls. */
object CodecSelector {
    /** Scores a candidate codec for a format. */
    fun interface FormatFilter {
        fun matchesFormat(candidate: Any): Int
    }

    /** Thrown when a codec's capabilities cannot be queried. */
    class QueryException(cause: Throwable?) : Exception(cause)

    /** Matches codec profile strings such as "avc1.64001F". */
    @JvmField
    val codecPattern: Pattern = Pattern.compile("^\\D?(\\d+)$")
}
