/*
 * Turns a SendInvoiceDocumentRes into a DownloadManager download of its documentUrl, saved in the
 * public Downloads directory. It raises the booking view model's loading flag before starting. It
 * keeps the parsed Uri in fragment.fileUri and the enqueue id in fragment.downloadId.
 */
package app.booking

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.ixsator.rewards.data_model.SendInvoiceDocumentRes
import com.ixsator.rewards.fragment.booking.MyBookingFragment
import java.io.File

/**
 * Function1 implementation for invoice download.
 * Downloads the invoice using Android DownloadManager and saves it to public Downloads directory.
 */
class InvoiceDownloadCallback(private val fragment: MyBookingFragment) : Function1<SendInvoiceDocumentRes, Unit> {
    override fun invoke(p1: SendInvoiceDocumentRes) {
        val url = p1.documentUrl
        // A null documentUrl does nothing: no loading flag is raised and no download is queued.
        url?.let {
            fragment.bookingViewModel.onLoadingChanged?.invoke(true)
            // The file name is the text after the last '/', e.g. ".../inv/INV-7.pdf" gives
            // "INV-7.pdf"; a URL ending in '/' gives an empty name.
            val fileName: String = it.split("/").toTypedArray().get(it.split("/").toTypedArray().size - 1)
            val uri = Uri.parse(it.trim())
            fragment.fileUri = uri
            var direct = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            
            if (!direct.exists()) {
                direct.mkdirs()
            }
            direct = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            
            val pdfUrl = File(direct, fileName)
            val docFileString = pdfUrl.toString()
            val docFileExists = pdfUrl.exists()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The trimmed URL is requested and saved under that file name in Downloads;
                // metered and roaming networks are allowed.
                val request = DownloadManager.Request(Uri.parse(it.trim()))
                    .setTitle("Tax Invoice")
                    .setDescription("Downloading")
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    .setRequiresCharging(false)
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true)
                
                val downloadManager = (fragment.context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                // enqueue returns the id DownloadManager assigns to this download, stored on the
                // fragment.
                fragment.downloadId = downloadManager.enqueue(request)
            } else {
                TODO("VERSION.SDK_INT < N")
            }
        }
    }
}
