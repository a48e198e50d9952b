/*
 * Abstract data binding base that keeps one bound string in mText. Subclasses store it through
 * setText, and getText returns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public String mText;

    public abstract void setText(String str);

    public String getText() {
        return mText;
    }

    public TextBindingBase(Object obj, View view) {
        super(0, view, obj);
    }
}
