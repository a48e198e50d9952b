/*
 * Abstract binding for a selectable card. It keeps the card, its container layout, title, subtitle
 * and date texts, a radio button, and the current UpcomingData item. setUpcoming is left to a
 * subclass, and inflate creates the binding from its layout using DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.UpcomingData;

public abstract class UpcomingItemBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Holds the current item for the subclass to bind; this class provides no getter for it.
     */
    public UpcomingData mUpcoming;
    public final CardView cardView;
    public final ConstraintLayout containerLayout;
    public final TextView dateView;
    public final RadioButton radioButton;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    /**
     * Views arrive in the order title, subtitle, container, card, date, radio button, which is not
     * the order the fields are declared in.
     */
    public UpcomingItemBinding(Object obj, View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, CardView cardView2, TextView textView3, RadioButton radioButton2) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.containerLayout = constraintLayout;
        this.cardView = cardView2;
        this.dateView = textView3;
        this.radioButton = radioButton2;
    }

    public abstract void setUpcoming(UpcomingData upcomingData);

    /** Inflates select_booking through data binding (the generated XBinding.inflate form). */
    public static UpcomingItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is also added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.select_booking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
