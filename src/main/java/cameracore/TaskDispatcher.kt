/*
 * Whatever the kind, run casts target to RoadSupportViewModel and reports loading false; a null
 * target or one of another type makes the cast throw.
 */
package cameracore

import app.rewards.callbacks.RoadSupportViewModel
import io.reactivex.functions.Action

/**
 * Completion hook of a dispatcher picked by [kind]; the branch the app's code uses (12, the
 * road-support city lookup) turns the view model's loading indicator off.
 */
class TaskDispatcher(private val kind: Int, private val target: Any?) : Action {
    override fun run() {
        (target as RoadSupportViewModel).loadingCallback?.invoke(false)
    }
}
