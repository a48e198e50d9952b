// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry here serves.
package com.salesforce.marketingcloud.sfmcsdk;

/** The outcome of initializing the SDK. */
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
