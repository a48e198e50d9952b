package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.ixsator.rewards.retrofit.GetServiceRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.io.InputStream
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

    /** The download endpoint (a GET of any absolute url, answered as a raw body). */
    private val downloadApi: GetServiceRequest by inject()

    /** Downloads run on RxJava 2 (the Retrofit adapter's), so they are held apart. */
    private val downloads = io.reactivex.disposables.CompositeDisposable()

    /**
     * Downloads the reward catalogue PDF at [url], hands its bytes to [onLoaded] and keeps a copy
     * as "loyalty_reward_catalogue.pdf" (see [readDocument]); [statusListener] gets true while it
     * loads and false when it ends or fails.
     */
    fun downloadCatalogue(url: String, onLoaded: (ByteArray) -> Unit) {
        downloads.add(
            downloadApi.getCity(url)
                .subscribeOn(Schedulers.io())
                .map { it.bytes() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { LoginCompleteHandler(this).invoke(it) }
                .subscribe({ bytes ->
                    statusListener?.invoke(false)
                    PdfDownloadCallback(this, onLoaded).invoke(bytes)
                }, { error ->
                    FalseFlagHandler(this).invoke(error)
                    NoInternetHandler(this).invoke(error)
                })
        )
    }

    /**
     * Downloads the PDF at [url] and hands it to [onLoaded] as a stream; [statusListener] gets
     * true while it loads and false when it ends or fails.
     */
    fun downloadDocument(url: String, onLoaded: (InputStream) -> Unit) {
        downloads.add(
            downloadApi.getCity(url)
                .subscribeOn(Schedulers.io())
                .map { it.bytes() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { ServiceBookingSuccessCallback(this).invoke(it) }
                .subscribe({ bytes ->
                    statusListener?.invoke(false)
                    onLoaded(ByteArrayInputStream(bytes))
                }, { error ->
                    FalseFlagNotifier(this).invoke(error)
                    NoInternetHandler(this).invoke(error)
                })
        )
    }

    /**
     * Downloads the document at [url], hands its bytes to [onLoaded] and keeps a copy under
     * [fileName] (see [FileDownloadHandler]); [statusListener] gets true while it loads and false
     * when it ends or fails.
     */
    fun getRemoteDocument(url: String, fileName: String, onLoaded: (ByteArray) -> Unit) {
        downloads.add(
            downloadApi.getCity(url)
                .subscribeOn(Schedulers.io())
                .map { it.bytes() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { LoginCompleteHandler(this).invoke(it) }
                .subscribe({ bytes ->
                    statusListener?.invoke(false)
                    FileDownloadHandler(onLoaded, fileName, fileName, this).invoke(bytes)
                }, { error ->
                    BookingCancelFailureCallback(this).invoke(error)
                    NoInternetHandler(this).invoke(error)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        downloads.dispose()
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
