/*
 * Abstract data binding that holds the views of a layout with an expandable list, a circular
 * profile image, another image and two text views. The constructor captures them once for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ExpandableListBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ExpandableListView expandableList;
    public final TextView firstText;
    public final ImageView imageView;
    public final CircleImageView profileImage;
    public final TextView secondText;

    public ExpandableListBinding(Object obj, View view, ExpandableListView expandableListView, CircleImageView circleImageView, ImageView imageView2, TextView textView, TextView textView2) {
        // Passes 0 as the count of observed local fields, so this binding tracks no observable
        // fields.
        super(obj, view, 0);
        this.expandableList = expandableListView;
        this.profileImage = circleImageView;
        this.imageView = imageView2;
        this.firstText = textView;
        this.secondText = textView2;
    }
}
