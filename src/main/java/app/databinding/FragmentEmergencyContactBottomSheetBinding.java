/*
 * Holds the nine required views of the add/update contact sheet: a label, an image, a plain name
 * field, the phone and e-mail inputs, and the add and update buttons. Each input is held both as a
 * TextInputLayout and as its TextInputEditText. inflate inflates the sheet without attaching,
 * attaches it to the parent itself if asked, and delegates to bind. bind looks each view up among
 * the root's descendants in a fixed order. Through the labeled block it reports only the first
 * missing one, by its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixsator.rewards.R;

/**
 * View-binding holder of fragment_emergency_contact_bottom_sheet (AddContactBottomSheet): name, phone and e-mail inputs with the add and update buttons.
 */
public final class FragmentEmergencyContactBottomSheetBinding {

    /**
     * Kept private and exposed through getRoot; bind sets it to the very view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** labelAddContact */
    @NonNull
    public final TextView labelAddContact;

    /** imageContact */
    @NonNull
    public final ImageView imageContact;

    /** inputName */
    @NonNull
    public final EditText inputName;

    /** inputPhone */
    @NonNull
    public final TextInputLayout inputPhone;

    /** editPhone */
    @NonNull
    public final TextInputEditText editPhone;

    /** inputEmail */
    @NonNull
    public final TextInputLayout inputEmail;

    /** editEmail */
    @NonNull
    public final TextInputEditText editEmail;

    /** btnAddContact */
    @NonNull
    public final MaterialButton btnAddContact;

    /** btnUpdateContact */
    @NonNull
    public final MaterialButton btnUpdateContact;

    public FragmentEmergencyContactBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelAddContact, @NonNull ImageView imageContact, @NonNull EditText inputName, @NonNull TextInputLayout inputPhone, @NonNull TextInputEditText editPhone, @NonNull TextInputLayout inputEmail, @NonNull TextInputEditText editEmail, @NonNull MaterialButton btnAddContact, @NonNull MaterialButton btnUpdateContact) {
        this.rootView = rootView;
        this.labelAddContact = labelAddContact;
        this.imageContact = imageContact;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.editPhone = editPhone;
        this.inputEmail = inputEmail;
        this.editEmail = editEmail;
        this.btnAddContact = btnAddContact;
        this.btnUpdateContact = btnUpdateContact;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmergencyContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; no parent is given, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmergencyContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so the returned view is the inflated root and
        // bind receives it rather than the parent.
        View root = inflater.inflate(R.layout.fragment_emergency_contact_bottom_sheet, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmergencyContactBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the fixed order below and stop at the first null, so a layout missing
        // several views reports only the earliest one.
        missingId: {
            id = R.id.labelAddContact;
            TextView labelAddContact = ViewBindings.findChildViewById(rootView, id);
            if (labelAddContact == null) {
                break missingId;
            }
            id = R.id.imageContact;
            ImageView imageContact = ViewBindings.findChildViewById(rootView, id);
            if (imageContact == null) {
                break missingId;
            }
            // The name is found as a plain EditText, unlike the phone and e-mail inputs, which
            // come as layout-and-edit-text pairs.
            id = R.id.inputName;
            EditText inputName = ViewBindings.findChildViewById(rootView, id);
            if (inputName == null) {
                break missingId;
            }
            // The phone input is bound twice, as a TextInputLayout and as a TextInputEditText with
            // separate ids. The text lives in editPhone, while a TextInputLayout carries hints and
            // error messages.
            id = R.id.inputPhone;
            TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) {
                break missingId;
            }
            id = R.id.editPhone;
            TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }
            // The e-mail input follows the same pattern: inputEmail is the TextInputLayout and
            // editEmail holds the text.
            id = R.id.inputEmail;
            TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }
            id = R.id.editEmail;
            TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }
            id = R.id.btnAddContact;
            MaterialButton btnAddContact = ViewBindings.findChildViewById(rootView, id);
            if (btnAddContact == null) {
                break missingId;
            }
            // Both buttons are required, so bind fails if either id is absent from the layout.
            id = R.id.btnUpdateContact;
            MaterialButton btnUpdateContact = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateContact == null) {
                break missingId;
            }
            // The cast of rootView to ConstraintLayout comes last, so a wrong root type shows up
            // as ClassCastException only when every child was found.
            return new FragmentEmergencyContactBottomSheetBinding((ConstraintLayout) rootView, labelAddContact, imageContact, inputName, inputPhone, editPhone, inputEmail, editEmail, btnAddContact, btnUpdateContact);
        }
        // The id left by the failed lookup is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
