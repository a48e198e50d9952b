/*
 * Holds one TextView together with a VehicleDetailsResultModel value; subclasses implement
 * setVehicle, and getVehicle returns the stored field, which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.VehicleDetailsResultModel;

public abstract class VehicleDetailBinding extends ViewDataBinding {

    public final TextView vehicleLabel;

    public VehicleDetailsResultModel mVehicle;

    public VehicleDetailBinding(
            Object bindingComponent,
            View rootView,
            TextView vehicleLabel
    ) {
        // Passes 0 directly where the other bindings pass their DEFAULT_FLAGS constant of the same
        // value.
        super(0, rootView, bindingComponent);

        this.vehicleLabel = vehicleLabel;
    }

    public abstract void setVehicle(VehicleDetailsResultModel vehicle);

    public VehicleDetailsResultModel getVehicle() {
        return mVehicle;
    }
}
