package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a row showing one key and one value from a Pair of strings.
 */
public abstract class RowGeneralPairBinding extends ViewDataBinding {
    public static final int NONE;

    public kotlin.Pair<String, String> mItemMap;

    public final TextView textKey;

    public final TextView textValue;

    static {
        NONE = 0;
    }

    public RowGeneralPairBinding(Object _bindingComponent, View _root,
            TextView textKey, TextView textValue) {
        super(_bindingComponent, _root, 0);
        this.textKey = textKey;
        this.textValue = textValue;
    }

    /**
     * The bound pair is kept in mItemMap for subclasses to read.
     */
    public abstract void setItemMap(kotlin.Pair<String, String> itemMap);

    /** Inflates row_general_pair through data binding (the generated XBinding.inflate form). */
    public static RowGeneralPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_general_pair, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
