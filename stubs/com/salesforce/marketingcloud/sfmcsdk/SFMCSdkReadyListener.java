// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry here serves.
package com.salesforce.marketingcloud.sfmcsdk;

/** Called with the SDK once it is ready. */
public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
