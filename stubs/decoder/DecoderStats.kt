package decoder

/** ExoPlayer's DecoderCounters, under the name the app gives it. */
typealias DecoderStats = com.google.android.exoplayer2.decoder.DecoderCounters
