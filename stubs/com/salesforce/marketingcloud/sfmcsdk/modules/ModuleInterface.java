// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry here serves.
package com.salesforce.marketingcloud.sfmcsdk.modules;

/** A module of the SDK (push is the only one the app asks for). */
public interface ModuleInterface {
}
