// A small stand-in for the Adobe Experience Platform mobile core, which no registry here serves: it
// keeps the events the app dispatches, in order, instead of handing them to Adobe's extensions.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    private static final List<Event> DISPATCHED = Collections.synchronizedList(new ArrayList<>());

    private MobileCore() {
    }

    public static void dispatchEvent(Event event) {
        DISPATCHED.add(event);
    }

    /** Keeps the tracked action with its context data, as an event of the generic track type. */
    public static void trackAction(String action, Map<String, String> contextData) {
        Map<String, Object> data = new HashMap<>();
        data.put("action", action);
        data.put("contextdata", contextData);
        DISPATCHED.add(new Event.Builder(action, "com.adobe.eventType.generic.track",
                "com.adobe.eventSource.requestContent").setEventData(data).build());
    }

    /** Keeps the tracked state (screen view) with its context data, as an event of the generic track type. */
    public static void trackState(String state, Map<String, String> contextData) {
        Map<String, Object> data = new HashMap<>();
        data.put("state", state);
        data.put("contextdata", contextData);
        DISPATCHED.add(new Event.Builder(state, "com.adobe.eventType.generic.track",
                "com.adobe.eventSource.requestContent").setEventData(data).build());
    }

    /** The events dispatched so far. */
    public static List<Event> dispatchedEvents() {
        // Only this stub has dispatchedEvents and pushIdentifier(), for reading back what the app
        // sent.
        synchronized (DISPATCHED) {
            return new ArrayList<>(DISPATCHED);
        }
    }

    private static volatile String pushIdentifier;

    /** Keeps the push token (as the real SDK hands it to its messaging extension). */
    public static void setPushIdentifier(String token) {
        // Only stored; the real SDK dispatches the token as an event.
        pushIdentifier = token;
    }

    /** The push token last set. */
    public static String pushIdentifier() {
        return pushIdentifier;
    }
}
