/*
 * Abstract data-binding base for the fragment_fuel_listing layout. It holds a back button, a
 * nested scroll sheet, a banner, an included ProgressHeaderBinding, text and input fields, a
 * button row and an item list. inflate() passes the layout id to ViewDataBinding.inflateInternal
 * with the default component. The constructor only stores the views it receives, and subclasses
 * and callers reach them through these public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScrollFormBinding extends ViewDataBinding {
    public static final int NONE;

    public final AppCompatImageButton buttonBack;

    public final LinearLayoutCompat layoutButtons;

    public final RecyclerView recyclerItems;

    public final NestedScrollView bottomSheetFuelLocator;

    public final TextInputEditText textLocation;

    public final TextInputLayout inputLayout;

    public final TextInputEditText textRange;

    public final ConstraintLayout bannerLayout;

    /**
     * Binding for the included toolbar layout, so its child views are reached through this object
     * rather than as fields here.
     */
    public final ProgressHeaderBinding includedToolbar;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFooter;

    static {
        NONE = 0;
    }

    /**
     * Arguments are positional and several share a type (four TextViews, two TextInputEditTexts),
     * so a swapped pair still compiles but wires the wrong view.
     */
    public ScrollFormBinding(Object _bindingComponent, View _root,
            AppCompatImageButton buttonBack, NestedScrollView bottomSheetFuelLocator,
            ConstraintLayout bannerLayout, ProgressHeaderBinding includedToolbar, TextView textOne, TextView textTwo,
            TextView textThree, TextView textFour, LinearLayoutCompat layoutButtons,
            RecyclerView recyclerItems, TextInputEditText textLocation, TextInputLayout inputLayout,
            TextInputEditText textRange, TextView textFooter) {
        super(1, _root, _bindingComponent);
        this.buttonBack = buttonBack;
        this.bottomSheetFuelLocator = bottomSheetFuelLocator;
        this.bannerLayout = bannerLayout;
        this.includedToolbar = includedToolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.layoutButtons = layoutButtons;
        this.recyclerItems = recyclerItems;
        this.textLocation = textLocation;
        this.inputLayout = inputLayout;
        this.textRange = textRange;
        this.textFooter = textFooter;
    }

    /** Inflates fragment_fuel_listing through data binding (the generated XBinding.inflate form). */
    public static ScrollFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be non-null; with false, root only supplies layout
        // params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_fuel_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
