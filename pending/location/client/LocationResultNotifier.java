package location.client;

import app.location.internal.ClaimItemClickListener;
import com.google.android.gms.location.LocationResult;
import apiinternal.ListenerHolder;

/**
 * Delivers a location result to a listener on its holder's thread.
 */
public final class LocationResultNotifier implements ListenerHolder.Notifier {
    public final LocationResult result;

    public LocationResultNotifier(LocationResult locationResult) {
        this.result = locationResult;
    }

    @Override // apiinternal.ListenerHolder.Notifier
    public final void notifyListener(Object obj) {
        ((ClaimItemClickListener) obj).onLocationResult(this.result);
    }

    /**
     * A failed delivery is dropped without retry.
     */
    @Override // apiinternal.ListenerHolder.Notifier
    public final void onNotifyListenerFailed() {
    }
}
