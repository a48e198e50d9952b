// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry here serves.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

/** Called with the push module once it is ready. */
public interface PushModuleReadyListener {
    void ready(PushModuleInterface module);
}
