// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry here serves.
package com.salesforce.marketingcloud.notifications;

import java.util.Map;

/** A marketing-cloud push notification as the app stores it (read and written with Gson). */
public class NotificationMessage {
    public String id;
    public String title;
    public String alert;
    public String url;
    public Map<String, String> customKeys;

    public String id() {
        return id;
    }

    public String title() {
        return title;
    }

    public String alert() {
        return alert;
    }

    public String url() {
        return url;
    }

    public Map<String, String> customKeys() {
        return customKeys;
    }
}
