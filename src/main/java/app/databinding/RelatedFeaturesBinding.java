/*
 * Abstract data-binding holder for a related-features item with one icon and one variable.
 * Subclasses implement the variable's setter, and the getter returns the stored field, which is
 * null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.RelatedFeaturesData;

public abstract class RelatedFeaturesBinding extends ViewDataBinding {

    public final AppCompatImageView icon;


    public RelatedFeaturesData mRelatedFeatures;

    public RelatedFeaturesBinding(Object _bindingComponent, View _root, AppCompatImageView icon) {
        // Zero observed local fields.
        super(0, _root, _bindingComponent);
        this.icon = icon;
    }


    public abstract void setRelatedFeatures(RelatedFeaturesData relatedFeatures);

    public RelatedFeaturesData getRelatedFeatures() {
        return mRelatedFeatures;
    }

}
