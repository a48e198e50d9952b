package pdfsource

import android.net.Uri

/** Stand-in for AndroidPdfViewer's UriSource, which no registry serves here: only the members this app's code calls. */
class UriDocumentSource(val uri: Uri?)
