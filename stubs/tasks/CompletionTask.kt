package tasks

/** Guava's ListenableFuture as the app's code names it here, backed by the shared ResultFuture stand-in. */
typealias CompletionTask<V> = async.ResultFuture<V>
