// Stand-in for Adobe Journey Optimizer Messaging (com.adobe.marketing.mobile:messaging), which no registry here serves.
package com.adobe.marketing.mobile;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/** The Adobe push fields of a message's data ("adb_title", "adb_body", ...). */
public class MessagingPushPayload {
    private final Map<String, String> data;

    public MessagingPushPayload(RemoteMessage message) {
        this(message == null ? null : message.getData());
    }

    public MessagingPushPayload(Map<String, String> data) {
        this.data = data == null ? java.util.Collections.<String, String>emptyMap() : data;
    }

    public String getTitle() {
        return data.get("adb_title");
    }

    public String getBody() {
        return data.get("adb_body");
    }

    public String getSound() {
        return data.get("adb_sound");
    }

    public String getChannelId() {
        return data.get("adb_channel_id");
    }

    public String getIcon() {
        return data.get("adb_icon");
    }

    public Map<String, String> getData() {
        return data;
    }
}
