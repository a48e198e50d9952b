/*
 * Chronometer that keeps its count across stop and start. stop saves the elapsed milliseconds, and
 * start or setCurrentTime moves the base back by that amount so the count resumes from it.
 */
package com.ixsator.rewards.utility;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

public final class PausableChronometer extends Chronometer
{
    public long elapsedTime;

    public final long getCurrentTime()
    {
        // Returns the value saved at the last stop or setCurrentTime; it does not advance while
        // the chronometer runs.
        return elapsedTime;
    }

    public final void setCurrentTime(long currentTime)
    {
        elapsedTime = currentTime;
        // Setting 5000 puts the base five seconds before now, so the count shows five seconds at
        // once.
        setBase(SystemClock.elapsedRealtime() - elapsedTime);
    }

    @Override
    public final void start()
    {
        // If stop was never called, elapsedTime is 0 and the count starts from zero.
        setBase(SystemClock.elapsedRealtime() - elapsedTime);
        super.start();
    }

    @Override
    public final void stop()
    {
        super.stop();
        // Remembers the elapsed time so start() resumes from it
        elapsedTime = (SystemClock.elapsedRealtime() - getBase());
    }

    public PausableChronometer(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public PausableChronometer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public PausableChronometer(Context context)
    {
        super(context);
    }
}
