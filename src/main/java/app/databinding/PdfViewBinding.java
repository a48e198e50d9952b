/*
 * Declares the abstract binding that exposes a single PDFView from its layout. The static inflate
 * builds the concrete instance, and attachToRoot decides whether the root view is added to the
 * given parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final PDFView pdfView;

  static {
    DEFAULT_VALUE = 0;
  }

  public PdfViewBinding(Object _bindingComponent, View _root,
      PDFView pdfView) {
    // No local observables, so the base class tracks nothing for this binding.
    super(_bindingComponent, _root, 0);
    this.pdfView = pdfView;
  }

    /** Inflates pager_owner_manual through data binding (the generated XBinding.inflate form). */
    public static PdfViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.pager_owner_manual, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
