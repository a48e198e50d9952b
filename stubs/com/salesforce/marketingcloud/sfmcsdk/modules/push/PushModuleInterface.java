// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry here serves.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

/** The push module: its registration (contact key) with the marketing cloud. */
public interface PushModuleInterface extends ModuleInterface {
    RegistrationManager getRegistrationManager();
}
