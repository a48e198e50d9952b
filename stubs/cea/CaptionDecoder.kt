package cea

import decoder.DecodedBuffer
import java.util.ArrayDeque

/** Stand-in for ExoPlayer 2.x's CeaDecoder of that version, which the served ExoPlayer keeps package-private: only the members this app's code calls. */
class CaptionDecoder {
    /** A subtitle output buffer of the decoder. */
    class CaptionBuffer : DecodedBuffer()

    /** The output buffers free for reuse. */
    @JvmField val freeBuffers: ArrayDeque<CaptionBuffer> = ArrayDeque()
}
