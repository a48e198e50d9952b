/*
 * Abstract data-binding base for the layout_insurance_customer layout, holding five cards, a plan
 * list, a title and three buttons. inflate() delegates to ViewDataBinding.inflateInternal with the
 * default binding component, and the data-binding runtime supplies the concrete class for that
 * layout. The constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class PlanCardsBinding extends ViewDataBinding {
    public final MaterialButton buttonFirst;

    public final MaterialButton buttonSecond;

    public final MaterialButton buttonThird;

    public final CardView cardFive;

    public final CardView cardFour;

    public final CardView cardOne;

    public final CardView cardThree;

    public final CardView cardTwo;

    public final RecyclerView recyclerPlans;

    public final TextView textTitle;

    /**
     * Views are matched by position, so a caller that swaps two arguments of the same type, such
     * as two CardViews or two buttons, still compiles but wires the wrong views.
     */
    public PlanCardsBinding(Object _bindingComponent, View _root,
            CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour,
            CardView cardFive, RecyclerView recyclerPlans, TextView textTitle,
            MaterialButton buttonFirst, MaterialButton buttonSecond, MaterialButton buttonThird) {
        super(_bindingComponent, _root, 0);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.recyclerPlans = recyclerPlans;
        this.textTitle = textTitle;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
    }

    /** Inflates layout_insurance_customer through data binding (the generated XBinding.inflate form). */
    public static PlanCardsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, which then must be non-null;
        // with false, root only supplies layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.layout_insurance_customer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
