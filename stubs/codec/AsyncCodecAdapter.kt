package codec

import android.media.MediaCodec

/** Stand-in for ExoPlayer 2.x's AsynchronousMediaCodecAdapter, which no registry serves here: only the members this app's code calls. */
class AsyncCodecAdapter(@JvmField val codec: MediaCodec) {
    /** The codec callback that buffers the codec's events. */
    open class CodecCallback {
        /**
         * Does nothing here; ExoPlayer's callback drops its queued codec events on flush.
         */
        open fun flush() {}
    }

    @JvmField val lock = Any()
    @JvmField var state: Int = 0
    @JvmField var pendingFlushCount: Long = 0L
    @JvmField val codecCallback = CodecCallback()
    @JvmField var internalException: IllegalStateException? = null
}
