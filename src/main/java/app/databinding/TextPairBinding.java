/*
 * Abstract data-binding holder for a layout with two AppCompatTextViews. It has an inflate helper
 * for popup_cdp_consent that uses the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final AppCompatTextView secondText;

    public final AppCompatTextView firstText;

    public TextPairBinding(Object bindingComponent, View root, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1) {
        super(0, root, bindingComponent);
        // The first view argument becomes secondText and the second becomes firstText, so callers
        // must pass them in that order.
        this.secondText = appCompatTextView;
        this.firstText = appCompatTextView1;
    }

    /** Inflates popup_cdp_consent through data binding (the generated XBinding.inflate form). */
    public static TextPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // On return the inflated binding is cast to TextPairBinding.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.popup_cdp_consent, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
