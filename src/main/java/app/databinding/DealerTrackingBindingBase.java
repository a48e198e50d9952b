/*
 * Base binding for one service tracking step: two CircleBackground markers and five text views for
 * one ServiceTracking value. setTracking is left to a subclass, and getTracking returns whatever
 * was stored in mTracking.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.ServiceTracking;
import com.ixsator.rewards.views.CircleBackground;

public abstract class DealerTrackingBindingBase extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final CircleBackground endCircle;

    public final CircleBackground startCircle;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView statusView;

    public final TextView dateView;

    public final TextView detailView;

    /**
     * Null until setTracking stores a value.
     */
    public ServiceTracking mTracking;

    /**
     * The parameters take the start circle first while the fields declare endCircle first, so a
     * subclass must pass views in this parameter order.
     */
    public DealerTrackingBindingBase(Object _bindingComponent, View _root, CircleBackground startCircle, CircleBackground endCircle, TextView titleView, TextView subtitleView, TextView statusView, TextView dateView, TextView detailView) {
        super(0, _root, _bindingComponent);
        this.startCircle = startCircle;
        this.endCircle = endCircle;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.detailView = detailView;
    }

    public abstract void setTracking(ServiceTracking serviceTracking);

    public ServiceTracking getTracking() {
        return mTracking;
    }
}
