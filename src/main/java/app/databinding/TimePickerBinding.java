/*
 * Abstract binding with no bound variables for a time-picker dialog. It holds a RadialPickerLayout
 * dial, hour and minute text, AM and PM labels, a Group, several captions and an OK button. The
 * constructor only stores each view; reading or updating the selected time happens in code that
 * holds the binding, through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.views.RadialPickerLayout;

public abstract class TimePickerBinding extends ViewDataBinding {
    public static final int sFlagCount;

    public final TextView titleText;

    public final AppCompatButton okButton;

    public final LinearLayout contentLayout;

    public final TextView hourText;

    public final TextView minuteText;

    public final TextView amText;

    public final TextView pmText;

    /**
     * A custom view from the app's views package; its behaviour is not defined here.
     */
    public final RadialPickerLayout pickerLayout;

    public final TextView headerText;

    /**
     * A Group applies its visibility to every view it references, so those views show or hide
     * together.
     */
    public final Group timeGroup;

    public final TextView labelText;

    public final TextView footerText;

    public final TextView actionText;

    public final TextView captionText;

    static {
        sFlagCount = 0;
    }

    /**
     * Many TextView parameters in a row; their order must match the subclass call or views end up
     * under the wrong names.
     */
    public TimePickerBinding(Object _bindingComponent, View _root,
                             TextView titleText, AppCompatButton okButton, LinearLayout contentLayout,
                             TextView hourText, TextView minuteText, TextView amText, TextView pmText,
                             RadialPickerLayout pickerLayout, TextView headerText, Group timeGroup,
                             TextView labelText, TextView footerText, TextView actionText, TextView captionText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.okButton = okButton;
        this.contentLayout = contentLayout;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.amText = amText;
        this.pmText = pmText;
        this.pickerLayout = pickerLayout;
        this.headerText = headerText;
        this.timeGroup = timeGroup;
        this.labelText = labelText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.captionText = captionText;
    }
}
