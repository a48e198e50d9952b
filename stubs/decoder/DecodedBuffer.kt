package decoder

/** Stand-in for ExoPlayer 2.x's decoder OutputBuffer of that version, which the served ExoPlayer names differently: only the members this app's code calls. */
open class DecodedBuffer {
    @JvmField var timeUs: Long = 0

    open fun clear() {
        timeUs = 0
    }

    /** Takes a buffer back once its user is done with it. */
    fun interface Owner<S : DecodedBuffer> {
        fun release(outputBuffer: S)
    }
}
