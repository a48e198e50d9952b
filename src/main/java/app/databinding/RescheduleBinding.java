/*
 * Binds an AppointmentModel onto a reschedule screen: the advisor name, the dealer's joined
 * address and the dealer name go into three text views. The other looked-up views are handed to
 * AppointmentDetailsBinding or kept as locals. setAppointment stores the model, sets bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock and rebinds when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.AppointmentModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;

public final class RescheduleBinding extends AppointmentDetailsBinding {

    public static final SparseIntArray viewIndexMap;

    /**
     * All bits are set at construction, and invalidateAll in the constructor narrows them to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.backReschedule, 4);
        viewIndexMap.put(R.id.tvCarName, 5);
        viewIndexMap.put(R.id.labelServiceReschedule, 6);
        viewIndexMap.put(R.id.tvDealerDetailsLabel, 7);
        viewIndexMap.put(R.id.tvServiceTypeLabel, 8);
        viewIndexMap.put(R.id.tvServiceType, 9);
        viewIndexMap.put(R.id.label_advisor, 10);
        viewIndexMap.put(R.id.label_change_advisor_reschedule, 11);
        viewIndexMap.put(R.id.label_service_date_time_reschedule, 12);
        viewIndexMap.put(R.id.text_date_reschedule, 13);
        viewIndexMap.put(R.id.text_time_reschedule, 14);
        viewIndexMap.put(R.id.tvRescheduleDescription, 15);
        viewIndexMap.put(R.id.btn_update, 16);
        viewIndexMap.put(R.id.btn_cancel, 17);
    }

    public RescheduleBinding(DataBindingComponent bindingComponent, View view) {
        // There are 18 slots. Tagged views are 1 to 3 and the ids in viewIndexMap are 4 to 17.
        // Slots 1 to 3 become locationText, slotText and priceText in the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, viewIndexMap));
    }

    private RescheduleBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass receives, in order: the back button (4), cancel (17), update (16), the
        // change-advisor label (11), the date-time label (12), slot 3, the date text (13), the
        // time text (14), the car name (5), slot 2, slot 1 and the service type (9).
        super(bindingComponent, view, (ImageButton) objects[4], (MaterialButton) objects[17], (MaterialButton) objects[16], (TextView) objects[11], (TextView) objects[12],
                (TextView) objects[3], (TextView) objects[13], (TextView) objects[14], (TextView) objects[5], (TextView) objects[2], (TextView) objects[1], (TextView) objects[9]);
        TextView labelAdvisor = (TextView) objects[10];
        TextView labelServiceReschedule = (TextView) objects[6];
        TextView tvDealerDetailsLabel = (TextView) objects[7];
        TextView tvRescheduleDescription = (TextView) objects[15];
        TextView tvServiceTypeLabel = (TextView) objects[8];

        ((ConstraintLayout) objects[0]).setTag(null);
        // Clears the binding tags on the three tagged views, just as on the root.
        locationText.setTag(null);
        slotText.setTag(null);
        priceText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setAppointment(AppointmentModel appointment) {
        this.mAppointment = appointment;
        synchronized (this) {
            // Set under the lock because executeBindings reads and resets dirtyFlags inside the
            // same lock.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A setter called during
            // binding therefore sets a fresh bit and triggers another rebind instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String address2;
        String address1;
        String address3;
        String advisorName;
        boolean appointmentAdvisorNameIsNull;
        String dealerName;

        AppointmentModel appointment = this.mAppointment;
        if ((dirtyFlags & 0x3L) != 0) {
            if (appointment != null) {
                dealerName = appointment.getDEALER_NAME();
                advisorName = appointment.getSA_NAME();
                address3 = appointment.getDEALER_ADDRESS3();
                address2 = appointment.getDEALER_ADDRESS2();
                address1 = appointment.getDEALER_ADDRESS1();
            } else {
                dealerName = null;
                advisorName = null;
                address3 = null;
                address2 = null;
                address1 = null;
            }

            // The null test comes before the address join, which reuses the local variables. Only
            // null counts here, so an empty advisor name is passed on as empty.
            appointmentAdvisorNameIsNull = advisorName == null;

            // Missing parts are left out. With a null appointment this gives an empty string,
            // and with parts "A", "B", "C" it gives "A B C".
            address1 = joinAddress(address1, address2, address3);

            if ((dirtyFlags & 0x3L) != 0) {
                if (appointmentAdvisorNameIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Example: an appointment with no advisor name, or no appointment at all, passes
            // "Select Service Advisor" to locationText.
            if (appointmentAdvisorNameIsNull) {
                advisorName = "Select Service Advisor";
            }

        } else {
            // These nulls are never written, because the view updates below run under the same 0x3
            // mask.
            dealerName = null;
            advisorName = null;
            address1 = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Going by the calls: locationText gets the advisor name, slotText the joined address
            // and priceText the dealer name.
            ViewBindings.setTextOrDefault(locationText, advisorName);
            ViewBindings.setTextOrDefault(slotText, address1);
            TextViewBindingAdapter.setText(priceText, dealerName);
        }
    }

    /**
     * Skips null parts and puts one space before a part only when the builder already holds text;
     * empty strings are not skipped, so ("A", "", "C") gives "A  C" with two spaces, while ("",
     * "B", null) gives "B".
     */
    private static String joinAddress(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, but 0x2 falls inside the 0x3 mask, so the next
            // executeBindings still rebinds everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
