/*
 * Abstract data binding base for a web screen that keeps an image button, a title text and a
 * WebView in final fields for its subclasses.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding5 extends ViewDataBinding {

    public static final int layoutId = 0;

    public final AppCompatImageButton imageButton;

    public final AppCompatTextView titleText;

    public final WebView webView;


    /**
     * Each view is stored exactly as given, so the caller decides which views fill the fields.
     */
    public WebViewBinding5(Object bindingComponent, View root,
                              AppCompatImageButton imageButton,
                              AppCompatTextView titleText,
                              WebView webView) {
        super(layoutId, root, bindingComponent);
        this.imageButton = imageButton;
        this.titleText = titleText;
        this.webView = webView;
    }

}
