/** Stand-in for Firebase Crashlytics' report text encoding, which no registry serves here: only the members this app's code calls. */
package crashmodel

import java.nio.charset.Charset

object ReportEncoding {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}
