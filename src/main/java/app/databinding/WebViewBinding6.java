/*
 * Binds a screen with a header (a back button and a title) above a WebView, with no data
 * variables. The constructor maps seven slots from the id table, passes the back button, the title
 * and the web view to the superclass, and calls invalidateAll. executeBindings then only clears
 * the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class WebViewBinding6 extends WebViewBinding5 {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // guide_start, guide_end and clHeader fill slots 1 to 3 and are not passed on.
        sViewsWithIds.put(R.id.guide_start, 1);
        sViewsWithIds.put(R.id.guide_end, 2);
        sViewsWithIds.put(R.id.clHeader, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.titleWebview, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    /**
     * Starts with all bits set; the constructor sets it to 1, and hasPendingBindings stays true
     * until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // No bound variables; only the pending flags are cleared
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public WebViewBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WebViewBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 are back, titleWebview and webView.
        super(bindingComponent, root, (AppCompatImageButton) bindings[4], (AppCompatTextView) bindings[5], (WebView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library's binding lookup on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
