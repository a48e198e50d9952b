/*
 * Abstract data-binding base for a PDF viewer screen. It holds back and share buttons, the root
 * layout, a PDFView from the barteksc pdf library, a page-number label and a nested header
 * binding. The constructor only stores what it is given, so a concrete subclass supplies each
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewBinding3 extends ViewDataBinding {
  public final AppCompatImageButton buttonBack;

  public final ConstraintLayout layoutRoot;

  public final AppCompatImageButton buttonShare;

  public final PDFView pdfView;

  /**
   * A nested binding, not a view; its views are reached through its own fields.
   */
  public final FragmentCardDetailsCarManualBinding headerBar;

  public final AppCompatTextView textPageNumber;

  public PdfViewBinding3(Object _bindingComponent, View _root,
      AppCompatImageButton buttonBack, ConstraintLayout layoutRoot,
      AppCompatImageButton buttonShare, PDFView pdfView,
      FragmentCardDetailsCarManualBinding headerBar,
      AppCompatTextView textPageNumber) {
    super(_bindingComponent, _root, 0);
    this.buttonBack = buttonBack;
    this.layoutRoot = layoutRoot;
    this.buttonShare = buttonShare;
    this.pdfView = pdfView;
    this.headerBar = headerBar;
    this.textPageNumber = textPageNumber;
  }
}
