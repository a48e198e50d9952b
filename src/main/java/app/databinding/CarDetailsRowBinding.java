/*
 * Binds a car details row: a card whose image, title and subtitle show fields of a
 * CarDetailsModel, and whose image background depends on the car name. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * pending bits under the lock, and it updates only the views whose inputs changed. A click on the
 * card goes through a ClickHandler to onClick, which forwards it to the vehicle adapter's handler
 * along with the current car details.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapter.CarDetailsAdapter;
import adapter.CarDetailsHandler;
import app.listeners.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixsator.rewards.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class CarDetailsRowBinding extends CarDetailsBinding implements ClickHandler.ClickListener  {

    // all bits set: everything needs binding
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    public final ClickHandler mCallback7;

    public CarDetailsRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 tagged views into an array indexed by binding slot,
        // and the private constructor casts those slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CarDetailsRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find these views are cleared once the views are mapped.
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Instead of being cleared, both text views get the tag_for_start_padding_divider string
        // as their tag.
        this.titleText.setTag(this.titleText.getResources().getString(R.string.tag_for_start_padding_divider));
        this.subtitleText.setTag(this.subtitleText.getResources().getString(R.string.tag_for_start_padding_divider));
        // Storing the binding on the root lets it be fetched from the view later.
        root.setTag(R.id.dataBinding, this);
        // The ClickHandler is given this binding as its listener, so card clicks come back to
        // onClick.
        mCallback7 = new ClickHandler(this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a setter that runs during binding
        // marks new work instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so every view in this pass uses the same snapshot.
        com.ixsator.rewards.data_model.CarDetailsModel carDetails = this.mCarDetails;
        java.lang.String carName = this.mCarName;
        java.lang.String carDetailsTitle = null;
        java.lang.String carDetailsDescription = null;
        int javaLangBooleanFalseCarNameEXCMViewBackgroundRowNexaCarBgViewBackgroundRowArenaCarBg = 0;
        int carDetailsIconId = 0;
        android.graphics.drawable.Drawable mboundView1AndroidBackgroundImageViewMRowNexaCarBgMboundView1AndroidBackgroundAndroidDrawableImageViewMRowArenaCarBg = null;
        boolean javaLangBooleanFalseCarNameEXCM = false;

        // 0xa covers the car details bit 0x2 and the full-rebind bit 0x8. A null model leaves the
        // title and description null and the icon id 0.
        if ((dirtyFlags & 0xaL) != 0) {
                if (carDetails != null) {
                    // read carDetails.title
                    carDetailsTitle = carDetails.getTitle();
                    // read carDetails.iconId
                    carDetailsIconId = carDetails.getIconId();
                    // read carDetails.description
                    carDetailsDescription = carDetails.getDescription();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read carName.equals("EXC")
                javaLangBooleanFalseCarNameEXCM = "EXC".equals(carName);
            // Records the chosen branch in the local copy: 0x20 for EXC, 0x10 for anything else.
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangBooleanFalseCarNameEXCM) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read carName.equals("EXC") ? @drawable/row_nexa_car_bg : @drawable/row_arena_car_bg
                javaLangBooleanFalseCarNameEXCMViewBackgroundRowNexaCarBgViewBackgroundRowArenaCarBg = ((javaLangBooleanFalseCarNameEXCM) ? (com.ixsator.rewards.R.drawable.row_nexa_car_bg) : (com.ixsator.rewards.R.drawable.row_arena_car_bg));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // AppCompatResources resolves the drawable id through the image view's context.
            mboundView1AndroidBackgroundImageViewMRowNexaCarBgMboundView1AndroidBackgroundAndroidDrawableImageViewMRowArenaCarBg = AppCompatResources.getDrawable(this.image.getContext(), javaLangBooleanFalseCarNameEXCMViewBackgroundRowNexaCarBgViewBackgroundRowArenaCarBg);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The title view shows the model's description and the subtitle view shows its title.
            // setImage receives the icon resource id, which is 0 when the model is null.
            ViewBindings.setImage(this.image, carDetailsIconId);
            TextViewBindingAdapter.setText(this.titleText, carDetailsDescription);
            TextViewBindingAdapter.setText(this.subtitleText, carDetailsTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.image.setBackground(mboundView1AndroidBackgroundImageViewMRowNexaCarBgMboundView1AndroidBackgroundAndroidDrawableImageViewMRowArenaCarBg);
        }
        // Only the full-rebind bit attaches the listener, because the handler object never changes
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
    }

    /**
     * Reads the vehicle and car details at click time, so it uses the latest values that were set.
     * If the vehicle or its handler is null, the click does nothing.
     */
    @Override
    public final void onClick(View callbackArg_0) {
        // localize variables for thread safety
        CarDetailsAdapter vehicle = this.mVehicle;
        com.ixsator.rewards.data_model.CarDetailsModel carDetails = this.mCarDetails;
        boolean vehicleJavaLangObjectNull = false;

        vehicleJavaLangObjectNull = (vehicle) != (null);
        if (vehicleJavaLangObjectNull) {
            CarDetailsHandler handler = vehicle.handler;
            if (handler != null) {
                handler.onCarClick(callbackArg_0, carDetails);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Resets the flags to the full-rebind bit alone. Every block in executeBindings tests
            // a mask that includes 0x8, so all of them run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The vehicle is read only in onClick, at click time, so its bit 0x1 drives no view update.
     */
    @Override
    public final void setVehicle(@Nullable CarDetailsAdapter Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange tells this binding's observers that a property changed, and requestRebind
        // schedules executeBindings.
        notifyChange();
        super.requestRebind();
    }
    /**
     * Bit 0x4 reruns the background selection for the image.
     */
    @Override
    public final void setCarName(@Nullable java.lang.String CarName) {
        this.mCarName = CarName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns the title, description and icon updates.
     */
    @Override
    public final void setCarDetails(@Nullable com.ixsator.rewards.data_model.CarDetailsModel CarDetails) {
        this.mCarDetails = CarDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }
}
