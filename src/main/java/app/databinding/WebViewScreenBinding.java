/*
 * Data binding for a web view screen whose layout binds no expressions. The constructor has
 * mapBindings fill a 7-slot array from viewIdMap. It passes the back image, refresh layout, title
 * and WebView to the superclass, tags the root and schedules a first pass, which only clears the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixsator.rewards.R;

public final class WebViewScreenBinding extends WebViewBinding4 {

    /**
     * Slot 0 is used as the root ConstraintLayout; the static block assigns slots 1 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public WebViewScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // The views are looked up once and handed on to the superclass.
    private WebViewScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By viewIdMap, slot 2 is btnBackTWebView, 5 swipe, 3 tvTitle and 6 webViewMsga.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (SwipeRefreshLayout) bindings[5], (TextView) bindings[3], (WebView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class uses; hasPendingBindings reports true until a pass
            // clears it.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }


    static {
        viewIdMap.put(R.id.layoutTitle, 1);
        viewIdMap.put(R.id.btnBackTWebView, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.gray_divider_line, 4);
        viewIdMap.put(R.id.swipe, 5);
        viewIdMap.put(R.id.webViewMsga, 6);
    }
}
