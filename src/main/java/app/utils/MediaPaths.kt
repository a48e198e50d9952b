/*
 * Queries a content URI for the single _data column through the context's resolver and returns the
 * first row's value, or null in every other case.
 */
package app.utils

import android.content.Context
import android.net.Uri

/**
 * Reads the file path ("_data" column) of the media row at [uri] matching [selection] /
 * [selectionArgs]; null without a context or uri, when no row matches, or when the query fails.
 */
fun getDataColumn(context: Context?, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
    val column = "_data"
    if (context == null || uri == null) return null
    try {
        context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Returning from inside use still closes the cursor; a missing column throws, and
                // like any other failure that ends in null.
                return cursor.getString(cursor.getColumnIndexOrThrow(column))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
