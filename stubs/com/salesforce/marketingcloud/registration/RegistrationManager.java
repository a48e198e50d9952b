// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry here serves.
package com.salesforce.marketingcloud.registration;

/**
 * This device's registration with the marketing cloud. The stand-in records what it is given: the
 * contact key of the last committed edit.
 */
public class RegistrationManager {
    private volatile String contactKey;

    public String getContactKey() {
        return contactKey;
    }

    public Editor edit() {
        return new Editor();
    }

    /** Collects changes; commit() applies them. */
    public class Editor {
        private String pendingContactKey;

        public Editor setContactKey(String contactKey) {
            this.pendingContactKey = contactKey;
            return this;
        }

        public boolean commit() {
            if (pendingContactKey != null) contactKey = pendingContactKey;
            return true;
        }
    }
}
