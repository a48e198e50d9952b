// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places), which no registry here serves.
package com.google.android.libraries.places.api;

import android.content.Context;

import java.util.Locale;

/** Initializes the Places API with the app's key. */
public final class Places {
    private static volatile String apiKey;
    private static volatile Locale locale;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key, Locale loc) {
        // The context is ignored; only the key and locale are stored.
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        apiKey = key;
        locale = loc;
    }

    public static synchronized void initialize(Context context, String key) {
        initialize(context, key, Locale.getDefault());
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
