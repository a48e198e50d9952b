package app.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Records the microphone as a WAV file for the speech screens (16 kHz, mono, 16-bit LINEAR16, the
 * format their speech requests declare). [start] records on a background thread until a caller
 * sets [isRecording] to false; the raw samples then become [fileName] in the app's files folder,
 * and the callback hears of the file, or of the failure, on the main thread.
 */
class AudioRecorderManager private constructor() {

    /** Told on the main thread when a recording is saved or has failed. */
    interface RecordingCallback {
        fun onRecordingSaved(output: File)
        fun onRecordingFailed(e: Exception?)
    }

    /** The name of the next WAV file; ".WAV" is added when the name has no extension. */
    @Volatile
    var fileName: String = "audio.WAV"

    /** True while recording; setting it to false ends the recording and saves the file. */
    @Volatile
    var isRecording: Boolean = false

    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Starts recording for [callback]; does nothing while a recording is already running. */
    @SuppressLint("MissingPermission")
    fun start(callback: RecordingCallback, context: Context?) {
        if (isRecording || context == null) return
        isRecording = true
        val folder = context.getExternalFilesDir(null) ?: context.filesDir
        val name = if (fileName.contains('.')) fileName else "$fileName.WAV"
        val rawFile = File(folder, "$name.raw")
        val wavFile = File(folder, name)
        executor.execute {
            try {
                record(rawFile)
                writeWav(rawFile, wavFile)
                rawFile.delete()
                mainHandler.post { callback.onRecordingSaved(wavFile) }
            } catch (e: Exception) {
                isRecording = false
                mainHandler.post { callback.onRecordingFailed(e) }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun record(rawFile: File) {
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        if (bufferSize <= 0) throw IOException("Audio recording is not supported")
        val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        if (recorder.state != AudioRecord.STATE_INITIALIZED) {
            recorder.release()
            throw IOException("Audio recorder could not be initialised")
        }
        try {
            recorder.startRecording()
            FileOutputStream(rawFile).use { out ->
                val buffer = ByteArray(bufferSize)
                while (isRecording) {
                    val read = recorder.read(buffer, 0, buffer.size)
                    if (read > 0) out.write(buffer, 0, read)
                    else if (read < 0) throw IOException("Audio read failed: $read")
                }
            }
        } finally {
            try {
                recorder.stop()
            } catch (ignored: IllegalStateException) {
            }
            recorder.release()
        }
    }

    private fun writeWav(rawFile: File, wavFile: File) {
        val dataLength = rawFile.length()
        val byteRate = SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8
        FileOutputStream(wavFile).use { out ->
            out.write(wavHeader(dataLength, byteRate))
            FileInputStream(rawFile).use { it.copyTo(out) }
        }
    }

    private fun wavHeader(dataLength: Long, byteRate: Int): ByteArray {
        val total = dataLength + 36
        val header = ByteArray(44)
        fun putInt(at: Int, value: Long) {
            for (i in 0 until 4) header[at + i] = ((value shr (8 * i)) and 0xff).toByte()
        }
        fun putShort(at: Int, value: Int) {
            header[at] = (value and 0xff).toByte()
            header[at + 1] = ((value shr 8) and 0xff).toByte()
        }
        "RIFF".toByteArray().copyInto(header, 0)
        putInt(4, total)
        "WAVE".toByteArray().copyInto(header, 8)
        "fmt ".toByteArray().copyInto(header, 12)
        putInt(16, 16)
        putShort(20, 1)
        putShort(22, CHANNELS)
        putInt(24, SAMPLE_RATE.toLong())
        putInt(28, byteRate.toLong())
        putShort(32, CHANNELS * BITS_PER_SAMPLE / 8)
        putShort(34, BITS_PER_SAMPLE)
        "data".toByteArray().copyInto(header, 36)
        putInt(40, dataLength)
        return header
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        private const val CHANNELS = 1
        private const val BITS_PER_SAMPLE = 16
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT

        private val sharedInstance: AudioRecorderManager by lazy { AudioRecorderManager() }

        @JvmStatic
        fun getInstance(): AudioRecorderManager = sharedInstance
    }
}
