/** Stand-in for Firebase components' LazySet, which no registry serves here: only the members this app's code calls. */
package components;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import inject.ValueProvider;

public class LazyProviderSet<T> {
    /** The resolved values; null until they are first read. */
    public volatile Set<Object> values = null;
    /** Providers still waiting to be resolved. */
    public volatile Set<ValueProvider<T>> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
