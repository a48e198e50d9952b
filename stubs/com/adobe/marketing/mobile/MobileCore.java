// A small stand-in for the Adobe Experience Platform mobile core, which no registry here serves: it
// keeps the events the app dispatches, in order, instead of handing them to Adobe's extensions.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MobileCore {
    private static final List<Event> DISPATCHED = Collections.synchronizedList(new ArrayList<>());

    private MobileCore() {
    }

    public static void dispatchEvent(Event event) {
        DISPATCHED.add(event);
    }

    /** The events dispatched so far. */
    public static List<Event> dispatchedEvents() {
        synchronized (DISPATCHED) {
            return new ArrayList<>(DISPATCHED);
        }
    }
}
