/** Stand-in for CameraX camera2's camera info implementation, which no registry serves here: only the members this app's code calls. */
package y

open class n_2
