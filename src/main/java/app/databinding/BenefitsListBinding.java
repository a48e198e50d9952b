/*
 * Abstract data-binding base for a layout with a title, subtitle, icon, RecyclerView list and
 * three value texts, bound to a BenefitsListModel and two show flags. Subclasses implement the
 * three setters. Each getter only returns its m-prefixed field, so it gives null until that field
 * is assigned. The constructor stores every view in a final field and declares no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.data_model.BenefitsListModel;

public abstract class BenefitsListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setBenefitsModel(BenefitsListModel benefitsModel);

    public BenefitsListModel getBenefitsModel() {
        return mBenefitsModel;
    }
    /**
     * The flag is a boxed Boolean, so null is possible as well as true and false.
     */
    public abstract void setShowHeader(Boolean flag);

    public Boolean getShowHeader() {
        return mShowHeader;
    }
    public abstract void setShowFooter(Boolean flag);

    public Boolean getShowFooter() {
        return mShowFooter;
    }

    public final TextView valueText;
    public final TextView noteText;
    public final TextView labelText;
    public final RecyclerView benefitsList;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * These fields are public and not final, so code outside the setters can also write them.
     */
    public Boolean mShowHeader;
    public Boolean mShowFooter;
    public BenefitsListModel mBenefitsModel;

    /**
     * The parameter order (title, subtitle, icon, list, value, label, note) is the order callers
     * must pass the views in.
     */
    public BenefitsListBinding(Object bindingComponent,
                                  View view, AppCompatTextView titleText,
                                  AppCompatTextView subtitleText, AppCompatImageView iconView
            , RecyclerView benefitsList, TextView valueText
            , TextView labelText, TextView noteText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.benefitsList = benefitsList;
        this.valueText = valueText;
        this.labelText = labelText;
        this.noteText = noteText;
    }
}
