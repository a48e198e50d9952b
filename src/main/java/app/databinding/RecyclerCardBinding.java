/*
 * Abstract binding for a screen with back and done buttons, an icon, a title and a RecyclerView,
 * and it binds no data itself. Instances come from inflate, which lets DataBindingUtil pick the
 * concrete binding class for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerCardBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageButton backButton;
    public final MaterialButton doneButton;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    /**
     * Parameters map in order to the back button, done button, icon, title and list.
     */
    public RecyclerCardBinding(Object obj, View view, AppCompatImageButton appCompatImageButton, MaterialButton materialButton, AppCompatImageView appCompatImageView, TextView textView, RecyclerView recyclerView2) {
        super(0, view, obj);
        this.backButton = appCompatImageButton;
        this.doneButton = materialButton;
        this.iconView = appCompatImageView;
        this.titleView = textView;
        this.recyclerView = recyclerView2;
    }

    /** Inflates fragment_assist_search_result through data binding (the generated XBinding.inflate form). */
    public static RecyclerCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally through DataBindingUtil.setDefaultComponent, or null if
        // none was set.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_assist_search_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
