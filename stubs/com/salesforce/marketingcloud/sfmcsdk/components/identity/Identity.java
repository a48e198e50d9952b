// A small stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk), which no registry here serves:
// keeps the profile id the app sets instead of sending it to Marketing Cloud.
package com.salesforce.marketingcloud.sfmcsdk.components.identity;

public final class Identity {
    private volatile String profileId;

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileId() {
        return profileId;
    }
}
