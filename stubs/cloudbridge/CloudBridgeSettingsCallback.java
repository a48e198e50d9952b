/** Stand-in for the Facebook SDK's cloud-bridge settings response callback as the shrunk app names it: only the members this app's code calls. */
package cloudbridge;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;

/** Hands the settings response to the SDK's AppEventsCAPIManager, which stores the cloud-bridge credentials. */
public class CloudBridgeSettingsCallback implements GraphRequest.Callback {
    @Override
    public void onCompleted(GraphResponse response) {
        AppEventsCAPIManager.INSTANCE.getCAPIGSettingsFromGraphResponse$facebook_core_release(response);
    }
}
