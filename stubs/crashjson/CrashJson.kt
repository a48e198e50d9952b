/** Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform, which no registry serves here: only the members this app's code calls. */
package crashjson

import android.util.JsonReader

object CrashJson {
    /** Reads one JSON object into a report part. */
    interface ObjectParser {
        fun parse(reader: JsonReader): Any
    }
}
