package codec

import com.google.android.exoplayer2.Format

/** Stand-in for ExoPlayer 2.x's MediaCodecInfo of that version, which the served ExoPlayer names differently: only the members this app's code calls. */
class CodecInfo(@JvmField val name: String, @JvmField val mimeType: String?) {
    /** Whether the codec can decode [format]; decided by the MIME type here. */
    fun supports(format: Format): Boolean = mimeType != null && mimeType == format.sampleMimeType
}
