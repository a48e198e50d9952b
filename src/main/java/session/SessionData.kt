/*
 * Loads every stored notification and then deletes each one through the DAO, on the IO dispatcher
 * because Room rejects database access on the main thread by default. With an empty table the loop
 * does nothing.
 */
package session

import android.content.Context
import com.ixsator.rewards.database.room.CRMDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears what the app's local database holds for the signed-in user (the stored notifications).
 * ClickRouter's logout runs it on Dispatchers.IO next to clearing the preferences and the offline
 * files.
 */
suspend fun clearSessionData(context: Context) = withContext(Dispatchers.IO) {
    val dao = CRMDatabase.getDatabase(context).notificationDao()
    for (notification in dao.getAll()) {
        dao.delete(notification)
    }
}
