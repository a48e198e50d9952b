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
}
