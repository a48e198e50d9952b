/*
 * Makes a RecyclerView's linear layout wrap its content by measuring only the first item.
 * onMeasure takes the item at position 0 from the recycler and measures it with no size limit. It
 * then adds the item's margins and the manager's padding, hands the view back to the recycler, and
 * uses that size on each axis the parent does not fix.
 */
package com.ixsator.rewards.utility;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyLinearLayoutManager extends LinearLayoutManager
{
    public MyLinearLayoutManager(Context context)
    {
        super(context);
    }

    /** The adapter's item count (RecyclerView's obfuscated name for getItemCount). */
    private int z()
    {
        return getItemCount();
    }

    /** Left padding (obfuscated getPaddingLeft). */
    private int D()
    {
        return getPaddingLeft();
    }

    /** Right padding (obfuscated getPaddingRight). */
    private int E()
    {
        return getPaddingRight();
    }

    /** Top padding (obfuscated getPaddingTop). */
    private int F()
    {
        return getPaddingTop();
    }

    /** Bottom padding (obfuscated getPaddingBottom). */
    private int C()
    {
        return getPaddingBottom();
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec)
    {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        // With no items there is nothing to measure: an EXACTLY axis keeps the parent size and any
        // other axis becomes 0.
        if (this.z() <= 0)
        {
            // 1073741824 is MeasureSpec.EXACTLY, that is 1 << 30.
            int width = (widthMode == 1073741824) ? widthSize : 0;
            int height = (heightMode == 1073741824) ? heightSize : 0;
            setMeasuredDimension(width, height);
        }
        else
        {
            // Both specs are UNSPECIFIED with size 0, so getChildMeasureSpec lets the child's own
            // layout params decide its size.
            final int widthSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
            final int heightSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
            View viewForPosition = recycler.getViewForPosition(0);
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)viewForPosition.getLayoutParams();
            viewForPosition.measure(ViewGroup.getChildMeasureSpec(widthSpec2, this.D() + this.E(), layoutParams.width), ViewGroup.getChildMeasureSpec(heightSpec2, this.F() + this.C(), layoutParams.height));
            // The result is the size of one item, whatever the item count; a child 100 px tall
            // with 8 px top and bottom margins and 4 px top and bottom padding gives 124.
            int measuredWidth = viewForPosition.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin + this.D() + this.E();
            int measuredHeight = viewForPosition.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin + this.F() + this.C();
            // Returns the borrowed view so the recycler can reuse it in the real layout pass.
            recycler.recycleView(viewForPosition);
            // Under AT_MOST or UNSPECIFIED the measured size is used as it is.
            int width = (widthMode == 1073741824) ? widthSize : measuredWidth;
            int height = (heightMode == 1073741824) ? heightSize : measuredHeight;
            setMeasuredDimension(width, height);
        }
    }
}
