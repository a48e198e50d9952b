/*
 * View binding that holds a NestedScrollView root and the RecyclerView inside it, created by
 * inflate or directly through the constructor.
 */
package app.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {


    public final RecyclerView recyclerView;

    private final NestedScrollView rootView;

    /** The NestedScrollView at the root of fragment_extended_warranty. */
    public NestedScrollView getRoot() {
        return rootView;
    }

    /** Inflates fragment_extended_warranty (view binding form); the root is attached only when asked. */
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params;
        // the view is added below only when asked, so it is never attached twice. With
        // attachToParent true, parent must not be null.
        android.view.View view = inflater.inflate(com.ixsator.rewards.R.layout.fragment_extended_warranty, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new RecyclerBinding((NestedScrollView) view, (RecyclerView) view.findViewById(com.ixsator.rewards.R.id.recycler_extended_warranty));
    }

    public RecyclerBinding(
            NestedScrollView rootView,
            RecyclerView recyclerView) {

        this.recyclerView = recyclerView;
        this.rootView = rootView;
    }
}
