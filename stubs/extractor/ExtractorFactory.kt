package extractor

import android.net.Uri

/** Stand-in for ExoPlayer's ExtractorsFactory as the app's code names it: only the members it calls. */
interface ExtractorFactory {
    fun createExtractors(uri: Uri?, responseHeaders: Map<String, List<String>>?): Array<Extractor>
}
