/*
 * Abstract data-binding base with an image view, a title text and a WebView, and no bound
 * variables. The constructor stores them and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatImageView imageView;
    public final TextView titleText;
    public final WebView webView;

    public WebViewBinding2(Object bindingComponent,
                              View view, AppCompatImageView imageView,
                              TextView textView, WebView webView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        // The textView parameter becomes titleText.
        this.titleText = textView;
        this.webView = webView;
    }
}
