/*
 * Base binding for a banner with an icon and a title, carrying one WhyChooseUsData variable.
 * setWhyChooseUsData is left to a subclass, the getter returns the stored value, and inflate
 * builds the banner from banner_why_choose_us.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.WhyChooseUsData;

public abstract class WhyChooseUsBannerBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final AppCompatImageView iconView;

    public final TextView titleView;

    /**
     * Null until the setter stores a value.
     */
    public WhyChooseUsData mWhyChooseUsData;

    public WhyChooseUsBannerBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, TextView titleView) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setWhyChooseUsData(WhyChooseUsData whyChooseUsData);

    public WhyChooseUsData getWhyChooseUsData() {
        return mWhyChooseUsData;
    }

    /** Inflates banner_why_choose_us through data binding (the generated XBinding.inflate form). */
    public static WhyChooseUsBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast to this type is inferred from the return, so the layout's binding must extend
        // this class or a ClassCastException is thrown here.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.banner_why_choose_us, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
