/** Stand-in for ExoPlayer's ExtractorsFactory as the shrunk app names it: only the members this app's code calls. */
package media

import android.net.Uri

interface ExtractorFactory {
    fun createExtractors(uri: Uri, map: Map<*, *>): Array<MediaExtractor>
}
