package rb

/** Play services' OnSuccessListener (served), under the shrunk name the app's code gives it. */
typealias h_2 = com.google.android.gms.tasks.OnSuccessListener<Any?>
