// A small stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk), which no registry here serves:
// the device registration, whose contact key the app sets.
package com.salesforce.marketingcloud.registration;

public interface RegistrationManager {
    String getContactKey();

    Editor edit();

    interface Editor {
        Editor setContactKey(String contactKey);

        boolean commit();
    }
}
