/*
 * Abstract data-binding base for a card with a close button and a spinner, plus a String label
 * variable. setLabel is left to subclasses, and getLabel returns the mLabel field as it stands.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerCardBinding extends ViewDataBinding {
    public final ImageButton buttonClose;

    public final CardView cardContainer;

    public final Spinner spinnerSelect;

    public SpinnerCardBinding(Object _bindingComponent, View _root,
            ImageButton buttonClose, CardView cardContainer, Spinner spinnerSelect) {
        // Passing 0 declares that this layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.buttonClose = buttonClose;
        this.cardContainer = cardContainer;
        this.spinnerSelect = spinnerSelect;
    }

    public abstract void setLabel(String label);

    /** The label variable; stays null because setLabel stores nothing. */
    public String mLabel;

    public String getLabel() {
        return mLabel;
    }
}
