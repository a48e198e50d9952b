package app.rewards.callbacks

/** Prints the stack trace of a failure. */
object StackTraceLogger2 : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    // Prints only; no callback is told of the failure.
    throwable.printStackTrace()
  }
}
