// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which no registry here serves.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The messaging entry point: hands out this install's registration token (one random token per
 * process unless a test sets one) and records the topics it is asked to join.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /**
     * The token is made up in-process and getToken hands it back in a finished task, while the SDK
     * fetches it from the FCM backend and that task can fail.
     */
    private volatile String token = "standin-" + UUID.randomUUID();
    private final List<String> subscribedTopics = new ArrayList<>();

    /** The application context (as the shrunk SDK names it); this stand-in is given none. */
    public android.content.Context c;

    /** The Play services RPC (as the shrunk SDK names it); no Play services are known here. */
    public final GmsRpc d = new GmsRpc(new messagingrpc.RpcClient(null, new messagingrpc.RpcClient.Metadata(0)));

    /** shouldRetainProxyNotifications (as the shrunk SDK names it): no proxying here. */
    public boolean k() {
        return false;
    }

    public static synchronized FirebaseMessaging getInstance() {
        // No initialized FirebaseApp is needed here, unlike the SDK.
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    /** The token, fetched blocking (as the shrunk SDK names it). */
    public String a() {
        return token;
    }

    /** Hands proxied notification data on (as the shrunk SDK names it); there is none here. */
    public void g() {
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (subscribedTopics) {
            subscribedTopics.add(topic);
        }
        return Tasks.forResult(null);
    }

    /** The topics joined so far, in order (stand-in only). */
    public List<String> getSubscribedTopics() {
        synchronized (subscribedTopics) {
            return new ArrayList<>(subscribedTopics);
        }
    }

    /** Sets the token getToken hands out (stand-in only, for tests). */
    public void setToken(String token) {
        this.token = token;
    }

    /** isAutoInitEnabled (as the shrunk SDK names it): auto-init is on. */
    public boolean h() {
        return true;
    }

    /** startSyncIfNecessary (as the shrunk SDK names it): no token sync runs here. */
    public void l() {
    }
}
