/** Stand-in for CameraX's Config.Option (AutoValue), which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

class b_2(@JvmField val token: Any?, @JvmField val valueClass: Class<*>, @JvmField val id: String)
