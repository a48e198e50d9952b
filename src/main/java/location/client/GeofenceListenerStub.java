/*
 * Concrete type of ListenerRegistry's geofence entries; it adds no members.
 */
package location.client;

import app.location.internal.DeviceOrientationListenerStub;

public final class GeofenceListenerStub extends DeviceOrientationListenerStub {
}
