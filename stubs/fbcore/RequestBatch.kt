package fbcore

/** The Facebook SDK's GraphRequestBatch under the name the app's code gives it. */
typealias RequestBatch = com.facebook.GraphRequestBatch

/** The Facebook SDK's GraphRequestAsyncTask under the name the app's code gives it. */
typealias RequestTask = com.facebook.GraphRequestAsyncTask

/** The Facebook SDK's FacebookSdk under the name the app's code gives it. */
typealias SdkConfig = com.facebook.FacebookSdk
