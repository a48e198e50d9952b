/*
 * Permission helpers for camera and media access whose checks differ by Android version. From API
 * 33 (TIRAMISU) they check the separate media read permissions, and below that they check external
 * storage write access. Both compound checks are built on isPermissionGranted, which returns true
 * when the permission is missing.
 */
package app.listeners

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object PermissionChecks {

    /**
     * Because isPermissionGranted is inverted, this returns true only when the camera permission
     * and the image or storage permission are both granted.
     */
    fun canUseCameraAndStorage(activity: Activity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            !isPermissionGranted(activity, Manifest.permission.CAMERA)
                    && !isPermissionGranted(activity, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            !isPermissionGranted(activity, Manifest.permission.CAMERA)
                    && !isPermissionGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    // Returns true when the permission has NOT been granted.
    fun isPermissionGranted(activity: Activity, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * The same inversion applies here: the result is true only when every listed permission is
     * granted, meaning images, video and audio on API 33 and above, or storage write below it.
     */
    fun hasMediaReadPermissions(activity: FragmentActivity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
           return !isPermissionGranted(activity, Manifest.permission.READ_MEDIA_IMAGES)
                    && !isPermissionGranted(activity, Manifest.permission.READ_MEDIA_VIDEO)
                    && !isPermissionGranted(activity, Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            return !isPermissionGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
