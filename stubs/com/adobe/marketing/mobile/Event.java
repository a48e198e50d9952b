// A small stand-in for the Adobe Experience Platform mobile SDK, which no registry here serves: an
// event as the app builds it. Nothing is sent anywhere; MobileCore and Edge keep what they get.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class Event {
    private final String name;
    private final String type;
    private final String source;
    private final Map<String, Object> eventData;

    private Event(String name, String type, String source, Map<String, Object> eventData) {
        this.name = name;
        this.type = type;
        this.source = source;
        this.eventData = eventData;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public static final class Builder {
        private final String name;
        private final String type;
        private final String source;
        private Map<String, Object> eventData;

        public Builder(String name, String type, String source) {
            this.name = name;
            this.type = type;
            this.source = source;
        }

        public Builder setEventData(Map<String, Object> data) {
            this.eventData = data;
            return this;
        }

        /**
         * Builds an event with no unique identifier or timestamp, which Adobe's Event gives every
         * event it builds.
         */
        public Event build() {
            return new Event(name, type, source, eventData);
        }
    }
}
