/*
 * Abstract data-binding holder for a popup with an image and a primary text, plus an optional
 * container, action button and secondary text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PopupLayoutBinding extends ViewDataBinding {

    public final ImageView imageView;

    /**
     * Not final: this field, actionButton and secondaryText are set only by the seven-argument
     * constructor.
     */
    public ConstraintLayout container;

    public MaterialButton actionButton;

    public final TextView primaryText;

    public TextView secondaryText;

    /**
     * This form sets only the image and the primary text, so container, actionButton and
     * secondaryText stay null.
     */
    public PopupLayoutBinding(Object bindingComponent, View root, ImageView imageView, TextView primaryText) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.primaryText = primaryText;
    }

    public PopupLayoutBinding(View root, ImageView imageView, TextView primaryText, TextView secondaryText, ConstraintLayout container, MaterialButton actionButton, Object bindingComponent) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.container = container;
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
