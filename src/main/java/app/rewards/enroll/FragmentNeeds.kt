/*
 * Adds extension members: a badge binding's action button under another name, and a per-view-model
 * form flag kept in a synchronized weak map outside the view model.
 */
package app.rewards.enroll

import androidx.lifecycle.MutableLiveData
import app.databinding.BadgeDetailsBinding2
import app.rewards.callbacks.LoyaltyViewModel
import com.google.android.material.button.MaterialButton

/**
 * Names this package's handlers use for the loyalty screens' views and view model state.
 */

/** The badge details' action button (refer now / enquire now). */
val BadgeDetailsBinding2.actionText: MaterialButton get() = actionButton

/**
 * Weak keys let a cleared view model be collected together with its flag, and the synchronized
 * wrapper serialises access from several threads.
 */
private val formValidFlags =
    java.util.Collections.synchronizedMap(java.util.WeakHashMap<LoyaltyViewModel, MutableLiveData<Boolean>>())

/** Set to true once the enquiry form has been sent (the forward dialog's OK), one flag per view model. */
val LoyaltyViewModel.isFormValid: MutableLiveData<Boolean>
    get() = formValidFlags.getOrPut(this) { MutableLiveData<Boolean>() }
