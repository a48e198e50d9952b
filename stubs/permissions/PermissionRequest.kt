package permissions

/** Stand-in for a permission-request helper of the shrunk code (name as given), which no registry serves here: the dispatcher only lists its listener type. */
class PermissionRequest {
    /** Marks a receiver of permission results. */
    interface PermissionResultListener
}
