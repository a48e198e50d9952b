// A small stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk), which no registry here serves:
// the outcome of configuring the SDK.
package com.salesforce.marketingcloud.sfmcsdk;

public final class InitializationStatus {
    public enum Status { SUCCESS, FAILURE }

    private final Status status;

    public InitializationStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
