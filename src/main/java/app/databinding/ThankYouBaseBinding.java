/*
 * Holds the views of a result screen: an image, a divider, the success, thank-you, id and message
 * labels, and the Home and Try Again texts. Subclasses supply each view in the constructor's
 * parameter order; the class binds no data of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ThankYouBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final View divider;
    public final AppCompatImageView image;
    public final TextView labelId;
    public final TextView labelSuccess;
    public final TextView labelThankyou;
    public final TextView tvHome;
    public final TextView tvTryAgain;
    public final TextView tvlabelMessage;

    public ThankYouBaseBinding(Object component, View view, View divider, AppCompatImageView image, TextView labelId, TextView labelSuccess, TextView labelThankyou, TextView tvHome, TextView tvTryAgain, TextView tvlabelMessage) {
        super(component, view, 0);
        this.divider = divider;
        this.image = image;
        this.labelId = labelId;
        this.labelSuccess = labelSuccess;
        this.labelThankyou = labelThankyou;
        this.tvHome = tvHome;
        this.tvTryAgain = tvTryAgain;
        this.tvlabelMessage = tvlabelMessage;
    }

}
