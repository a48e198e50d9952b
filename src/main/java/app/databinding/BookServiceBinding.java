/*
 * Abstract data binding for the service booking form. The static inflate and bind methods go
 * through ViewDataBinding with the default component. They return the layout's concrete binding
 * class for fragment_book_service, cast to this type. The constructor only stores the views it is
 * given. The one variable, text, is held in mText: getText reads it, while setText is abstract and
 * left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

/**
 * Base binding of fragment_book_service, the service booking form: dealer, advisor, date and time,
 * service type, odometer reading, demand repairs, estimated cost, description and pickup. The
 * layout binds one variable, text. Views are named by what the booking handlers read from them.
 */
public abstract class BookServiceBinding extends ViewDataBinding {

    /** back */
    public final ImageButton back;

    /** btn_book_now */
    public final MaterialButton btnBookNow;

    /** btn_estimate_cost */
    public final MaterialButton btnEstimateCost;

    /** edit_odometer_reading */
    public final EditText odometerInput;

    /** label_add_description */
    public final TextView labelAddDescription;

    /** label_additional_description */
    public final TextView labelAdditionalDescription;

    /** label_addmore_damand */
    public final TextView labelAddmoreDamand;

    /** label_change_advisor */
    public final TextView labelChangeAdvisor;

    /** label_change_dealer */
    public final TextView labelChangeDealer;

    /** label_change_pickup_address */
    public final TextView labelChangePickupAddress;

    /** label_demand_repair */
    public final TextView labelDemandRepair;

    /** label_odometer_reading */
    public final TextView labelOdometerReading;

    /** label_pickup_address */
    public final TextView labelPickupAddress;

    /** label_pickup_type */
    public final TextView labelPickupType;

    /** label_pms_jobs */
    public final TextView labelPmsJobs;

    /** label_pms_km */
    public final TextView labelPmsKm;

    /** label_re_estimate_cost */
    public final TextView labelReEstimateCost;

    /** label_service_date_time */
    public final TextView labelServiceDateTime;

    /** label_service_type */
    public final TextView typeLabelText;

    /** label_view_demand */
    public final TextView labelViewDemand;

    /** text_Additional_Description */
    public final TextView mediaText;

    /** text_advisor_name */
    public final TextView advisorNameText;

    /** text_date */
    public final TextView dateText;

    /** text_dealer_name */
    public final TextView dealerNameText;

    /** text_demand_repair */
    public final TextView demandJobText;

    /** text_estimated_cost */
    public final TextView costText;

    /** text_pickup_address */
    public final TextView addressText;

    /** text_pickup_type */
    public final TextView pickupTypeText;

    /** text_service_Type */
    public final TextView serviceTypeText;

    /** text_time */
    public final TextView timeText;

    /**
     * Nothing in this class writes it, so getText returns null until a subclass sets it.
     */
    public String mText;

    /**
     * Views arrive already resolved, in the same order the fields are declared, so a new view must
     * be added at the matching position in both lists.
     */
    public BookServiceBinding(Object _bindingComponent, View _root,
            ImageButton back,
            MaterialButton btnBookNow,
            MaterialButton btnEstimateCost,
            EditText odometerInput,
            TextView labelAddDescription,
            TextView labelAdditionalDescription,
            TextView labelAddmoreDamand,
            TextView labelChangeAdvisor,
            TextView labelChangeDealer,
            TextView labelChangePickupAddress,
            TextView labelDemandRepair,
            TextView labelOdometerReading,
            TextView labelPickupAddress,
            TextView labelPickupType,
            TextView labelPmsJobs,
            TextView labelPmsKm,
            TextView labelReEstimateCost,
            TextView labelServiceDateTime,
            TextView typeLabelText,
            TextView labelViewDemand,
            TextView mediaText,
            TextView advisorNameText,
            TextView dateText,
            TextView dealerNameText,
            TextView demandJobText,
            TextView costText,
            TextView addressText,
            TextView pickupTypeText,
            TextView serviceTypeText,
            TextView timeText) {
        // The final 0 is the local field count: this binding registers no observable fields or
        // LiveData for change tracking.
        super(_bindingComponent, _root, 0);
        // Each assignment copies one resolved view into a public final field. These fields never
        // change afterwards, so handlers can hold the references for the binding's whole life.
        this.back = back;
        this.btnBookNow = btnBookNow;
        this.btnEstimateCost = btnEstimateCost;
        this.odometerInput = odometerInput;
        this.labelAddDescription = labelAddDescription;
        this.labelAdditionalDescription = labelAdditionalDescription;
        this.labelAddmoreDamand = labelAddmoreDamand;
        this.labelChangeAdvisor = labelChangeAdvisor;
        this.labelChangeDealer = labelChangeDealer;
        this.labelChangePickupAddress = labelChangePickupAddress;
        this.labelDemandRepair = labelDemandRepair;
        this.labelOdometerReading = labelOdometerReading;
        this.labelPickupAddress = labelPickupAddress;
        this.labelPickupType = labelPickupType;
        this.labelPmsJobs = labelPmsJobs;
        this.labelPmsKm = labelPmsKm;
        this.labelReEstimateCost = labelReEstimateCost;
        this.labelServiceDateTime = labelServiceDateTime;
        // Field names differ from the layout ids in places, such as typeLabelText for
        // label_service_type and mediaText for text_Additional_Description. The field comments
        // carry each id.
        this.typeLabelText = typeLabelText;
        this.labelViewDemand = labelViewDemand;
        this.mediaText = mediaText;
        this.advisorNameText = advisorNameText;
        this.dateText = dateText;
        this.dealerNameText = dealerNameText;
        this.demandJobText = demandJobText;
        this.costText = costText;
        this.addressText = addressText;
        this.pickupTypeText = pickupTypeText;
        this.serviceTypeText = serviceTypeText;
        this.timeText = timeText;
    }

    /**
     * Abstract: the subclass decides how a new text value is kept and reaches the views bound to
     * it.
     */
    public abstract void setText(@Nullable String text);

    /**
     * Returns mText as last stored; it is null before any value is set.
     */
    public String getText() {
        return mText;
    }

    /**
     * inflateInternal inflates fragment_book_service through the default component and returns
     * that layout's binding. When attachToRoot is true, the inflated root is added to root.
     */
    public static BookServiceBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and not attached: the caller adds the binding's root view itself.
     */
    public static BookServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must have been inflated from fragment_book_service, because the layout id selects
     * which binding class is built before it is cast to this type.
     */
    public static BookServiceBinding bind(View view) {
        return (BookServiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_book_service);
    }
}
