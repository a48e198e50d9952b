/*
 * Uses its three constructor values in two unrelated ways. As a database function it treats them
 * as a store, an SQL statement and a query: it runs the statement, hands the query's cursor to
 * b8.s_2.y, then deletes events with 16 or more attempts. As a future resolver it treats them as
 * camera info and a callback list, adds a new callback to the list and registers it.
 */
package androidx.camera.view

import android.database.sqlite.SQLiteDatabase
import java.io.Serializable
import app.listeners2.DelegatingCallback

/**
 * Holds three captured values and either runs an event-store cleanup on a database
 * or registers a capture callback that completes on the next capture result.
 */
class SqlCleanupFunction(
    val owner: Any?,
    val sql: Any?,
    val payload: Serializable?
) : androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>, b8.s_2.a_2<Any?, Any?> {

    override fun apply(database: Any?): Any? {
        val store = owner as b8.s_2
        val sql = sql as String
        val filter = payload as String
        val db = database as SQLiteDatabase

        // The statement runs before the query, so the cursor already reflects its changes.
        db.compileStatement(sql).execute()
        b8.s_2.y(db.rawQuery(filter, null), DelegatingCallback(1, store))

        val shouldDelete = "DELETE FROM events WHERE num_attempts >= 16"

        db.compileStatement(shouldDelete).execute()

        return null
    }

    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any {
        val cameraInfo = sql as y.n_2

        val callbacks = payload as MutableList<Any?>
        val captureCallback = e_2(completer, cameraInfo)
        callbacks.add(captureCallback)

        (cameraInfo as androidx.camera.core.impl.s_2).b(kotlin.jvm.internal.i.f(), captureCallback)
        return "waitForCaptureResult"
    }

}
