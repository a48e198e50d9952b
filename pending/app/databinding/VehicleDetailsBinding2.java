package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.VehicleDetailsResultModel;

/**
 * Base bound from vehicle details, with title and subtitle views.
 */
public abstract class VehicleDetailsBinding2 extends ViewDataBinding {
    public static final int NONE;
    public VehicleDetailsResultModel mVehicleDetails;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    public VehicleDetailsBinding2(Object obj, View view, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * Subclasses store the details and schedule a rebind.
     */
    public abstract void setVehicleDetails(VehicleDetailsResultModel vehicleDetailsResultModel);
}
