/*
 * Checks both location permissions against the fragment's context. When either one is missing, it
 * asks for both through Fragment.requestPermissions with request code 21, so the answer arrives in
 * that fragment's onRequestPermissionsResult and the caller has to try again from there.
 */
package com.ixsator.rewards.fragment.assist

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Location permission gate of the S-Assist dealer list: reports whether both location permissions
 * are granted and, when not, asks for them.
 */
class PermissionHandler(private val host: Fragment) {

    /** True when the location permissions are granted; otherwise they are requested and false is returned. */
    fun permissionsGranted(fragment: Fragment, featureTitle: String): Boolean {
        val context = fragment.requireContext()
        // all needs fine and coarse location both. When only coarse is granted the result is
        // false, and both permissions are asked for again.
        val granted = LOCATION_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) {
            fragment.requestPermissions(LOCATION_PERMISSIONS, REQUEST_CODE)
        }
        return granted
    }

    companion object {
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        /**
         * The fragment that handles the answer has to match this code to tell the location result
         * apart from its other requests.
         */
        const val REQUEST_CODE = 21
    }
}
