/*
 * Abstract data-binding base for the insurance dashboard. The static methods inflate or bind the
 * layout through the data-binding runtime with the default component and cast the result to this
 * type, and a subclass hands the resolved views to the constructor. The two included layouts come
 * in as their own bindings, so their views are reached through layoutInsuranceCustomer and
 * layoutNonInsuranceCustomer rather than as fields here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

/**
 * Base binding of fragment_insurance_dashboard: the back button, the vehicle spinner, the MI
 * dealer locator and customer support cards, and a container holding the two included layouts,
 * layout_insurance_customer (plans of an insured vehicle) and layout_non_insurance_customer.
 * The layout binds no variables.
 */
public abstract class InsuranceCustomerLayoutBinding extends ViewDataBinding {

    /** btnBackInsurance */
    public final AppCompatImageButton backButton;

    /** cardCustomerSupport */
    public final CardView cardCustomerSupport;

    /** cardMIDealerLocator */
    public final CardView cardMIDealerLocator;

    /** The included layout_insurance_customer. */
    public final PlanCardsBinding layoutInsuranceCustomer;

    /** The included layout_non_insurance_customer. */
    public final PagerBinding3 layoutNonInsuranceCustomer;

    /** The view that holds both included layouts. */
    public final ConstraintLayout container;

    /** spinnerInsurance: the vehicle whose insurance is shown. */
    public final Spinner vehicleSpinner;

    /**
     * Stores the views as given. The 0 passed up means no observed fields, matching a layout that
     * binds no variables.
     */
    public InsuranceCustomerLayoutBinding(Object _bindingComponent, View _root,
            AppCompatImageButton backButton, CardView cardCustomerSupport, CardView cardMIDealerLocator,
            PlanCardsBinding layoutInsuranceCustomer, PagerBinding3 layoutNonInsuranceCustomer,
            ConstraintLayout container, Spinner vehicleSpinner) {
        super(0, _root, _bindingComponent);
        this.backButton = backButton;
        this.cardCustomerSupport = cardCustomerSupport;
        this.cardMIDealerLocator = cardMIDealerLocator;
        this.layoutInsuranceCustomer = layoutInsuranceCustomer;
        this.layoutNonInsuranceCustomer = layoutNonInsuranceCustomer;
        this.container = container;
        this.vehicleSpinner = vehicleSpinner;
    }

    public static InsuranceCustomerLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insurance_dashboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceCustomerLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    public static InsuranceCustomerLayoutBinding bind(View view) {
        // The cast throws ClassCastException if the view's binding is of another type.
        return (InsuranceCustomerLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_insurance_dashboard);
    }
}
