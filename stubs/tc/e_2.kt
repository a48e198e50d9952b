package tc

/** Stand-in for FirebaseApp (as the app's code names it), which no registry serves here: only the members this app's code calls. */
class e_2(private val persistenceKey: String) {
    /** getPersistenceKey() */
    fun d(): String = persistenceKey
}
