/*
 * Loads a document's content from a cached copy in the app's files directory, under the view
 * model's crmDocsPath folder, or downloads it from the document URL. Titles containing "pdf" yield
 * raw bytes, which are also stored in the view model's fileBytes. Any other title is decoded into
 * a Bitmap. Downloaded bytes are written to the cache file before they are decoded, so later calls
 * can read them locally. The call does blocking file and network I/O, so it has to run off the
 * Android main thread.
 */
package app.rewards.callbacks

import android.app.Application
import android.graphics.BitmapFactory
import com.ixsator.rewards.data_model.ImagesVault
import com.ixsator.rewards.view_model.DocumentUploadViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.Callable

class DocumentCacheLoader(private val viewModel: DocumentUploadViewModel, private val document: ImagesVault) : Callable<Any?> {
    override fun call(): Any? {
        with(viewModel) {
            val parentPath = crmDocsPath
            val context = getApplication<Application>()
            val image = document
            val imageTitle = image.title
            var cachedBytes: ByteArray? = null
            var result: Any? = null
            // Read the document from the local cache if it was stored before
            try {
                val parentDirectory = File(context.filesDir, parentPath)
                var file: File? = File(parentDirectory, imageTitle)
                // A missing file becomes null, so the cache branch is skipped and the download
                // path runs.
                file = if (!file!!.exists()) null else file
                if (file != null) {
                    cachedBytes = ByteArray(file.length().toInt())
                    result = cachedBytes

                    val fis = FileInputStream(file)
                    fis.read(cachedBytes)
                    fis.close()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // result is non-null only when a cache file was found.
            if (result != null) {
                // This is a substring match on the title, so any title with "pdf" anywhere in it
                // takes the raw-bytes path.
                if (document.title.contains("pdf")) {
                    fileBytes = cachedBytes
                    result = fileBytes
                } else {
                    // decodeByteArray returns null for bytes it cannot decode, so the check below
                    // falls through to a fresh download.
                    result = BitmapFactory.decodeByteArray(cachedBytes, 0, cachedBytes!!.size)
                }

                if (result != null) {
                    return result
                }
            }

            // Nothing usable in the cache: fetch the document, store its bytes and return them
            val baos = ByteArrayOutputStream()
            // Network errors here are not caught and propagate to whoever invoked call().
            URL(image.url).openStream().use { it.copyTo(baos) }
            baos.toByteArray()
                .also {
                    fileBytes = it
                    val fileName = image.title
                    try {
                        val parentFile = File(context.filesDir, parentPath)
                        parentFile.toString()
                        if (!parentFile.exists()) {
                            parentFile.mkdirs()
                        }
                        val outFile = File(parentFile, fileName)

                        if (!outFile.exists()) {
                            outFile.createNewFile()
                        }

                        // A failed cache write is only logged; the downloaded bytes are still
                        // returned below.
                        FileOutputStream(outFile).write(it)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

            result = if (document.title.contains("pdf")) {
                fileBytes
            } else {
                // This can return null when the downloaded bytes are not a decodable image.
                BitmapFactory.decodeByteArray(fileBytes, 0, fileBytes?.size ?: 0)
            }
            return result
        }
    }
}
