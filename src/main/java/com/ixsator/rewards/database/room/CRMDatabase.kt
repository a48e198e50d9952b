/*
 * Stores push notifications in a single SQLite table through a process-wide helper. getInstance
 * creates one helper bound to the application context. The helper lazily creates a
 * NotificationDao, and the database file is opened on the DAO's first read or write, which is when
 * onCreate or onUpgrade runs. The DAO turns NotificationData into ContentValues on insert and back
 * through the cursor mapping on reads. Its column names must match the CREATE TABLE statement and
 * the entity's fields.
 */
package com.ixsator.rewards.database.room

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.ixsator.rewards.data_model.NotificationData

/**
 * The app's local database: the push notifications received while the app is opened from one
 * (CarDashBoardActivity stores them through [notificationDao]). One table, NotificationData, with
 * the entity's columns and an auto-generated id.
 *
 * Written as a plain SQLiteOpenHelper with a hand-written DAO: no Room annotation processor runs in
 * this build, so a generated RoomDatabase implementation does not exist. Values always travel as
 * bound parameters (ContentValues / selection args).
 */
class CRMDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * lazy builds the DAO on first request, and later calls return the same instance.
     */
    private val notificationDao by lazy { NotificationDao(this) }

    fun notificationDao(): NotificationDao = notificationDao

    /**
     * Runs once, the first time the database file is opened. The column list must stay in step
     * with insert and read, because those address the columns by name.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `$TABLE_NOTIFICATION` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, " +
                "`type` TEXT, `url` TEXT, `mediaUrl` TEXT, `regNo` TEXT, `time` INTEGER NOT NULL, " +
                "`_od` TEXT, `isNew` INTEGER NOT NULL, `isRead` INTEGER NOT NULL)"
        )
    }

    /**
     * Any version change drops the table and recreates it, so raising DATABASE_VERSION erases all
     * stored notifications.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS `$TABLE_NOTIFICATION`")
        onCreate(db)
    }

    /** Notification rows: insert, read back (newest first) and delete by id. */
    class NotificationDao internal constructor(private val helper: CRMDatabase) {

        /** Stores the notification; an id of 0 lets the database assign one. Returns the row id. */
        fun insert(notification: NotificationData): Long {
            val values = ContentValues().apply {
                // Omitting id when it is 0 lets AUTOINCREMENT assign the next id. A non-zero id
                // that already exists makes insertOrThrow throw instead of overwriting the row.
                if (notification.id != 0) put("id", notification.id)
                put("title", notification.title)
                put("description", notification.description)
                put("type", notification.type)
                put("url", notification.url)
                put("mediaUrl", notification.mediaUrl)
                put("regNo", notification.regNo)
                put("time", notification.time)
                put("_od", notification._od)
                put("isNew", if (notification.isNew) 1 else 0)
                put("isRead", if (notification.isRead) 1 else 0)
            }
            // insertOrThrow raises an SQLException on failure rather than returning -1.
            return helper.writableDatabase.insertOrThrow(TABLE_NOTIFICATION, null, values)
        }

        fun getAll(): List<NotificationData> {
            val result = ArrayList<NotificationData>()
            // Returns every row, newest `time` first; an empty table gives an empty list. `use`
            // closes the cursor even if the mapping throws.
            helper.readableDatabase.query(
                TABLE_NOTIFICATION, null, null, null, null, null, "`time` DESC"
            ).use { cursor ->
                while (cursor.moveToNext()) result.add(read(cursor))
            }
            return result
        }

        /**
         * Matches only on id and returns the number of rows removed, so 0 means no row had that
         * id, as with an object that was never inserted and still has id 0.
         */
        fun delete(notification: NotificationData): Int =
            helper.writableDatabase.delete(TABLE_NOTIFICATION, "`id` = ?", arrayOf(notification.id.toString()))

        /**
         * Booleans are stored as INTEGER, so any non-zero value reads back as true. The arguments
         * follow NotificationData's constructor order, with id last.
         */
        private fun read(c: Cursor): NotificationData = NotificationData(
            c.getString(c.getColumnIndexOrThrow("title")),
            c.getString(c.getColumnIndexOrThrow("description")),
            c.getString(c.getColumnIndexOrThrow("type")),
            c.getString(c.getColumnIndexOrThrow("url")),
            c.getString(c.getColumnIndexOrThrow("mediaUrl")),
            c.getString(c.getColumnIndexOrThrow("regNo")),
            c.getLong(c.getColumnIndexOrThrow("time")),
            c.getString(c.getColumnIndexOrThrow("_od")),
            c.getInt(c.getColumnIndexOrThrow("isNew")) != 0,
            c.getInt(c.getColumnIndexOrThrow("isRead")) != 0,
            c.getInt(c.getColumnIndexOrThrow("id"))
        )
    }

    companion object {
        private const val DATABASE_NAME = "crm_database"
        private const val DATABASE_VERSION = 1
        private const val TABLE_NOTIFICATION = "NotificationData"

        /**
         * Volatile makes an instance published by one thread visible to the others. The check
         * outside the lock avoids synchronizing once the instance exists.
         */
        @Volatile
        private var instance: CRMDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): CRMDatabase =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two helpers.
                instance ?: CRMDatabase(context).also { instance = it }
            }

        /**
         * Another name for getInstance; both return the same singleton.
         */
        @JvmStatic
        fun getDatabase(context: Context): CRMDatabase = getInstance(context)
    }
}
