package com.adobe.marketing.mobile.internal.util

import android.database.sqlite.SQLiteDatabase

/** Stand-in for the Adobe SDK's SQLite database function (obfuscated name), which no registry serves here: only the members this app's code calls. */
fun interface a_2 {
    fun a(database: SQLiteDatabase?): Boolean
}
