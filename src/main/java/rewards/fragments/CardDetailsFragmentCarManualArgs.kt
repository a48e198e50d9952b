/*
 * Reads the docUrl string argument from a Bundle, using the constructor default when the key is
 * absent.
 */
package rewards.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardDetailsFragmentCarManualArgs(
    val docUrl: String = "kim"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardDetailsFragmentCarManualArgs {
            bundle.setClassLoader(CardDetailsFragmentCarManualArgs::class.java.classLoader)
            val __docUrl : String?
            if (bundle.containsKey("docUrl")) {
                __docUrl = bundle.getString("docUrl")
                // A key that is present but holds null is rejected with IllegalArgumentException
                // instead of falling back to the default.
                if (__docUrl == null) {
                    throw IllegalArgumentException("Argument \"docUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                __docUrl = "kim"
            }
            return CardDetailsFragmentCarManualArgs(__docUrl)
        }
    }
}
