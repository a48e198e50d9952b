/*
 * Abstract data-binding base for a large summary layout with twenty views, two String variables
 * and an abstract refresh. Subclasses implement the setters and refresh. The getters return the
 * public mFirstText and mSecondText fields, which are null until assigned. The constructor copies
 * each view into a final field, but its parameter order differs from the field order, so arguments
 * must be matched by name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ServiceSummaryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Declared abstract here; the getter below reads back only what has been stored in mFirstText.
     */
    public abstract void setFirstText(String text);

    public String getFirstText() {
        return mFirstText;
    }
    public abstract void setSecondText(String text);

    public String getSecondText() {
        return mSecondText;
    }
    /**
     * refresh takes no arguments and returns nothing; what it updates is left to each subclass.
     */
    public abstract void refresh();

    /**
     * The fields are grouped by type, not by constructor position; see the parameter list for the
     * order in which views arrive.
     */
    public final MaterialButton actionButton;
    public final CardView cardView;
    public final Button submitButton;
    public final ImageView imageView;
    public final RadioGroup optionGroup;
    public final TextView titleView;
    public final TextView statusView;
    public final TextView footnoteView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView primaryLabel;
    public final AppCompatTextView detailLabel;
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView dateLabel;
    public final AppCompatTextView infoLabel1;
    public final AppCompatTextView infoLabel2;
    public final AppCompatTextView infoLabel3;
    public final AppCompatTextView priceLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView tertiaryLabel;
    public final AppCompatTextView secondaryLabel;

    /**
     * Both fields are public and mutable, so they can be set without going through the abstract
     * setters.
     */
    public String mFirstText;
    public String mSecondText;

    /**
     * Twenty view parameters follow the component and root, eleven of them AppCompatTextView.
     * Swapping two of the same type still compiles but fills the wrong label, so any layout change
     * must update callers in the same positions.
     */
    public ServiceSummaryBinding(Object bindingComponent,
                                    View view, TextView titleView,
                                    MaterialButton actionButton, AppCompatTextView primaryLabel,
                                    AppCompatTextView secondaryLabel, AppCompatTextView tertiaryLabel,
                                    AppCompatImageView iconView, AppCompatTextView detailLabel,
                                    AppCompatTextView subtitleLabel, TextView footnoteView
            , CardView cardView, AppCompatTextView priceLabel
            , ImageView imageView, AppCompatTextView amountLabel
            , AppCompatTextView dateLabel, Button submitButton
            , RadioGroup optionGroup, TextView statusView, AppCompatTextView infoLabel1
            , AppCompatTextView infoLabel2, AppCompatTextView infoLabel3) {
        // A count of 0 means no observable local fields are tracked, even though two String
        // variables exist.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.iconView = iconView;
        this.detailLabel = detailLabel;
        this.subtitleLabel = subtitleLabel;
        this.footnoteView = footnoteView;
        this.cardView = cardView;
        this.priceLabel = priceLabel;
        this.imageView = imageView;
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.submitButton = submitButton;
        this.optionGroup = optionGroup;
        this.statusView = statusView;
        this.infoLabel1 = infoLabel1;
        this.infoLabel2 = infoLabel2;
        this.infoLabel3 = infoLabel3;
    }
}
