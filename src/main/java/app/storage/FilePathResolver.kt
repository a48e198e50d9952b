/*
 * Queries the _data column of a content URI through the ContentResolver and returns the value in
 * the first row.
 */
package app.storage

import android.content.Context
import android.database.Cursor
import android.net.Uri

object FilePathResolver {
    // Helper to query actual file path from URI
    fun queryDataPath(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val projection = arrayOf("_data")

        return try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)
            // Returns null when the provider gives no cursor or no rows. A cursor without the
            // _data column throws instead.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow("_data")
                cursor.getString(columnIndex)
            }
            else null
        } finally {
            // Closing in finally releases the cursor on both the return path and the exception
            // path.
            cursor?.close()
        }
    }
}
