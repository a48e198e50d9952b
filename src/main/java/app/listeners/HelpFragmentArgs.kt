/*
 * Navigation arguments for the help screen: four optional strings, rebuilt from a Bundle by
 * fromBundle, each null when absent.
 */
package app.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class HelpFragmentArgs(
   val bookingTab: String? = null,
   /** Repair order to look up on opening (a deep link or notification passes it). */
   val repairOrderNumber: String? = null,
   val repairMobileNumber: String? = null,
   val repairRegistrationNumber: String? = null
) : NavArgs {

   companion object {

       @JvmStatic
       fun fromBundle(bundle: Bundle): HelpFragmentArgs {
           // Sets this class's loader on the bundle before any value is read from it.
           bundle.setClassLoader(HelpFragmentArgs::class.java.classLoader)
           // Each key is checked before it is read, so a missing key gives null, and a key stored
           // with a null value also gives null.
           return HelpFragmentArgs(
               if (bundle.containsKey("bookingTab")) bundle.getString("bookingTab") else null,
               if (bundle.containsKey("repairOrderNumber")) bundle.getString("repairOrderNumber") else null,
               if (bundle.containsKey("repairMobileNumber")) bundle.getString("repairMobileNumber") else null,
               if (bundle.containsKey("repairRegistrationNumber")) bundle.getString("repairRegistrationNumber") else null
           )
       }
   }
}
