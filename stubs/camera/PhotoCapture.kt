/** Stand-in for CameraX's ImageCapture output options and metadata, which no registry serves here: only the members this app's code calls. */
package camera

import java.io.File

object PhotoCapture {
    /** Capture metadata; a reversed capture is mirrored horizontally. */
    class Metadata {
        var isReversedHorizontal: Boolean = false
    }

    /** Where a capture is saved, with its metadata. */
    class OutputOptions(val file: File, val metadata: Metadata)
}
