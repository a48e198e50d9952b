package concurrent

/** Guava's ListenableFuture (any result type), under the name the app gives it. */
typealias PendingResult = async.ResultFuture<*>
