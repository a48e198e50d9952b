/*
 * Abstract data-binding holder for a claim status item: an icon, three text views, and three
 * variables. The variables are the claim status model and two Boolean flags, expanded and
 * selected. Subclasses implement the setters, and the getters return the stored fields, which
 * start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.ClaimStatusModel;

public abstract class ClaimStatusBinding extends ViewDataBinding {

    /**
     * These are boxed Booleans, so they can be null, and the getters return null until a value is
     * assigned.
     */
    public Boolean mExpanded;
    public Boolean mSelected;
    public ClaimStatusModel mClaimStatus;
    public final AppCompatImageView icon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView detailText;

    public ClaimStatusBinding(Object _bindingComponent, View _root, AppCompatImageView icon,
            TextView primaryText, TextView secondaryText, TextView detailText) {
        // No local fields are observed, so the views update only after a setter call.
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.detailText = detailText;
    }

    public abstract void setClaimStatus(ClaimStatusModel claimStatus);

    public ClaimStatusModel getClaimStatus() {
        return mClaimStatus;
    }

    public abstract void setExpanded(Boolean expanded);

    public Boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setSelected(Boolean selected);

    public Boolean getSelected() {
        return mSelected;
    }

}
