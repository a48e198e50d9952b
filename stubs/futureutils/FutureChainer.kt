package futureutils

import async.ResultFuture
import java.util.concurrent.Executor

/** Stand-in for CameraX's FutureChain, which no registry serves here: only the members this app's code calls. */
class FutureChainer(@JvmField val future: ResultFuture<*>) {
    /** A step that returns a future of its own. */
    fun interface AsyncStep {
        fun apply(input: Any?): ResultFuture<*>
    }

    /** A future that follows the future [step] returns for this chain's value. */
    fun transformAsync(step: AsyncStep, executor: Executor): ResultFuture<Any?> {
        // Cancelling output cancels neither this chain's future nor the step's future, unlike
        // CameraX's FutureChain.
        val output = ResultFuture<Any?>()
        FutureHelpers.addCallback(future, object : FutureHelpers.Callback {
            override fun onSuccess(result: Any?) {
                try {
                    val next = step.apply(result)
                    FutureHelpers.addCallback(next, object : FutureHelpers.Callback {
                        override fun onSuccess(result: Any?) {
                            output.set(result)
                        }

                        override fun onFailure(error: Throwable) {
                            output.setException(error)
                        }
                    }, executor)
                } catch (e: Exception) {
                    output.setException(e)
                }
            }

            override fun onFailure(error: Throwable) {
                output.setException(error)
            }
        }, executor)
        return output
    }

    companion object {
        @JvmStatic
        fun from(future: ResultFuture<Any?>): FutureChainer = FutureChainer(future)
    }
}
