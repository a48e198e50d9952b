/*
 * Holds the views of an emergency contact row (an avatar image and name and phone texts) together
 * with the contact record. Subclasses get the views from the constructor by position and implement
 * setContact. getContact returns mContact, and inflate builds the row's layout through the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.EmergencyContacts;

public abstract class EmergencyContactBinding3 extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView phoneView;

    public EmergencyContactBinding3(Object _bindingComponent, View _root,ImageView emergencyImg,
                                                                              TextView image,TextView message){
        // Parameters map by position: the second becomes nameView and the third phoneView,
        // whatever their names.
        super(0, _root, _bindingComponent);
        this.avatarView = emergencyImg;
        this.nameView = image;
        this.phoneView = message;
    }

    public static final int NO_ID = 0;

    public abstract void setContact(EmergencyContacts detection);

    public EmergencyContacts getContact() {
        return mContact;
    }

    /**
     * Non-final so setContact can replace it, and null by default. Its place after the getter has
     * no effect in Java.
     */
    public EmergencyContacts mContact;

    /** Inflates row_emergency_contact through data binding (the generated XBinding.inflate form). */
    public static EmergencyContactBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding created for that layout is returned as this type. With attachToRoot true,
        // the view is also added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_emergency_contact, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
