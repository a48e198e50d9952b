package app.tasks

/** Play services' Task under the name the app's code gives it. */
typealias Task = com.google.android.gms.tasks.Task<*>
