/*
 * Plays an animated GIF from a raw resource as a looping view. setGifImageResource decodes the
 * resource into a Movie and stores its size, onMeasure reports exactly that size, and onDraw picks
 * the frame from the time since the first draw and invalidates itself so drawing repeats. The
 * attribute constructor loads the resource named by a background attribute, while the one-argument
 * constructor loads nothing until setGifImageResource is called.
 */
package com.ixsator.rewards.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

public class GifImageView extends View
{
    public final Context context;
    public InputStream inputStream;
    public Movie movie;
    /**
     * Zero means no frame has been drawn yet; onDraw takes the time of the first draw as the
     * animation start.
     */
    public long startTime;
    public int gifWidth;
    public int gifHeight;

    public GifImageView(Context paramContext)
    {
        super(paramContext);
        context = paramContext;
    }

    public GifImageView(Context paramContext, AttributeSet paramAttributeSet)
    {
        this(paramContext, paramAttributeSet, 0);
    }

    public GifImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        // context must be set before the loop, because setGifImageResource reads it to open the
        // resource.
        context = paramContext;
        // The first attribute named background is used; its value without the leading reference
        // character is parsed as a raw resource id.
        for (int j = 0; j < paramAttributeSet.getAttributeCount(); j++)
        {
            if (paramAttributeSet.getAttributeName(j).equals("background"))
            {
                int i = Integer.parseInt(paramAttributeSet.getAttributeValue(j).substring(1));
                setGifImageResource(i);
                break;
            }
        }
    }

    public void setGifImageResource(int paramInt)
    {
        inputStream = context.getResources().openRawResource(paramInt);
        setFocusable(true);
        movie = Movie.decodeStream(inputStream);
        gifWidth = movie.width();
        gifHeight = movie.height();
        // Asks for a new layout pass so that onMeasure picks up the new GIF size.
        requestLayout();
    }

    @Override
    public final void onDraw(Canvas paramCanvas)
    {
        long now = SystemClock.uptimeMillis();
        if (startTime == 0L)
        {
            startTime = now;
        }
        if (movie != null)
        {
            // A zero duration is replaced by 1000 ms so the modulo below never divides by zero;
            // with a 1500 ms movie and 4000 ms since the first draw, the frame time is 4000 % 1500
            // = 1000.
            int duration = movie.duration();
            if (duration == 0)
                duration = 1000;
            // Loops the animation from the first drawn frame
            int position = (int)((now - startTime) % duration);
            movie.setTime(position);
            movie.draw(paramCanvas, 0.0F, 0.0F);
            // Invalidating on every draw keeps the view redrawing continuously while a movie is
            // set.
            invalidate();
        }
    }

    @Override
    public final void onMeasure(int paramInt1, int paramInt2)
    {
        // The measure specs are ignored; before a GIF is loaded both sizes are 0, so the view
        // takes no space.
        setMeasuredDimension(gifWidth, gifHeight);
    }
}
