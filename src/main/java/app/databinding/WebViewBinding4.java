/*
 * Holds a web screen's views: an image, a swipe-to-refresh layout, an error text and the WebView,
 * all fixed at construction. getErrorLayout hands back the error text typed as a plain View, so
 * callers can change its visibility without knowing its class.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBinding4 extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final TextView errorText;

  public final SwipeRefreshLayout refreshLayout;

  public final WebView webView;

  public WebViewBinding4(Object _bindingComponent, View _root,
      AppCompatImageView imageView, SwipeRefreshLayout refreshLayout, TextView errorText,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.errorText = errorText;
    this.webView = webView;
  }

  /** The error state the web screen (WebViewMsgaActivity) hides before a reload: the error text. */
  public View getErrorLayout() {
    return errorText;
  }
}
