/*
 * Holds a ConstraintLayout, seven MaterialButtons and seven TextViews from the row_service_history
 * layout, together with a title string and a count. Subclasses implement setTitle and setCount;
 * the getters only return mTitle and mCount, and inflate builds the binding from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonGroupBinding extends ViewDataBinding {

    public final ConstraintLayout completedLayout;
    public final MaterialButton btnFirst;
    public final MaterialButton btnSecond;
    public final MaterialButton btnThird;
    public final MaterialButton btnFourth;
    public final MaterialButton btnFifth;
    public final MaterialButton btnSixth;
    public final MaterialButton btnSeventh;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;

    /**
     * Both model fields start as null and are only read back by the getters, so a null mCount must
     * be handled before unboxing.
     */
    public String mTitle;

    public Integer mCount;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Argument order matters: the layout comes first, then the seven buttons and then the seven
     * labels, each in first-to-seventh order. Every value is stored without a null check, so
     * swapping two arguments compiles and silently binds the wrong view.
     */
    public ButtonGroupBinding(
            Object bindingComponent,
            View rootView,
            ConstraintLayout completedLayout,
            MaterialButton btnFirst,
            MaterialButton btnSecond,
            MaterialButton btnThird,
            MaterialButton btnFourth,
            MaterialButton btnFifth,
            MaterialButton btnSixth,
            MaterialButton btnSeventh,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            TextView labelFive,
            TextView labelSix,
            TextView labelSeven) {
        super(bindingComponent, rootView, DEFAULT_FLAGS);

        this.completedLayout = completedLayout;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.btnFifth = btnFifth;
        this.btnSixth = btnSixth;
        this.btnSeventh = btnSeventh;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    public abstract void setCount(Integer count);

    public Integer getCount() {
        return mCount;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    /** Inflates row_service_history through data binding (the generated XBinding.inflate form). */
    public static ButtonGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal's generic result is cast to ButtonGroupBinding on return, so
        // row_service_history must bind to a subclass of it or a ClassCastException is thrown.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_service_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
