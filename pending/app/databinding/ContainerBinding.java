package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * The single layout passed here is exposed as rootLayout; it need not be the root view itself.
     */
    public ContainerBinding(Object _bindingComponent, View _root, ConstraintLayout
                                                                             rootView){
        super(0, _root, _bindingComponent);
        this.rootLayout = rootView;
    }

    public static final int NO_ID = 0;
}
