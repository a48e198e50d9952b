/*
 * Holds view references for three different layouts, one per constructor, under a single type.
 * Every constructor sets primaryText and secondaryView. Only the button-and-image constructor sets
 * labelView, and only the pop-up constructor sets titleText, subtitleText and actionButton. Any
 * field a constructor does not fill stays null, so callers must know which layout they hold.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final View secondaryView;
    /**
     * Set only by the second constructor; null for the other two layouts.
     */
    public AppCompatTextView labelView;

    /** Title, subtitle and action button of fragment_fuel_disclamer_pop_up; null in the other layouts. */
    public TextView titleText;
    public TextView subtitleText;
    public MaterialButton actionButton;

    /**
     * Two-text layout: the second text view is kept as secondaryView through its View type.
     */
    public ButtonTextBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.primaryText = textView;
        this.secondaryView = textView2;
    }

    /**
     * primaryText can hold a button here because AppCompatButton is a TextView subclass; labelView
     * is filled only by this constructor.
     */
    public ButtonTextBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(0, view, obj);
        this.primaryText = appCompatButton;
        this.secondaryView = appCompatImageView;
        this.labelView = appCompatTextView;
    }

    /**
     * The fuel disclaimer pop-up: title, disclaimer text, "T&C Apply" subtitle, a divider and the
     * agree button.
     */
    public ButtonTextBinding(Object obj, View view, TextView titleText, TextView primaryText,
            TextView subtitleText, View secondaryView, MaterialButton actionButton) {
        super(0, view, obj);
        this.titleText = titleText;
        this.primaryText = primaryText;
        this.subtitleText = subtitleText;
        this.secondaryView = secondaryView;
        this.actionButton = actionButton;
    }
}
