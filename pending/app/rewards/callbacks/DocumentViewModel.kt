package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Reads and writes documents kept under the app's private CRM_DOCS directory.
 */
class DocumentViewModel(context: Application) : AndroidViewModel(context), KoinComponent {
    var statusListener: ((Boolean) -> Unit)? = null
    private val application: Application
    private val disposables: CompositeDisposable

    init {
        this.application = context
        this.disposables = CompositeDisposable()
    }

    /**
     * Returns the whole file contents, or null if the file is missing or any exception occurs.
     */
    fun readDocument(str: String): ByteArray? {
        var bArr: ByteArray? = null
        try {
            val directory = File(application.filesDir, "/CRM_DOCS/")
            File(directory, str).toString()
            File(directory, str).length()
            val file = File(directory, str)
            if (file.exists()) {
                // File length is truncated to Int. A single read call may return fewer bytes than
                // the array holds.
                bArr = ByteArray(file.length().toInt())
                val fileInputStream = FileInputStream(file)
                fileInputStream.read(bArr)
                fileInputStream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.toString()
        }
        return bArr
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    companion object {

        @JvmStatic
        fun saveDocument(context: Application, fileName: String, bArr: ByteArray?) {
            if (bArr != null) {
                try {
                    val directory = File(context.filesDir, "/CRM_DOCS/")
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    val file = File(directory, fileName)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    val fileOutputStream = FileOutputStream(file)
                    fileOutputStream.write(bArr)
                    fileOutputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
