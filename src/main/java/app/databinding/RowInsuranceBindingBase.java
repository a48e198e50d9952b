/*
 * Base binding for an insurance row with two variables, a title string and an InsuranceAdapter,
 * which subclasses set through abstract setters. The getters return the stored fields, null until
 * set, and inflate builds the row from row_insurance.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapter.InsuranceAdapter;

public abstract class RowInsuranceBindingBase extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    /**
     * Written by setTitle in RowInsuranceBinding and read both when binding and on click.
     */
    public String mTitle;

    public InsuranceAdapter mAdapter;

    public RowInsuranceBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setAdapter(InsuranceAdapter insuranceAdapter);

    public InsuranceAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    /** Inflates row_insurance through data binding (the generated XBinding.inflate form). */
    public static RowInsuranceBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_insurance, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
