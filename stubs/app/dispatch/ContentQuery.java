/** Stand-in for Firebase datatransport's SQLiteEventStore, which no registry serves here: only the members this app's code calls. */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import eventlog.DroppedEvent;
import transport.EventContext;

public class ContentQuery {
    /** One step run against the store's database or one of its cursors (the store's Function, so tryWithCursor runs it). */
    public interface QueryCallback extends b8.s_2.a_2<Object, Object> {
        @Override
        Object apply(Object input);
    }

    /** The store's wall clock. */
    public interface Clock {
        long getTime();
    }

    public final Clock clock;
    private final SQLiteOpenHelper helper;

    public ContentQuery(SQLiteOpenHelper helper, Clock clock) {
        this.helper = helper;
        this.clock = clock;
    }

    public SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    /** The row id of the transport context, or null when it has none. */
    public static Long findContextId(SQLiteDatabase database, EventContext context) {
        // Matches only backend and priority; Firebase's store also matches the context's extras.
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"},
                "backend_name = ? and priority = ?",
                new String[]{context.getBackendName(), String.valueOf(context.getPriority())},
                null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Records count events of logSource as dropped for the reason (the max-retries sweep's row step). */
    public void update(int count, DroppedEvent.ReasonCode reason, String logSource) {
        recordDroppedEvent(count, reason, logSource);
    }

    /** Adds count dropped events of logSource for the reason. */
    public void recordDroppedEvent(int count, DroppedEvent.ReasonCode reason, String logSource) {
        // Always inserts a new row, where Firebase's store adds the count to an existing row for
        // the same source and reason.
        database().execSQL(
                "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{logSource, reason.getNumber(), count});
    }
}
