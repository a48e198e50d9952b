/*
 * Abstract binding for a list screen that pairs a RecyclerView with an image, a title text, a
 * subtitle text, two AppCompat text views and two LinearLayout panels. The constructor fixes all
 * eight views. Beyond that, the only contract is refreshView(), which subclasses implement.
 * inflate() builds the binding from fragment_my_booking.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView image;
    public final TextView titleText;
    public final LinearLayout topPanel;
    public final AppCompatTextView actionText;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final AppCompatTextView linkText;
    public final LinearLayout bottomPanel;

    static {
      DEFAULT_VALUE = 0;
    }

    /**
     * Panels and texts are mixed in the parameter list (topPanel comes third and bottomPanel
     * last), so callers must match this order rather than the field order.
     */
    public RecyclerListBinding(Object _bindingComponent, View _root,
        ImageView image, TextView titleText, LinearLayout topPanel, AppCompatTextView actionText,
        RecyclerView recyclerView, TextView subtitleText, AppCompatTextView linkText, LinearLayout bottomPanel) {
      super(_bindingComponent, _root, 0);
      this.image = image;
      this.titleText = titleText;
      this.topPanel = topPanel;
      this.actionText = actionText;
      this.recyclerView = recyclerView;
      this.subtitleText = subtitleText;
      this.linkText = linkText;
      this.bottomPanel = bottomPanel;
    }

    /**
     * Declared without a body. Because every view field is final, an implementation can change
     * what the views show but cannot replace the views.
     */
    public abstract void refreshView();

    /** Inflates fragment_my_booking through data binding (the generated XBinding.inflate form). */
    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_my_booking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
