/*
 * Binds a VehicleDetailsResultModel onto a row with a vehicle label and a color text. setVehicle
 * stores the model, sets dirty bit 1, notifies observers and requests a rebind, while
 * invalidateAll sets bit 2. On a pass with either bit set, executeBindings reads the model's
 * color, model and registration. It writes the color through ViewBindings.setTextOrDefault and
 * joins model and registration into one label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.VehicleDetailsResultModel;

public final class VehicleDetailBinding2 extends VehicleDetailBinding {

    /**
     * Kept here rather than in the base class, which receives only the label from slot 1.
     */
    public final TextView colorText;
    public long mDirtyFlags;

    public VehicleDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the label at 1 and the color text at 2; no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private VehicleDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.colorText = (TextView) bindings[2];
        this.colorText.setTag((Object) null);
        this.vehicleLabel.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        String p_Color;
        String p_RegOUT;
        String p_Model;
        String model;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VehicleDetailsResultModel vehicle = this.mVehicle;
        // Mask 3 tests bit 1 (vehicle) and bit 2 (all). It is computed once and reused for the
        // view updates below.
        long j2 = dirtyFlags & 3;
        if (j2 != 0) {
            // A null vehicle leaves the color, model and registration all null.
            if (vehicle != null) {
               String p_RegOUT2 = vehicle.getP_RegOUT();
               String p_Model2 = vehicle.getP_Model();
               p_RegOUT = p_RegOUT2;
               p_Color = vehicle.getP_Color();
               p_Model = p_Model2;
            } else {
                p_RegOUT = null;
                p_Model = null;
                p_Color = null;
            }
            // The model text, a dash and a space, then the registration; for example, model A and
            // registration B give "A- B".
            model = p_Model + "- " + p_RegOUT;
        } else {
             p_Color = null;
            model = null;
        }
        if (j2 != 0) {
            ViewBindings.setTextOrDefault(this.colorText, p_Color);
            TextViewBindingAdapter.setText(this.vehicleLabel, model);
        }
    }

    @Override
    public final void setVehicle(VehicleDetailsResultModel vehicle) {
        this.mVehicle = vehicle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

}
