/*
 * A process-wide singleton that holds mutable playback state (player, file path, reset flag and
 * position), coroutine Symbol markers, two attribute id arrays, hex digit tables, and helpers for
 * RFC 2822 and ISO 8601 UTC date strings. The file-level suppression lets it reference kotlinx's
 * internal Symbol class. The state fields are plain vars with no locking, so all callers read and
 * write the same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.storage

import android.media.MediaPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.internal.Symbol
import com.ixsator.rewards.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object PlaybackMediaHolder {
    /**
     * Distinct marker objects that are compared by identity. Their names only show up in toString.
     */
    internal val resumeToken = Symbol("RESUME_TOKEN")
    internal val noneState = Symbol("NONE")
    internal val pendingState = Symbol("PENDING")


    val ratingAttrs = intArrayOf(
        R.attr.srb_clearRatingEnabled, R.attr.srb_clickable, R.attr.srb_drawableEmpty,
        R.attr.srb_drawableFilled, R.attr.srb_isIndicator, R.attr.srb_minimumStars,
        R.attr.srb_numStars, R.attr.srb_rating, R.attr.srb_scrollable, R.attr.srb_starHeight,
        R.attr.srb_starPadding, R.attr.srb_starWidth, R.attr.srb_stepSize
    )

    val buttonAttrs = intArrayOf(
        R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris
    )


    /**
     * A state flow holding o; MutableStateFlow stores null as its NULL surrogate.
     */
    fun wrapNullable(o: Any?) = MutableStateFlow(o)

    /**
     * Index i holds the digit for value i, so 10 maps to 'A' in this table and to 'a' in the lower
     * table.
     */
    val upperHexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F'
    )
    val lowerHexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'a', 'b', 'c', 'd', 'e', 'f'
    )

     /**
      * These four vars hold one shared playback session for the whole process, and nothing here
      * resets them together.
      */
     var mediaPlayer: MediaPlayer? = null
    var filePath: String? = null
    var  isReset:Boolean = false
    var  position:Int = 0




    // Format dates with RFC 2822
     fun formatRfc2822(date: Long, timeZone: TimeZone, locale: Locale): String {
        // A new SimpleDateFormat is created per call because instances hold mutable state and are
        // not meant to be shared across threads. The zone argument decides which offset and zone
        // name appear.
        val rfc2822Format: SimpleDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", locale)
        rfc2822Format.setTimeZone(timeZone)
        return rfc2822Format.format(date)
    }


    // Parse dates in RFC 2822
     fun parseRfc2822(rfc2822: String?, timeZone: TimeZone, locale: Locale): Date? {
        var date: Date?
        if (rfc2822 == null) return null

        val rfc2822Format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", locale)
        rfc2822Format.setTimeZone(timeZone)
        try {
            // Any parse failure, including day or month names that do not match the given locale,
            // returns null instead of throwing.
            date = rfc2822Format.parse(rfc2822) ?: Date()
        } catch (e: Exception) {
            return null
        }
        return date
    }


    fun formatIso8601Utc(date: Date): String {
        val locale = Locale.US

        val timeZoneName = "GMT"

        val timeZone: TimeZone? = TimeZone.getTimeZone(timeZoneName)

         // The locale keeps the US language and country with a POSIX variant, so digits follow US
         // rules. The pattern converts to GMT and prints milliseconds followed by a literal Z.
         val locale1: Locale = Locale(locale.language, locale.country, "POSIX")
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale1)
        if (timeZone != null) {
            dateFormat.timeZone = timeZone
        }
        val formattedDate: String? = dateFormat.format(date)
        return formattedDate ?: ""
    }
}
