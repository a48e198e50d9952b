/*
 * Navigation arguments for the WhyToOpt screen. pageTitle defaults to "0", both in the constructor
 * and when fromBundle finds no such key.
 */
package rewards.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class WhyToOptFragmentArgs(
    val pageTitle: String = "0"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhyToOptFragmentArgs {
            bundle.setClassLoader(WhyToOptFragmentArgs::class.java.getClassLoader())
            val __pageTitle : String
            // A key that is present but holds null is rejected with IllegalArgumentException
            // instead of falling back to the default.
            if (bundle.containsKey("pageTitle")) {
                __pageTitle = bundle.getString("pageTitle")
                    ?: throw IllegalArgumentException("Argument \"pageTitle\" is marked as non-null but was passed a null value.")
            } else {
                __pageTitle = "0"
            }
            return WhyToOptFragmentArgs(__pageTitle)
        }
    }
}
