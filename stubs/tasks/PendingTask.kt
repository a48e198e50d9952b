package tasks

/** Play services' Task under the name the app's code gives it. */
typealias PendingTask<T> = com.google.android.gms.tasks.Task<T>

/** Play services' TaskCompletionSource under the name the app's code gives it. */
typealias TaskResultSource<T> = com.google.android.gms.tasks.TaskCompletionSource<T>
