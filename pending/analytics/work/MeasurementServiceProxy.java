/*
 * Client-side binder proxy for the measurement service interface. Every method follows the same
 * pattern: obtain a data parcel from the base class, write the arguments in a fixed order, and
 * send it with a transaction code. Methods with no result use transactVoid. The others use
 * transactForReply, read the result from the reply parcel and then recycle it. Each of the 21
 * methods uses a different code, and the remote side reads arguments in the order they are written
 * here, so neither codes nor write order can change on one side alone.
 */
package analytics.work;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppInfoParcel;
import com.google.android.gms.measurement.internal.ConditionalPropertyParcel;
import com.google.android.gms.measurement.internal.EventParamsParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.TriggerEventParcel;
import com.google.android.gms.measurement.internal.UserPropertyParcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends com.google.android.gms.internal.measurement.ServiceProxyBase implements MeasurementServiceInterface {
    public MeasurementServiceProxy(final IBinder binder) {
        // The interface descriptor given to the base class must match the one the remote binder
        // expects.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void setConditionalProperty(final ConditionalPropertyParcel property, final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        // The property is written before the app info; the receiver reads them in this order.
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, property);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        this.transactVoid(data, 12);
    }

    @Override
    public final void setUserProperty(final UserPropertyParcel property, final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, property);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        this.transactVoid(data, 2);
    }

    @Override
    public final List<ConditionalPropertyParcel> getConditionalProperties(final String origin, final String name, final AppInfoParcel appInfo) throws RemoteException {
        // Strings go in before the app info parcelable, following the declared parameter order.
        final Parcel data = this.newData();
        data.writeString(origin);
        data.writeString(name);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        final Parcel reply = this.transactForReply(data, 16);
        // The typed list is built from the reply before recycling it, because a recycled parcel
        // must not be read again.
        final ArrayList list = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void resetAnalyticsData(final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        this.transactVoid(data, 26);
    }

    @Override
    public final void registerApp(final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        // Registering and unregistering carry the same single app-info payload and differ only in
        // their transaction codes.
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data,  appInfo);
        this.transactVoid(data, 4);
    }

    @Override
    public final void unregisterApp(final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data,  appInfo);
        this.transactVoid(data, 18);
    }

    @Override
    public final EventParamsParcel getAppMetadata(final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        final Parcel reply = this.transactForReply(data, 21);
        // The reply is decoded with the EventParamsParcel creator, so the remote side must write
        // that parcel type.
        final EventParamsParcel eventParams = com.google.android.gms.internal.measurement.ParcelHelper.readParcelable(reply, EventParamsParcel.CREATOR);
        reply.recycle();
        return eventParams;
    }

    @Override
    public final void logEventAt(final long timestamp, final String appId, final String origin, final String name) throws RemoteException {
        final Parcel data = this.newData();
        data.writeLong(timestamp);
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(name);
        this.transactVoid(data, 10);
    }

    @Override
    public final String getAppInstanceId(final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        final Parcel reply = this.transactForReply(data, 11);
        // The result is read as a single string from the reply.
        final String appInstanceId = reply.readString();
        reply.recycle();
        return appInstanceId;
    }

    @Override
    public final List<ConditionalPropertyParcel> getConditionalPropertiesByOrigin(final String appId, final String origin, final String name) throws RemoteException {
        // Unlike getConditionalProperties, this variant sends an app id string in place of an app
        // info parcelable.
        final Parcel data = this.newData();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(name);
        final Parcel reply = this.transactForReply(data, 17);
        final ArrayList list = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setDefaultEventParameters(final Bundle bundle, final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        // The bundle is written first and the app info second.
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, bundle);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        this.transactVoid(data, 28);
    }

    @Override
    public final List getTriggerEvents(final Bundle bundle, final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        // The write order here is app info and then bundle, the reverse of the parameter order and
        // of the other bundle methods, so it must not be reordered to match them.
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, bundle);
        final Parcel reply = this.transactForReply(data, 24);
        // The reply is a typed list of trigger-event parcels.
        final ArrayList list = reply.createTypedArrayList(TriggerEventParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setConsentSettings(final Bundle bundle, final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        // Same bundle-then-app-info layout as setDefaultEventParameters, but sent with its own
        // code.
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, bundle);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        this.transactVoid(data, 19);
    }

    @Override
    public final void onUploadRequested(final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        // Payload is the app info alone, like the other single-argument calls below.
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        this.transactVoid(data, 6);
    }

    @Override
    public final void clearAppData(final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        this.transactVoid(data, 25);
    }

    @Override
    public final byte[] getEventBytes(final EventParcel event, final String appId) throws RemoteException {
        final Parcel data = this.newData();
        // The event parcelable comes before the app id string.
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, event);
        data.writeString(appId);
        final Parcel reply = this.transactForReply(data, 9);
        // The reply holds a byte array that is read whole before the reply is recycled.
        final byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void logEvent(final EventParcel event, final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, event);
        // Event first, then app info; no reply is read.
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        this.transactVoid(data, 1);
    }

    @Override
    public final void clearSession(final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        this.transactVoid(data, 27);
    }

    @Override
    public final List<UserPropertyParcel> getUserProperties(final String origin, final String name, final boolean includeAll, final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        data.writeString(origin);
        data.writeString(name);
        final ClassLoader classLoader = com.google.android.gms.internal.measurement.ParcelHelper.classLoader;
        // The boolean travels as an int: 1 for true, 0 for false. It sits between the strings and
        // the app info.
        data.writeInt(includeAll ? 1 : 0);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        final Parcel reply = this.transactForReply(data, 14);
        final ArrayList list = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void onAppBackground(final AppInfoParcel appInfo) throws RemoteException {
        final Parcel data = this.newData();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, appInfo);
        this.transactVoid(data, 20);
    }

    @Override
    public final List<UserPropertyParcel> getUserPropertiesByOrigin(final String appId, final String origin, final String name, final boolean includeAll) throws RemoteException {
        final Parcel data = this.newData();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(name);
        final ClassLoader classLoader = com.google.android.gms.internal.measurement.ParcelHelper.classLoader;
        // Same 1/0 encoding, but here it is the last field and no app info follows it.
        data.writeInt(includeAll ? 1 : 0);
        final Parcel reply = this.transactForReply(data, 15);
        final ArrayList list = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }
}
