package listenable

/** Guava's ListenableFuture, under the name the app gives it. */
typealias ListenableFuture<V> = async.ResultFuture<V>
