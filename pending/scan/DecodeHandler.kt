/*
 * Runs a barcode decode for each camera preview frame and reports the outcome to resultHandler as
 * messages. A zxing_decode message carrying a frame reaches decodeCallback, which turns the
 * frame's bytes by its rotation, builds le.n_2 from them and cropRect, and runs the decoder's
 * reader. It then sends a succeeded or failed message followed by a possible-result-points
 * message, and posts rf.c_2 with previewCallback onto cameraManager.h. previewCallback.a feeds
 * zxing_preview_failed back into decodeHandler while previewing, under lock.
 */
package scan

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import com.ixsator.rewards.R

class DecodeHandler(
    val cameraManager: rf.d_2,
    var decoder: qf.d_2,
    val resultHandler: Handler?,
) {
    init {
        kotlin.jvm.internal.i.r()
    }

    var decodeThread: HandlerThread? = null

    /**
     * Must be non-null whenever previewing is true, because previewCallback dereferences it with
     * !!.
     */
    var decodeHandler: Handler? = null

    /**
     * While null, no frame is decoded and every zxing_decode message ends in zxing_decode_failed;
     * its coordinates are read in the turned frame.
     */
    var cropRect: Rect? = null

    /**
     * When false, a preview failure is dropped instead of being queued to decodeHandler.
     */
    var previewing = false

    val previewCallback: rf.m_2 = object : rf.m_2 {
        override fun a() {
            synchronized(lock) {
                if (previewing) {
                    decodeHandler!!.obtainMessage(R.id.zxing_preview_failed).sendToTarget()
                }
            }
        }
    }

    /**
     * Returns true for every message, including unknown ones, so the Handler's own handleMessage
     * is never consulted.
     */
    val decodeCallback = Handler.Callback {
        when (it.what) {
            R.id.zxing_decode -> {
                val previewFrame = it.obj as qf.n_2
                val start = System.currentTimeMillis()
                // Read once, so the rect stored on the frame and the rect used to build the source
                // are the same even if cropRect changes meanwhile.
                val rect = cropRect
                previewFrame.f = rect
                val source: le.n_2? = if (rect == null) {
                    null
                } else {
                    val rotation = previewFrame.e
                    val data = previewFrame.a
                    val width = previewFrame.b
                    val height = previewFrame.c
                    // Turn the raw frame by the camera rotation before decoding
                    val rotated = when (rotation) {
                        // Clockwise turn: each column is read bottom to top and becomes a row. A
                        // 2-wide, 3-tall frame [a b / c d / e f] becomes [e c a / f d b]. Only the
                        // first width*height bytes are copied.
                        90 -> {
                            val out = ByteArray(width * height)
                            var index = 0
                            for (x in 0 until width) {
                                for (y in height - 1 downTo 0) {
                                    out[index] = data[y * width + x]
                                    index++
                                }
                            }
                            out
                        }
                        // Reversing the bytes turns the image upside down and mirrors it, which is
                        // a 180-degree turn: [a b / c d] becomes [d c / b a].
                        180 -> {
                            val size = width * height
                            val out = ByteArray(size)
                            var index = size - 1
                            for (position in 0 until size) {
                                out[index] = data[position]
                                index--
                            }
                            out
                        }
                        // Same traversal as the 90 case but filled from the end, so the result is
                        // that case reversed: [a b / c d / e f] becomes [b d f / a c e], a
                        // counter-clockwise turn.
                        270 -> {
                            val size = width * height
                            val out = ByteArray(size)
                            var index = size - 1
                            for (x in 0 until width) {
                                for (y in height - 1 downTo 0) {
                                    out[index] = data[y * width + x]
                                    index--
                                }
                            }
                            out
                        }
                        else -> data
                    }
                    // A quarter turn swaps the dimensions, so for 90 or 270 the width passed is
                    // the original height c and the height the original width b; a 2x3 frame
                    // becomes 3 wide and 2 tall.
                    if (rotation % 180 != 0) {
                        le.n_2(rotated, previewFrame.c, previewFrame.b, rect.left, rect.top, rect.width(), rect.height())
                    } else {
                        le.n_2(rotated, previewFrame.b, previewFrame.c, rect.left, rect.top, rect.width(), rect.height())
                    }
                }
                // Stays null when there is no source or when the reader throws, and both cases
                // lead to zxing_decode_failed.
                var rawResult: le.q_2? = null
                if (source != null) {
                    val currentDecoder = decoder
                    val binaryBitmap = currentDecoder.b(source)
                    val reader = currentDecoder.a
                    // Cleared after the bitmap is built and before the reader runs, so the points
                    // message sent later holds only entries added from here on.
                    currentDecoder.b.clear()
                    try {
                        rawResult = if (reader is le.k_2) {
                            if (reader.b == null) {
                                reader.d(null)
                            }
                            reader.c(binaryBitmap)
                        } else {
                            reader.a(binaryBitmap)
                        }
                    } catch (e: Exception) {
                        // no barcode in this frame
                    } finally {
                        // Runs whether decoding returned or threw, so no reader state carries over
                        // to the next frame.
                        reader.reset()
                    }
                }
                val handler = resultHandler
                if (rawResult != null) {
                    // The time includes rotating and building the source, since start is taken
                    // before both.
                    Log.d("g", "Found barcode in ${System.currentTimeMillis() - start} ms")
                    if (handler != null) {
                        val message = Message.obtain(
                            handler,
                            R.id.zxing_decode_succeeded,
                            qf.b_2(rawResult, previewFrame)
                        )
                        message.data = Bundle()
                        message.sendToTarget()
                    }
                } else {
                    if (handler != null) {
                        val message = Message.obtain(handler, R.id.zxing_decode_failed)
                        message.sendToTarget()
                    }
                }
                // Sent after either the success or the failure message, but only when
                // resultHandler is set.
                if (handler != null) {
                    val message = Message.obtain(
                        handler,
                        R.id.zxing_possible_result_points,
                        ArrayList(decoder.b)
                    )
                    message.sendToTarget()
                }
                // Posted after every decode, whatever its outcome and whether or not resultHandler
                // exists.
                cameraManager.h.post(rf.c_2(cameraManager, previewCallback))
            }
            R.id.zxing_preview_failed -> {
                // A preview failure skips decoding and posts the same rf.c_2 as a finished decode.
                cameraManager.h.post(rf.c_2(cameraManager, previewCallback))
            }
        }
        true
    }

    /**
     * Guards previewing against previewCallback.
     */
    val lock = Any()

}
