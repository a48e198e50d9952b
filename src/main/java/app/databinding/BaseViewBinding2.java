package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that passes 0 for the local field count ViewDataBinding constructor argument.
 */
public abstract class BaseViewBinding2 extends ViewDataBinding {

    public BaseViewBinding2(View view, Object obj) {
        super(obj, view, 0);
    }
}
