/*
 * Abstract data-binding base holding twelve final view references: two constraint layouts, a card,
 * a search field, three image buttons, an image, two material buttons, a spinner and a label. A
 * concrete subclass maps the views and passes them to the constructor, which stores each one
 * unchanged. The static inflate creates an instance from the layout through the default binding
 * component. No bound variables are declared here, so the fields only give callers typed access to
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FuelFilterBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;

    public final CardView cardView;

    public final AppCompatEditText searchEditText;

    public final AppCompatImageButton closeButton;

    public final AppCompatImageButton backButton;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageButton clearButton;

    public final MaterialButton primaryButton;

    public final Spinner stationSpinner;

    public final MaterialButton secondaryButton;

    public final TextView labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FuelFilterBinding(Object bindingComponent, View root,
        ConstraintLayout rootLayout, CardView cardView, AppCompatEditText searchEditText,
        AppCompatImageButton closeButton, AppCompatImageButton backButton,
        AppCompatImageView iconImage, ConstraintLayout contentLayout,
        AppCompatImageButton clearButton, MaterialButton primaryButton, Spinner stationSpinner,
        MaterialButton secondaryButton, TextView labelText) {
        // The last argument, 0, is the count passed to the ViewDataBinding constructor. This
        // binding passes 0 for it.
        super(bindingComponent, root, 0);
        // Parameters arrive in the subclass's order, so swapping two of the same type here, such
        // as the three image buttons, would still compile but point fields at the wrong views.
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.searchEditText = searchEditText;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.clearButton = clearButton;
        this.primaryButton = primaryButton;
        this.stationSpinner = stationSpinner;
        this.secondaryButton = secondaryButton;
        this.labelText = labelText;
    }

    /** Inflates speech_dialog_v1 through data binding (the generated XBinding.inflate form). */
    public static FuelFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root, and the caller attaches
        // getRoot() itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.speech_dialog_v1, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
