/*
 * Replaces any arguments the fragment had with a fresh Bundle of two strings. A null value is
 * stored as null, and equal keys leave only value2.
 */
package models

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Sets a fragment's arguments to a Bundle holding two strings, the way the rating dialog is opened
 * from the booking-done and payment-status screens ("param1" = the calling module, "param2").
 */
object ArgumentHelper {
    @JvmStatic
    fun putArguments(key1: String, value1: String?, key2: String, value2: String?, fragment: Fragment) {
        fragment.arguments = Bundle().apply {
            putString(key1, value1)
            putString(key2, value2)
        }
    }
}
