/*
 * Holds one configuration flag with a default, an optional reader and a cache that is shared with
 * every flag in AppModuleConfig.allFlags. getValue prefers a caller override and then falls back
 * to the default, the cached value or a fresh read. A fresh read first rewrites the cache of every
 * registered flag under the shared static lock.
 */
package analytics.work;

public final class CachedFlag<V> {
    /**
     * Shared by all instances; it guards both the cache read and each cache write in getValue.
     */
    public static final Object refreshLock = new Object();
    public final Object lock;
    public final V defaultValue;
    public final String name;
    public final FlagReader<V> fallbackReader;
    public volatile V cachedValue;

    public CachedFlag() {
        throw null;
    }

    /**
     * Returns the override when given, the cached value on the main thread, and otherwise
     * refreshes the cache of all flags and reads this flag's current value.
     */
    public final V getValue(V localOverride) {
        synchronized (this.lock) {
        }
        if (localOverride != null) {
            return localOverride;
        }
        if (com.adobe.marketing.mobile.internal.util.h_2.c == null) {
            return this.defaultValue;
        }
        synchronized (refreshLock) {
            // When this check holds, which is the same condition that makes the refresh loop
            // throw, the cache is used instead of refreshing, and a null cache yields the default.
            if (z4.a_2.b()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            // Each registered flag's cache is overwritten, with null when the flag has no reader
            // or its reader throws IllegalStateException. A SecurityException stops the loop and
            // leaves the remaining flags unchanged.
            for (CachedFlag flag : AppModuleConfig.allFlags) {
                if (z4.a_2.b()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object remoteValue = null;
                try {
                    FlagReader fallback = flag.fallbackReader;
                    if (fallback != null) {
                        remoteValue = fallback.read();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (refreshLock) {
                    flag.cachedValue = remoteValue;
                }
            }
        } catch (SecurityException e) {
        }

        // Read this flag's value directly
        if (this.fallbackReader == null) {
            return this.defaultValue;
        }
        // The caller gets a fresh read rather than the value just cached, and either exception
        // maps to the default.
        try {
            return this.fallbackReader.read();
        } catch (SecurityException e) {
            return this.defaultValue;
        } catch (IllegalStateException e) {
            return this.defaultValue;
        }
    }

    public CachedFlag(String name, Object defaultValue, FlagReader fallbackReader) {
        this.lock = new Object();
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = (V) defaultValue;
        this.fallbackReader = fallbackReader;
    }
}
