// Stand-in for Adobe Journey Optimizer Messaging (com.adobe.marketing.mobile:messaging), which no registry here serves.
package com.adobe.marketing.mobile;

import android.content.Intent;

import java.util.Map;

public final class Messaging {
    private Messaging() {
    }

    /**
     * Puts the push message's tracking details (its id and, when present, the Adobe tracking data
     * "_xdm") on the intent opened when the notification is tapped. Returns false without them.
     */
    public static boolean addPushTrackingDetails(Intent intent, String messageId, Map<String, String> data) {
        if (intent == null || messageId == null || messageId.isEmpty() || data == null) {
            return false;
        }
        intent.putExtra("messageId", messageId);
        String xdm = data.get("_xdm");
        if (xdm != null) {
            intent.putExtra("adb_m_xdm", xdm);
        }
        return true;
    }

    /**
     * Records the tap on a push notification (the tracking details addPushTrackingDetails put on
     * the intent) as an event dispatched through MobileCore.
     */
    public static void handleNotificationResponse(Intent intent, boolean applicationOpened, String customActionId) {
        if (intent == null) {
            return;
        }
        java.util.Map<String, Object> data = new java.util.HashMap<>();
        data.put("messageId", intent.getStringExtra("messageId"));
        data.put("applicationOpened", applicationOpened);
        if (customActionId != null) {
            data.put("actionId", customActionId);
        }
        MobileCore.dispatchEvent(new Event.Builder("Push notification interaction event",
                "com.adobe.eventType.messaging", "com.adobe.eventSource.requestContent").setEventData(data).build());
    }
}
