package crash

/** Stand-in for Crashlytics' native component, which no registry serves here: only the members this app's code calls. */
interface NativeComponent
