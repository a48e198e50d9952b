/*
 * Gives typed access to the back button and the contact-prompt container of the empty
 * emergency-contact layout. inflate inflates the layout without attaching, adds it to the parent
 * itself when asked, and passes it to bind. bind finds both views among the root's descendants in
 * order and throws a NullPointerException naming the first id it could not find. The holder stores
 * only what bind hands it; getRoot returns the view bind was given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixsator.rewards.R;

/**
 * View-binding holder of fragment_emergency_contact_blank (EmergencyContactBlankFragment): the back
 * button and the "add a contact" area shown while no emergency contact is saved.
 */
public final class FragmentEmergencyContactBlankBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout contentView;

    public FragmentEmergencyContactBlankBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton, @NonNull ConstraintLayout contentView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentView = contentView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmergencyContactBlankBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, for callers that add getRoot() to a container
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmergencyContactBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root; parent still shapes its layout
        // params.
        View root = inflater.inflate(R.layout.fragment_emergency_contact_blank, parent, false);
        if (attachToParent) {
            // parent is nullable, so attachToParent true with no parent ends in a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmergencyContactBlankBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the block leaves id at the lookup that failed. For example, it is
        // R.id.contentView when the back button exists but the container does not.
        missingId: {
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.contentView;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // rootView itself becomes the root field, cast to ConstraintLayout; a root of another
            // type throws ClassCastException here.
            return new FragmentEmergencyContactBlankBinding((ConstraintLayout) rootView, backButton, contentView);
        }
        // The numeric id is turned into its resource name, so the message points at the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
