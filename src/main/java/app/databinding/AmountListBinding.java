/*
 * Abstract data-binding base for a layout with an amount text and a currency text, bound to one
 * AmountList. Subclasses implement setAmountList; getAmountList returns the public mAmountList
 * field, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.AmountList;

public abstract class AmountListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setAmountList(AmountList amountList);

    public AmountList getAmountList() {
        return mAmountList;
    }

    public final TextView amountText;
    public final TextView currencyText;

    public AmountList mAmountList;

    public AmountListBinding(Object bindingComponent,
                                View view, TextView amountText, TextView currencyText) {
        // The trailing 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, view, 0);
        this.amountText = amountText;
        this.currencyText = currencyText;
    }
}
