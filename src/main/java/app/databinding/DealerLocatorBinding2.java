/*
 * Base binding for a dealer list row holding name, address, distance, type and status text views
 * and an icon, with one variable, a DealerLocatorModel. In RowDealerListingBinding, setModel
 * stores it in mModel and schedules a rebind, and getModel returns the stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.DealerLocatorModel;

public abstract class DealerLocatorBinding2 extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final TextView addressView;

    public final TextView distanceView;

    public final TextView nameView;

    public final TextView typeView;

    public final TextView statusView;

    public final ImageView iconView;

    /**
     * Last model handed to setModel, read on the next binding pass. It is null until set, and
     * getModel returns it as is.
     */
    public DealerLocatorModel mModel;

    public DealerLocatorBinding2(Object _bindingComponent, View _root, TextView addressView, TextView distanceView, TextView nameView, TextView typeView, TextView statusView, ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.addressView = addressView;
        this.distanceView = distanceView;
        this.nameView = nameView;
        this.typeView = typeView;
        this.statusView = statusView;
        this.iconView = iconView;
    }

    public abstract void setModel(DealerLocatorModel dealerLocatorModel);

    public DealerLocatorModel getModel() {
        return mModel;
    }
}
