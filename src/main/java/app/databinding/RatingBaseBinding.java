/*
 * Holds the views of a rating dialog: name and price texts, an icon and a RatingBar. It declares
 * no bound variables, so a subclass only has to fill these view fields, and inflate creates the
 * concrete binding through data binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBaseBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final AppCompatTextView nameView;
    public final AppCompatTextView priceView;
    public final ImageView iconView;
    public final RatingBar ratingBar;

    public RatingBaseBinding(Object bindingComponent, View view, AppCompatTextView nameView, AppCompatTextView priceView, ImageView iconView, RatingBar ratingBar) {
        super(0, view, bindingComponent);
        this.nameView = nameView;
        this.priceView = priceView;
        this.iconView = iconView;
        this.ratingBar = ratingBar;
    }

    /** Inflates fragment_rating_dialog through data binding (the generated XBinding.inflate form). */
    public static RatingBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view joins root; the default data binding
        // component is passed through.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_rating_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
