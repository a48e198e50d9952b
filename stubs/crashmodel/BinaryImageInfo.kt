/** Stand-in for Firebase Crashlytics' report BinaryImage, which no registry serves here: only the members this app's code calls. */
package crashmodel

data class BinaryImageInfo(val baseAddress: Long, val size: Long, val name: String, val uuid: String?)
