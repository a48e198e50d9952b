package app.callback

import android.os.HandlerThread
import java.util.concurrent.Executor

/** Stand-in for CameraX's camera-factory thread holder, which no registry serves here: only the members this app's code calls. */
class WorkerThreadHolder(val workerThread: HandlerThread?, val executor: Executor)
