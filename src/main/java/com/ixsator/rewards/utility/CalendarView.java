/*
 * Builds a month grid of date cells inside an inflated layout, with previous and next arrows that
 * step a month and year counter. The constructor records the starting calendar, a list of the
 * seven days from today and the header views. The grid only gets an adapter when refreshCalendar
 * runs, so the owner must call it once before anything shows. Each arrow click moves month and
 * year, builds a calendar on day 1 of that month and calls refreshCalendar again with the last
 * selected position.
 */
package com.ixsator.rewards.utility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import listener.DateItemClickListener;

import com.ixsator.rewards.R;

import adapter.CalendarAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CalendarView extends LinearLayout implements View.OnClickListener, CalendarAdapter.DateSelectionListener
{
    public final Calendar currentCalendar;
    public GridView grid;
    public final Boolean selectable;
    public int selectedPosition=-1;
    public ImageView prevButton;
    public ImageView nextButton;
    public TextView dateDisplay;
    public ArrayList days;
    /**
     * One-based month, from 1 to 12, paired with year; onClick moves both and then turns them back
     * into a Calendar.
     */
    public int month;
    public int year;
    public final DateClickListener listener;
    public final Date selectedDate;
    
    public CalendarView(Context paramContext, Calendar paramCalendar, Boolean paramBoolean, DateClickListener paramDateClickListener, Date paramDate)
    {
        super(paramContext, null);
        currentCalendar = paramCalendar;
        selectable = paramBoolean;
        ((LayoutInflater)paramContext.getSystemService("layout_inflater")).inflate(R.layout.fragment_custom_calander, this);
        days = new ArrayList();
        // Calendar field 2 is MONTH, which counts from 0, so one is added; field 1 is YEAR.
        month = (1 + currentCalendar.get(2));
        year = currentCalendar.get(1);
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("EEEE dd-MMM-yyyy");
        // Collects the next seven days, starting today
        for (int i = 0; i < 7; i++)
        {
            Calendar localCalendar = new GregorianCalendar();
            // Field 5 is DAY_OF_MONTH, so entry i is now plus i days, e.g. index 6 is six days
            // ahead at the current time of day.
            localCalendar.add(5, i);
            days.add(localCalendar.getTime());
            localSimpleDateFormat.format(localCalendar.getTime());
            localCalendar.getTime().getDate();
            localCalendar.getTime().getMonth();
        }
        LinearLayout localLinearLayout = (LinearLayout)findViewById(R.id.calendar_header);
        prevButton = ((ImageView)findViewById(R.id.calendar_prev_button));
        nextButton = ((ImageView)findViewById(R.id.calendar_next_button));
        dateDisplay = ((TextView)findViewById(R.id.calendar_date_display));
        grid = ((GridView)findViewById(R.id.calendar_grid));
        grid.setOnItemClickListener(new DateItemClickListener());

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        listener = paramDateClickListener;
        selectedDate = paramDate;
    }
    
    public final void refreshCalendar(Calendar paramCalendar, int paramInt)
    {
        selectedPosition = paramInt;

        ArrayList localArrayList = new ArrayList();
        // Working on a copy leaves the caller's calendar unchanged, and the header text below
        // still formats that original.
        Calendar localCalendar = (Calendar)paramCalendar.clone();
        localCalendar.set(5, 1);
        // Field 7 is DAY_OF_WEEK with Sunday as 1, so i is how many days the 1st falls after
        // Sunday; a 1st on a Wednesday gives 4 - 1 = 3, and the grid starts three days earlier.
        int i = localCalendar.get(7) - 1;
        localCalendar.add(5, -i);
        // Six full weeks, starting on the first day of the week that holds the 1st
        while (localArrayList.size() < 42)
        {
            localArrayList.add(localCalendar.getTime());
            localCalendar.add(5, 1);
        }
        // Each refresh makes a new adapter from the 42 dates, the selected position, and the start
        // date, selection flag, selected date and seven-day list given to the constructor.
        CalendarAdapter localCalendarAdapter = new CalendarAdapter(getContext(), this, localArrayList, paramInt, currentCalendar.getTime(), selectable, selectedDate, days);
        grid.setAdapter(localCalendarAdapter);
        DateFormat localDateFormat = new SimpleDateFormat("MMMM yyyy");
        dateDisplay.setText(localDateFormat.format(paramCalendar.getTime()));
    }
    
    @Override
    public final void onClick(View paramView)
    {
        if (paramView == nextButton)
        {
            // For example, month 12 of year Y becomes month 1 of year Y + 1, and going back from
            // month 1 gives month 12 of Y - 1.
            if (month <= 11)
                month += 1;
            else
            {
                month = 1;
                year += 1;
            }
        }
        else
        {
            // A click on any other view changes nothing and skips the refresh.
            if (paramView != prevButton)
                return;
            if (month > 1)
                month -= 1;
            else
            {
                month = 12;
                year -= 1;
            }
        }
        Calendar localCalendar = Calendar.getInstance();
        // Day 1 keeps the date inside the chosen month
        localCalendar.set(year, -1 + month, 1);
        refreshCalendar(localCalendar, selectedPosition);
    }
    
    /**
     * Callback type whose instance is held in listener; nothing in this class calls it.
     */
    public static abstract interface DateClickListener
    {
        public abstract void onDateSelected(Date paramDate, int paramInt);
    }
}
