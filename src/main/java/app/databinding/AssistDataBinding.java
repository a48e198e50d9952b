/*
 * Abstract data-binding base for an assist card that keeps an image and four text views, plus the
 * AssistDataResult variable that a subclass receives through setAssistData. The constructor only
 * stores the views it is handed, and the mapping of layout views to these fields is done by
 * whichever subclass calls it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.AssistDataResult;

public abstract class AssistDataBinding extends ViewDataBinding {
    public static final int NONE;

    public final AppCompatImageView imageIcon;

    public final TextView textBody;

    public final TextView textFooter;

    public final TextView textSubtitle;

    public final TextView textTitle;

    /**
     * Backing field for the assist-data variable; subclasses are left to fill it in setAssistData
     * and read it when they bind.
     */
    public AssistDataResult mAssistData;

    static {
        NONE = 0;
    }

    public AssistDataBinding(Object _bindingComponent, View _root,
            AppCompatImageView imageIcon, TextView textTitle, TextView textSubtitle,
            TextView textBody, TextView textFooter) {
        // The 0 passed last is the count of observable fields this layout watches, so none are
        // tracked.
        super(_bindingComponent, _root, 0);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textBody = textBody;
        this.textFooter = textFooter;
    }

    public abstract void setAssistData(AssistDataResult assistData);
}
