/*
 * Per-app filter state indexed by integer keys. It keeps two bit sets for presence and value
 * flags, a map holding the latest timestamp per index, and a map of timestamp lists per index.
 * State starts empty or is built from stored data. applyEvent then folds each event record into
 * all four structures. Behaviour of the timestamp lists depends on a per-app config flag that is
 * read on every event.
 */
package analytics.work;

import com.google.android.gms.internal.measurement.FeatureFlagHolder;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FilterState {
    public final String appId;
    public final MeasurementContext context;
    /**
     * Maps each index to a list of event timestamps, already divided by 1000.
     */
    public final androidx.collection.ArrayMap eventLists;
    /**
     * True only for state built by the two-argument constructor; the loaded-state constructor sets
     * it to false.
     */
    public final boolean empty;
    public final BitSet booleanValues;
    /**
     * Holds the largest divided timestamp seen per index.
     */
    public final Map<Integer, Long> timestamps;
    public final BitSet booleanPresence;
    public com.google.android.gms.internal.measurement.RemoteConfigProto remoteConfig;


    public FilterState(final MeasurementContext appContext, final String appId) {
        super();
        this.context = appContext;
        this.appId = appId;
        this.empty = true;
        this.booleanValues = new BitSet();
        this.booleanPresence = new BitSet();
        this.timestamps = new androidx.collection.ArrayMap();
        this.eventLists = new androidx.collection.ArrayMap();
    }

    /**
     * The passed bit sets and timestamp map are stored as given, so later applyEvent calls write
     * into the caller's objects. Each stored single value becomes a one-element list; for example,
     * key 3 mapped to 42 becomes 3 mapped to [42].
     */
    public FilterState(final MeasurementContext appContext, final String appId, final com.google.android.gms.internal.measurement.RemoteConfigProto remoteConfig, final BitSet booleanValues, final BitSet booleanPresence, final androidx.collection.ArrayMap booleanPresenceFirst, final androidx.collection.ArrayMap booleanValueLists) {
        super();
        this.context = appContext;
        this.appId = appId;
        this.booleanValues = booleanValues;
        this.booleanPresence = booleanPresence;
        this.timestamps = booleanPresenceFirst;
        this.eventLists = new androidx.collection.ArrayMap();
        final Iterator iterator = booleanValueLists.keySet().iterator();
        while (iterator.hasNext()) {
            final Integer key = (Integer) iterator.next();
            final ArrayList<Long> list = new ArrayList<Long>();
            list.add((Long) booleanValueLists.get((Object) key));
            this.eventLists.put((Object) key, (Object) list);
        }
        this.empty = false;
        this.remoteConfig = remoteConfig;
    }

    public FilterState() {
        throw null;
    }

    /**
     * A null presence, value or timestamp on the event leaves the matching structure untouched.
     */
    public final void applyEvent(final EventRecord event) {
        final int index = event.index();
        final Boolean presence = event.presence;
        if (presence != null) {
            this.booleanPresence.set(index, (boolean)presence);
        }
        final Boolean value = event.value;
        if (value != null) {
            this.booleanValues.set(index, (boolean)value);
        }
        if (event.timestamp != null) {
            final Map<Integer, Long> timestamps = this.timestamps;
            final Long previous = timestamps.get(index);
            // Integer division by 1000, so 12999 becomes 12. An index is replaced only by a
            // strictly larger value.
            final long seconds = event.timestamp / 1000L;
            if (previous == null || seconds > previous) {
                timestamps.put(index, seconds);
            }
        }
        if (event.eventTimestamp != null) {
            final Map eventLists = this.eventLists;
            List<Long> timestampList;
            // The list is created on first use for an index, so later events append to the same
            // list.
            if ((timestampList = (List<Long>) eventLists.get((Object)index)) == null) {
                timestampList = new ArrayList<Long>();
                eventLists.put((Object)index, (Object)timestampList);
            }
            if (event.shouldReset()) {
                ((ArrayList<Long>) timestampList).clear();
            }
            FeatureFlagHolder.get();
            final MeasurementContext context = this.context;
            // A second reset path that applies only when the per-app flag is enabled.
            if (context.config().isEnabled(this.appId, AppModuleConfig.distinctEventTimestamps) && event.shouldResetForDistinct()) {
                ((ArrayList<Long>) timestampList).clear();
            }
            FeatureFlagHolder.get();
            if (context.config().isEnabled(this.appId, AppModuleConfig.distinctEventTimestamps)) {
                final Long eventTimestamp = event.eventTimestamp;
                final long eventSeconds = eventTimestamp / 1000L;
                // With the flag on, the list holds distinct values after division: 5000 and 5999
                // both become 5, and only one 5 is kept. With the flag off, duplicates are
                // appended.
                if (!((ArrayList<Long>) timestampList).contains(eventSeconds)) {
                    timestampList.add(eventSeconds);
                }
            }
            else {
                timestampList.add(event.eventTimestamp / 1000L);
            }
        }
    }
}
