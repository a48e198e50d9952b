// A small stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk), which no registry here serves:
// the callback that receives the SDK once it is ready.
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
