// A small stand-in for the Adobe Experience Platform mobile SDK, which no registry here serves: an
// Experience Data Model event as the app builds it.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {
    private final Map<String, Object> xdmSchema;

    private ExperienceEvent(Map<String, Object> xdmSchema) {
        this.xdmSchema = xdmSchema;
    }

    public Map<String, Object> getXdmSchema() {
        return xdmSchema;
    }

    public static final class Builder {
        private Map<String, Object> xdmSchema;

        public Builder setXdmSchema(Map<String, Object> xdm) {
            this.xdmSchema = xdm;
            return this;
        }

        public ExperienceEvent build() {
            return new ExperienceEvent(xdmSchema);
        }
    }
}
