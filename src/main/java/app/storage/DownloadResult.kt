/*
 * A two-case result: Success holds the written File and Error holds a message.
 */
package app.storage

import java.io.File

sealed class DownloadResult {
    data class Success(val file: File) : DownloadResult()
    data class Error(val message: String) : DownloadResult()
}
