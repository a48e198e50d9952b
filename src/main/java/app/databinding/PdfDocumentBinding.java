/*
 * Binds a document view layout that has no variables. The constructor maps nine views by id and
 * hands the back button, delete icon, image holder and four text views to
 * FragmentDocumentViewBinding. It then clears the root's tag and registers the binding. The flag
 * methods only track a pending rebind, and executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class PdfDocumentBinding extends FragmentDocumentViewBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.back, 1);
    viewIdMap.put(R.id.text_document_header, 2);
    viewIdMap.put(R.id.image_holder, 3);
    viewIdMap.put(R.id.pdf_holder, 4);
    viewIdMap.put(R.id.text_document_name, 5);
    viewIdMap.put(R.id.text_validity, 6);
    viewIdMap.put(R.id.icon_delete, 7);
    viewIdMap.put(R.id.text_delete, 8);
  }

  public long mDirtyFlags = -1L;

  public PdfDocumentBinding(DataBindingComponent bindings, View root) {
    // Nine slots: the root plus the eight ids above. Slot 4 (pdf_holder) is looked up, but it is
    // not among the views passed to the superclass.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 9, null, viewIdMap));
  }

  private PdfDocumentBinding(DataBindingComponent bindings, View root,
      Object[] bindingMap) {
    // The argument order follows the superclass parameters, not the slot numbers: back (1), delete
    // icon (7), image holder (3), delete text (8), header (2), name (5), validity (6).
    super(bindings, root
        , (ImageButton) bindingMap[1]
        , (ImageView) bindingMap[7]
        , (ImageView) bindingMap[3]
        , (TextView) bindingMap[8]
        , (TextView) bindingMap[2]
        , (TextView) bindingMap[5]
        , (TextView) bindingMap[6]
        );
    ((ConstraintLayout) bindingMap[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the flag, since nothing in this layout is bound to data.
      mDirtyFlags = 0;
    }
  }
}
