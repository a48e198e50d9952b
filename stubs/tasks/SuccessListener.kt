package tasks

/** Play services tasks' OnSuccessListener, under the name the app gives it. */
typealias SuccessListener<T> = com.google.android.gms.tasks.OnSuccessListener<T>
