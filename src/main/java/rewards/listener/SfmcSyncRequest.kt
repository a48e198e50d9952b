/*
 * The SDK calls ready only after it has initialised, so the contact key is set at that point;
 * svocId is fixed when the request is built.
 */
package rewards.listener

import app.listeners.ContactKeySetter
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

/**
 * Sent to the Marketing Cloud SDK after sign-in: once the SDK is ready, the push module's contact
 * key becomes the signed-in customer's SVOC id (through [ContactKeySetter]).
 */
class SfmcSyncRequest(private val svocId: String) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(ContactKeySetter(svocId))
    }
}
