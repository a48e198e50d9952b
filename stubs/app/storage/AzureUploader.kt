/** Stand-in for the app's Azure Blob Storage upload helper (Azure Storage SDK), which no registry serves here: only the members this app's code calls. */
package app.storage

import com.ixsator.rewards.CRMApplication
import java.io.File
import java.io.InputStream

/**
 * Uploads booking media as blobs. Like the Amazon S3 stand-in, the storage account is a local
 * folder: a blob is the file azure-blobs/<svoc>/<vin>/<bookingId>/<name> under the app's files dir.
 */
object AzureUploader {

    /** Writes [length] bytes of [stream] as the blob [name] of the booking; [key] (the account key) is not needed locally. */
    fun uploadFile(svoc: String, vin: String, bookingId: String, name: String, stream: InputStream, length: Int, key: String) {
        val root = CRMApplication.instance?.filesDir ?: File(System.getProperty("java.io.tmpdir"))
        val blob = File(File(File(File(File(root, "azure-blobs"), svoc), vin), bookingId), name)
        blob.parentFile?.mkdirs()
        val bytes = ByteArray(length.coerceAtLeast(0))
        var read = 0
        while (read < bytes.size) {
            val n = stream.read(bytes, read, bytes.size - read)
            if (n < 0) break
            read += n
        }
        blob.writeBytes(bytes.copyOf(read))
    }
}
