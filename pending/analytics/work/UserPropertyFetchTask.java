/*
 * Callable that, on the executing thread, checks that the owner's service is ready and its
 * database is initialized. It then returns that database's user properties matching the stored app
 * id, origin and name.
 */
package analytics.work;

import java.util.concurrent.Callable;

public final class UserPropertyFetchTask implements Callable{
    public final String appId;
    public final String origin;
    public final String name;
    public final ServiceHost owner;

    public UserPropertyFetchTask(final ServiceHost owner, final String appId, final String origin, final String name) {
        super();
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        this.owner.service.checkReady();
        final AppDatabase database = this.owner.service.database;
        // The readiness and initialization checks run before the query, so an unready service or
        // database stops the call before any lookup.
        Preconditions.checkInitialized(database);
        return database.getUserProperties(this.appId, this.origin, this.name);
    }
}
