/*
 * Replaces a fragment's arguments with a new Bundle of two string entries and returns the same
 * fragment, so the call chains right after construction.
 */
package app.rewards.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Builds a fragment's arguments from string key/value pairs (the newInstance pattern). */
object FragmentArguments {
    /** Sets [fragment]'s arguments to [key1] = [value1] and [key2] = [value2]; returns the fragment. */
    @JvmStatic
    fun <F : Fragment> setArguments(key1: String, value1: String?, key2: String, value2: String?, fragment: F): F {
        // Any earlier arguments are replaced, not merged, and if key1 equals key2 only value2
        // remains.
        fragment.arguments = Bundle().apply {
            putString(key1, value1)
            putString(key2, value2)
        }
        return fragment
    }
}
