// A small stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk), which no registry here serves:
// the push module, as far as the app uses it.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

public interface PushModuleInterface extends ModuleInterface {
    RegistrationManager getRegistrationManager();
}
