/*
 * Abstract data-binding base whose two constructors differ only in rangeText: the short one passes
 * null, so code reading rangeText must allow for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base of the small item bindings that hold one main view (the banner image of
 * banner_offers, the root of row_parking_list_range) and, for the range row, its range text.
 * The bound item is kept untyped; each subclass reads it as its own model.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    public final View mainView;

    /** The range text of row_parking_list_range; null for layouts without one. */
    public final TextView rangeText;

    /**
     * Public and mutable; it stays null until something assigns it.
     */
    public Object item;

    public ItemBindingBase(Object _bindingComponent, View _root, View mainView) {
        this(_bindingComponent, _root, mainView, null);
    }

    public ItemBindingBase(Object _bindingComponent, View _root, View mainView, TextView rangeText) {
        super(0, _root, _bindingComponent);
        this.mainView = mainView;
        this.rangeText = rangeText;
    }
}
