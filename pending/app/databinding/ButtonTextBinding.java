package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base for two layouts; the label view is set only by the three-view constructor and stays
 * null otherwise.
 */
public abstract class ButtonTextBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final View secondaryView;
    public AppCompatTextView labelView;

    /**
     * The second text view is stored only as a plain View.
     */
    public ButtonTextBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.primaryText = textView;
        this.secondaryView = textView2;
    }

    /**
     * The button fills the text slot and the image fills the secondary slot.
     */
    public ButtonTextBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(0, view, obj);
        this.primaryText = appCompatButton;
        this.secondaryView = appCompatImageView;
        this.labelView = appCompatTextView;
    }
}
