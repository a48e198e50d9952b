/*
 * Abstract data-binding base for a panel with a close button, three RecyclerViews and three texts,
 * bound to one MoreInfoResult. Subclasses implement setMoreInfo. getMoreInfo returns the mMoreInfo
 * field, which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.data_model.MoreInfoResult;

public abstract class MoreInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setMoreInfo(MoreInfoResult moreInfo);

    public MoreInfoResult getMoreInfo() {
        return mMoreInfo;
    }

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final AppCompatImageButton closeButton;

    /**
     * The field is public and not final, so it can change outside setMoreInfo.
     */
    public MoreInfoResult mMoreInfo;

    /**
     * All three lists come before all three texts in the parameter order. Because the three lists
     * share one type and the three texts share another, a swapped argument still compiles but
     * lands in the wrong field.
     */
    public MoreInfoBinding(Object bindingComponent,
                              View view, AppCompatImageButton closeButton,
                              RecyclerView firstList, RecyclerView secondList
            , RecyclerView thirdList, TextView firstText
            , TextView secondText, TextView thirdText) {
        super(bindingComponent, view, 0);
        this.closeButton = closeButton;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
