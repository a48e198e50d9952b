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

    private volatile String token = "standin-" + UUID.randomUUID();
    private final List<String> subscribedTopics = new ArrayList<>();

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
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
}
