// A small stand-in for the Adobe Experience Platform Edge extension, which no registry here serves:
// it keeps the events the app sends, in order, instead of sending them to Adobe.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Edge {
    private static final List<ExperienceEvent> SENT = Collections.synchronizedList(new ArrayList<>());

    private Edge() {
    }

    public static void sendEvent(ExperienceEvent event) {
        // Only recorded here; Adobe's Edge sends the event to the Edge Network.
        SENT.add(event);
    }

    /** The events sent so far. */
    public static List<ExperienceEvent> sentEvents() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
