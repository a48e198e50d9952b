// A small stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk), which no registry here serves:
// the common type of the SDK's modules.
package com.salesforce.marketingcloud.sfmcsdk.modules;

public interface ModuleInterface {
}
