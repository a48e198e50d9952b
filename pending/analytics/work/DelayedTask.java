/*
 * Task that chooses one of two actions on its target, based on an integer type fixed at
 * construction. Type 0 runs a delayed handler. Any other value treats the target as an upload
 * service, makes sure it is initialized, logs, and starts an upload through its host.
 */
package analytics.work;

import core.AppContext;

public final class DelayedTask extends Task {
    public final int taskType;
    public final AppContext target;

    public DelayedTask(final AppContext target, final AppController appController, final int taskType) {
        super(appController);
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void runTask() {
        // The target is cast to match the type, so callers must pair 0 with an UploadHandler and
        // any other value with an UploadService, or the cast throws.
        switch (this.taskType) {
            case 0: {
                ((UploadHandler)this.target).runDelayed();
                return;
            }
            default: {
                final UploadService uploadService = (UploadService)this.target;
                // Initialization is ensured before the logger and host are used.
                uploadService.ensureInitialized();
                uploadService.logger().verboseLog.log("Starting upload from DelayedRunnable");
                uploadService.host.uploadData();
                return;
            }
        }
    }
}
