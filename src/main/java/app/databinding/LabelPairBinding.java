/*
 * Abstract binding with a key view, a value view and one Pair<String, String> variable. Subclasses
 * implement setLabels, and labels stays null until something stores a pair.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.Pair;

public abstract class LabelPairBinding extends ViewDataBinding {
    public static final int sFlagCount;

    public Pair<String, String> labels;

    public final TextView keyText;

    public final TextView valueText;

    static {
        sFlagCount = 0;
    }

    public LabelPairBinding(Object _bindingComponent, View _root,
                            TextView keyText, TextView valueText) {
        super(0, _root, _bindingComponent);
        this.keyText = keyText;
        this.valueText = valueText;
    }

    /**
     * Abstract: the concrete binding decides how first and second reach the two views.
     */
    public abstract void setLabels(Pair<String, String> labels);
}
