/*
 * Binds a ServiceAdvisorModel's employee name to the single TextView in a ConstraintLayout row.
 * setAdvisor stores the model and raises bit 0x1, and invalidateAll raises bit 0x2.
 * executeBindings copies and clears the flags under the lock and, if either bit was set, reads the
 * name and passes it to ViewBindings.setTextOrDefault.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.ServiceAdvisorModel;

import app.listeners.ViewBindings;

public final class ServiceAdvisorBinding extends ServiceAdvisorBinding2  {

    // views
    public final TextView employeeName;

    public ServiceAdvisorBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are found by layout tag: slot 0 is the root layout and slot 1 is the
        // employee-name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ServiceAdvisorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // employeeName is declared in this class, so it is set here after the parent constructor
        // returns instead of being passed up.
        this.employeeName = (TextView) bindings[1];
        this.employeeName.setTag(null);
        // Registers the binding on the root, then requests the first rebind once every field is
        // set.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which the 0x3 mask in executeBindings still
                // catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final void setAdvisor(ServiceAdvisorModel advisor) {
        // The model is stored before bit 0x1 is raised, so the rebind the flag schedules reads
        // this model.
        this.mAdvisor = advisor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Stays null when the model is null, and that null is still passed to setTextOrDefault.
        String advisorEmployeeName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets a setAdvisor call made during binding mark a new pass
            // instead of being overwritten.
            mDirtyFlags = 0;
        }
        ServiceAdvisorModel advisor = this.mAdvisor;
        if ((dirtyFlags & 0x3L) != 0) {

                    if (advisor != null) {
                        // read advisor.employeeName
                        advisorEmployeeName = advisor.getEmployeeName();
                    }
        }

                if ((dirtyFlags & 0x3L) != 0) {
                        // The name is applied only on passes where bit 0x1 or 0x2 was set, so an
                        // unchanged binding leaves the text alone.
                        ViewBindings.setTextOrDefault(employeeName, advisorEmployeeName);
                }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advisor
        flag 1 (0x2L): null
    flag mapping end*/
}
