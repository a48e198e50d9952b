/*
 * Abstract binding base that pairs a RecyclerView with a subtitle text view, plus a title string a
 * subclass sets through setTitle. It has no inflate or bind helper of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding extends ViewDataBinding {

    public String mTitle;
    public final RecyclerView recyclerList;
    public final TextView subtitleText;

    public TitledListBinding(Object _bindingComponent, View _root, RecyclerView recyclerList, TextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.recyclerList = recyclerList;
        this.subtitleText = subtitleText;
    }

    public abstract void setTitle(String title);

}
