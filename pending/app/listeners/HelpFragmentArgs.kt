package app.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class HelpFragmentArgs(
   val bookingTab: String? = null
) : NavArgs {

   companion object {

       @JvmStatic
       fun fromBundle(bundle: Bundle): HelpFragmentArgs {
           // Sets the class loader before any value is read from the bundle.
           bundle.setClassLoader(HelpFragmentArgs::class.java.classLoader)
           return HelpFragmentArgs(
               if (bundle.containsKey("bookingTab")) bundle.getString("bookingTab") else null
           )
       }
   }
}
