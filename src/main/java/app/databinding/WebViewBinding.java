/*
 * Data binding for a screen that holds a single WebView under a ConstraintLayout root. It binds no
 * model, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class WebViewBinding extends WebBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.webview, 1);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root, and 1 is the webview, found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIndexMap));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The WebView is handed to WebBinding, and the root's binding tag is cleared after that.
        super(bindingComponent, view, (WebView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves flag 1 pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
