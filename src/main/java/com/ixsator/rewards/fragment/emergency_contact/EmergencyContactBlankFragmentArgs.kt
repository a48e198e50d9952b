/*
 * Writes the optional contact argument into a Bundle and reads it back, choosing Parcelable or
 * Serializable storage at runtime from the contact class.
 */
package com.ixsator.rewards.fragment.emergency_contact

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixsator.rewards.data_model.EmergencyContacts
import java.io.Serializable

/**
 * Navigation arguments of [EmergencyContactBlankFragment]: the contact to open in the add/update
 * sheet straight away, under the "contact" key (null when the screen is opened plainly).
 */
data class EmergencyContactBlankFragmentArgs(val contact: EmergencyContacts? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        // The check is made on the class, not on the value, so a null contact is still written
        // under the key, as null.
        if (Parcelable::class.java.isAssignableFrom(EmergencyContacts::class.java)) {
            putParcelable("contact", contact as Parcelable?)
        } else {
            putSerializable("contact", contact as Serializable?)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmergencyContactBlankFragmentArgs {
            bundle.classLoader = EmergencyContactBlankFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val contact = if (bundle.containsKey("contact")) bundle.get("contact") as EmergencyContacts? else null
            return EmergencyContactBlankFragmentArgs(contact)
        }
    }
}
