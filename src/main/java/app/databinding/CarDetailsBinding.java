/*
 * Base binding for a car details row that keeps an image and two texts, plus three bound
 * variables: a name string, a CarDetailsAdapter and a CarDetailsModel. The setters are left to
 * subclasses. The getters return the m-prefixed fields directly, so each getter shows whatever a
 * subclass setter stored, or null if nothing was ever written.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.CarDetailsModel;
import adapter.CarDetailsAdapter;

public abstract class CarDetailsBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   /**
    * Null until a subclass writes it; getCarName() returns it unchanged.
    */
   public String mCarName;
   public CarDetailsAdapter mVehicle;
   public final ImageView image;
   public final TextView subtitleText;
   public final TextView titleText;
   public CarDetailsModel mCarDetails;

   static {
      DEFAULT_VALUE = 0;
   }

   public CarDetailsBinding(Object _bindingComponent, View _root,
       ImageView image, TextView subtitleText, TextView titleText) {
      super(0, _root, _bindingComponent);
      this.image = image;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
   }

   /**
    * getCarName() reads mCarName, so the result of this call only shows through the getter if the
    * implementation assigns that field.
    */
   public abstract void setCarName(String carName);

   public String getCarName() {
       return mCarName;
   }

   /**
    * getVehicle() returns mVehicle, so an implementation has to store the adapter there for the
    * getter to see it.
    */
   public abstract void setVehicle(CarDetailsAdapter vehicle);

   public CarDetailsAdapter getVehicle() {
       return mVehicle;
   }

   public abstract void setCarDetails(CarDetailsModel carDetails);

   public CarDetailsModel getCarDetails() {
       return mCarDetails;
   }

    /** Inflates row_car_details through data binding (the generated XBinding.inflate form). */
    public static CarDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_car_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
