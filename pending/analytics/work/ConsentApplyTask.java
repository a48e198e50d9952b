/*
 * Applies a consent bundle with source code 0 and the captured time, but only when the app
 * metadata has no Google app id; otherwise it only logs that developer consent alone is used.
 */
package analytics.work;

import android.os.Bundle;
import android.text.TextUtils;

public final class ConsentApplyTask implements Runnable {
    public final UploadHandler handler;
    public final long timeMillis;
    public final Bundle bundle;

    public ConsentApplyTask(UploadHandler service, Bundle bundle, long timeMillis) {
        this.handler = service;
        this.bundle = bundle;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        UploadHandler handler = this.handler;
        String googleApplicationId = handler.appMetadata().googleAppId();
        if (!TextUtils.isEmpty(googleApplicationId)) {
            handler.logger().info.log("Using developer consent only; google app id found");
        } else {
            handler.applyConsent(this.bundle, 0, this.timeMillis);
        }
    }
}
