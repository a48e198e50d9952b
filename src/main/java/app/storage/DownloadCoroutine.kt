/*
 * Streams the body at a URL into a named file under the app's CRM_DOCS folder on the IO dispatcher
 * and returns a DownloadResult. Any exception along the way, from connecting, a rejected name or
 * writing, is caught and returned as Error with its message.
 */
package app.storage

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.URL

// Downloads a file into the CRM_DOCS folder, reporting progress in percent
suspend fun downloadFile(
    fileUrl: String,
    context: Context,
    docName: String,
    onProgress: (Int) -> Unit
): DownloadResult = withContext(Dispatchers.IO) {

    try {
        val url = URL(fileUrl)
        val connection = url.openConnection()
        // contentLength is the size the server declares, and it is the divisor for the percentage
        // below.
        val totalSize = connection.contentLength
        val inputStream = connection.getInputStream()

        val outputFile = File(context.filesDir, "/CRM_DOCS/")
        if (!outputFile.exists()) {
            outputFile.mkdirs()
        }

        val fileDir = File(outputFile, docName)
        // The resolved file must lie inside CRM_DOCS. A name such as ../x resolves outside the
        // folder, so the stream is closed and the thrown exception turns the result into Error.
        if (!fileDir.canonicalPath.startsWith(outputFile.canonicalPath + File.separator)) {
            inputStream.close()
            throw IllegalArgumentException("Invalid document name")
        }
        if (!fileDir.exists()) {
            fileDir.createNewFile()
        }

        val outputStream = FileOutputStream(fileDir)

        val buffer = ByteArray(1024)
        var bytesRead: Int
        var totalBytesRead: Long = 0

        while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
            outputStream.write(buffer, 0, bytesRead)
            totalBytesRead += bytesRead
            // Percentage of the declared size after each read of up to 1024 bytes; for example,
            // 512 of 2048 bytes gives 25. A declared size of 0 divides by zero and ends as Error.
            val progress = (totalBytesRead * 100 / totalSize).toInt()
            onProgress(progress)
        }

        // Close resources
        outputStream.close()
        inputStream.close()

        val fileSize = fileDir.length().toString()

        DownloadResult.Success(fileDir)

    } catch (e: Exception) {
        e.printStackTrace()
        DownloadResult.Error(e.message ?: "Unknown error")
    }
}
