package app.cameracompat

import android.hardware.camera2.CameraManager

/** Stand-in for CameraX's CameraManagerCompat implementation, which no registry serves here: only the members this app's code calls. */
class CameraManagerCompatImpl(@JvmField val manager: CameraManager)
