/*
 * Holds a car list row: logo and icon images, name and number texts, and the
 * VehicleDetailsResultModel for them. setVehicleDetails is left to subclasses; inflate builds a
 * row from row_mycar_list with the default binding component, cast to this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.VehicleDetailsResultModel;

public abstract class VehicleDetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public VehicleDetailsResultModel mVehicleDetails;

  public final ImageView iconImage;

  public final ImageView logoImage;

  public final TextView nameText;

  public final TextView numberText;

  static {
    DEFAULT_VALUE = 0;
  }

  public VehicleDetailsBinding(View _root,
      ImageView logoImage, ImageView iconImage, TextView nameText, TextView numberText, Object _bindingComponent) {
    // Parameters arrive as root, logo, icon, name, number, component; each is stored by name
    // below, so assignment order does not matter.
    super(0, _root, _bindingComponent);
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.numberText = numberText;
  }

  public abstract void setVehicleDetails(VehicleDetailsResultModel vehicleDetails);

    /** Inflates row_mycar_list through data binding (the generated XBinding.inflate form). */
    public static VehicleDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_mycar_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
