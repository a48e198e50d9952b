/*
 * Runnable that, when run, copies the owner's pending flag into its synced flag.
 */
package analytics.work;

public final class FlagSyncRunnable implements Runnable {
    public final LoyaltyResultHandler owner;

    public FlagSyncRunnable(final LoyaltyResultHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        final LoyaltyResultHandler owner = this.owner;
        owner.syncedFlag = owner.pendingFlag;
    }
}
