/*
 * Abstract data-binding holder for a car row. The subclass constructor hands in an image view, a
 * title text view and a constraint-layout container, and the bound AddCarMobile model is kept in
 * mCar. Subclasses implement setCar, and getCar returns whatever mCar holds, which is null until
 * it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.AddCarMobile;

public abstract class AddCarMobileBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public AddCarMobile mCar;
    public final TextView titleText;
    public final ConstraintLayout container;
    public final ImageView carImage;

    public AddCarMobileBinding(View root, ImageView carImage, TextView titleText,
                               ConstraintLayout container, Object bindingComponent) {
        super(0, root, bindingComponent);
        this.carImage = carImage;
        this.titleText = titleText;
        this.container = container;
    }

    public abstract void setCar(AddCarMobile car);

    public AddCarMobile getCar() {
        return mCar;
    }
}
