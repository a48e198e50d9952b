/*
 * Abstract binding for one vehicle row. It holds two text views and the VehicleDetailsResultModel
 * to show, and leaves setVehicleDetails to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.VehicleDetailsResultModel;

public abstract class VehicleDetailsBinding2 extends ViewDataBinding {
    public static final int NONE;
    public VehicleDetailsResultModel mVehicleDetails;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    /**
     * The first text argument becomes subtitleView and the second becomes titleView, so callers
     * must pass the subtitle first.
     */
    public VehicleDetailsBinding2(Object obj, View view, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.subtitleView = textView;
        this.titleView = textView2;
    }

    public abstract void setVehicleDetails(VehicleDetailsResultModel vehicleDetailsResultModel);

    /** Inflates row_profile_mycars through data binding (the generated XBinding.inflate form). */
    public static VehicleDetailsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is also added to root, following
        // LayoutInflater rules.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_profile_mycars, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
