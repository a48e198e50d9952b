// A small stand-in for the Treasure Data Android SDK (com.treasuredata:td-android-sdk), which no
// registry here serves: it keeps the events the app adds, in order, and marks them uploaded on
// uploadEvents() instead of sending them to Treasure Data.
package com.treasuredata.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreasureData {
    private static final TreasureData SHARED = new TreasureData();

    /** One event as the app added it: database, table and a copy of its record. */
    public static final class RecordedEvent {
        public final String database;
        public final String table;
        public final Map<String, Object> record;

        RecordedEvent(String database, String table, Map<String, Object> record) {
            this.database = database;
            this.table = table;
            this.record = record;
        }
    }

    private final List<RecordedEvent> pending = new ArrayList<>();
    private final List<RecordedEvent> uploaded = new ArrayList<>();
    private String advertisingIdColumn;

    public static TreasureData sharedInstance() {
        return SHARED;
    }

    public synchronized void addEvent(String database, String table, Map<String, Object> record) {
        pending.add(new RecordedEvent(database, table,
                Collections.unmodifiableMap(new HashMap<>(record == null ? Collections.emptyMap() : record))));
    }

    /**
     * Marks that events should carry the advertising id under {@code columnName}; the stand-in has
     * no advertising id, so it only remembers the column.
     */
    public synchronized void enableAutoAppendAdvertisingIdentifier(String columnName) {
        advertisingIdColumn = columnName;
    }

    public synchronized void disableAutoAppendAdvertisingIdentifier() {
        advertisingIdColumn = null;
    }

    /** The column set by enableAutoAppendAdvertisingIdentifier, or null while disabled. */
    public synchronized String advertisingIdColumn() {
        return advertisingIdColumn;
    }

    public synchronized void uploadEvents() {
        // Uploading only moves events from pending to uploaded, and nothing is sent over the
        // network, so unlike the SDK it never fails or retries.
        uploaded.addAll(pending);
        pending.clear();
    }

    /** The events added and not yet uploaded. */
    public synchronized List<RecordedEvent> pendingEvents() {
        return new ArrayList<>(pending);
    }

    /** The events uploaded so far, in order. */
    public synchronized List<RecordedEvent> uploadedEvents() {
        return new ArrayList<>(uploaded);
    }
}
