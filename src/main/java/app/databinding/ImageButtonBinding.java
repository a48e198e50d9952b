/*
 * Holds one ImageButton from a layout for a ViewDataBinding subclass; it has no model variable and
 * no inflate helper, so the view reference is its only state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final ImageButton actionButton;

    public static final int DEFAULT_FLAGS = 0;

    public ImageButtonBinding(
            Object bindingComponent,
            View rootView,
            ImageButton actionButton
    ) {
        super(DEFAULT_FLAGS, rootView, bindingComponent);

        this.actionButton = actionButton;
    }
}
