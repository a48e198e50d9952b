package addcar

import android.widget.EditText
import app.databinding.FragmentEmergencyContactBottomSheetBinding
import com.google.android.material.textfield.TextInputLayout

/*
 * The click dispatcher of this package names the views of the contact sheet's binding by the
 * names they had in the app's own build; the binding kept the layout's ids. These accessors give
 * the dispatcher's names to the views they stand for.
 */

/** input_name: the contact's name. */
val FragmentEmergencyContactBottomSheetBinding.nameInput: EditText get() = inputName

/** input_phone: the phone field's layout (error shown there). */
val FragmentEmergencyContactBottomSheetBinding.phoneLayout: TextInputLayout get() = inputPhone

/** input_email: the email field's layout (error shown there). */
val FragmentEmergencyContactBottomSheetBinding.emailLayout: TextInputLayout get() = inputEmail
