/*
 * Draws each Date of a month grid as a day-number cell and turns taps on allowed dates into a
 * selection. A cell's colours depend on selectedPosition, on whether its date is in
 * highlightedDates and on whether it equals initialDate, all matched by day, month and year. A
 * qualifying tap stores its position, reports the date through the CalendarView's listener and
 * redraws every cell.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsator.rewards.R;
import com.ixsator.rewards.utility.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public final class CalendarAdapter extends ArrayAdapter<Date> {

    /**
     * Declares no methods; a non-null listener is cast to CalendarView on a qualifying tap, so it
     * must be a CalendarView or null.
     */
    public interface DateSelectionListener {
    }

    public final DateSelectionListener listener;
    public final List<Date> highlightedDates;
    /**
     * Copied into selectedDate at the start of every getView and compared against each cell, so it
     * must not be null.
     */
    public final Date initialDate;
    public final Date fallbackDate;
    /**
     * Picks the reference date for taps: the current time when true, fallbackDate when false.
     */
    public final Boolean useToday;

    /**
     * Written both by getView, which resets it to initialDate, and by the click handler, which
     * sets it to the reference date until the next redraw.
     */
    public Date selectedDate;
    /**
     * -1 means nothing has been tapped yet; otherwise it is the grid position of the chosen cell.
     */
    public int selectedPosition;

    public CalendarAdapter(Context context, DateSelectionListener listener, ArrayList<Date> daysMonthArray,
                           int selectedPosition, Date initialDate, Boolean useToday, Date fallbackDate,
                           ArrayList<Date> arrayList) {
        super(context, R.id.text, daysMonthArray);
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        this.initialDate = initialDate;
        this.useToday = useToday;
        this.fallbackDate = fallbackDate;
        this.highlightedDates = arrayList;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        final Date date = getItem(position);
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd-MMM-yyyy");
        for (int i = 0; i < 7; i++) {
            GregorianCalendar gc = new GregorianCalendar();
            gc.add(Calendar.DATE, i);
            String resultdate = dateFormat.format(gc.getTime());
            Date date1 = gc.getTime();
            int date2 = date1.getDate();
            int month = date1.getMonth();
        }
        selectedDate = initialDate;
        // A recycled view keeps its old colour and background, which is why both branches below
        // set them again.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(
                    R.layout.control_calendar_day, parent, false);
        }
        final TextView text = view.findViewById(R.id.text);
        if (selectedPosition == -1 || selectedPosition != position) {
            text.setTextColor(Color.GRAY);
            for (int i = 0; i < highlightedDates.size(); i++) {
                if (highlightedDates.get(i).getDate() == date.getDate()
                        && highlightedDates.get(i).getYear() == date.getYear()
                        && highlightedDates.get(i).getMonth() == date.getMonth()) {
                    text.setTextColor(Color.BLACK);
                }
            }
            text.setBackground(null);
            // The initialDate cell gets white text on the current-date background while nothing is
            // selected, and black text on the selected background once another cell is.
            if (date.getDate() == selectedDate.getDate()
                    && date.getMonth() == selectedDate.getMonth()
                    && date.getYear() == selectedDate.getYear()) {
                if (selectedPosition != -1) {
                    text.setBackground(getContext().getResources().getDrawable(R.drawable.selected_date_background));
                    text.setTextColor(Color.BLACK);
                } else {
                    text.setBackground(getContext().getResources().getDrawable(R.drawable.current_date_background));
                    text.setTextColor(Color.WHITE);
                }
            }
        } else {
            text.setBackground(getContext().getResources().getDrawable(R.drawable.current_date_background));
            text.setTextColor(Color.WHITE);
        }
        text.setText(String.valueOf(date.getDate()));
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Calendar cal = Calendar.getInstance(Locale.getDefault());

                selectedDate = useToday ? cal.getTime() : fallbackDate;
                // Only highlighted dates on or after the reference date can be selected.
                if ((date.getYear() >= selectedDate.getYear()
                        && date.getDate() >= selectedDate.getDate()
                        && date.getMonth() >= selectedDate.getMonth())
                        || (date.getMonth() > selectedDate.getMonth()
                        && date.getYear() >= selectedDate.getYear())
                        || (date.getYear() > selectedDate.getYear())) {
                    // With reference day 15 of month 3, day 20 of month 3 passes the first clause
                    // and day 10 of month 4 the second, while day 10 of month 3 fails all three;
                    // the loop does not stop at a match, so a date listed twice is reported twice.
                    for (int i = 0; i < highlightedDates.size(); i++) {
                        if (highlightedDates.get(i).getDate() == date.getDate()
                                && highlightedDates.get(i).getYear() == date.getYear()
                                && highlightedDates.get(i).getMonth() == date.getMonth()) {
                            selectedPosition = position;
                            if (listener != null) {
                                ((CalendarView) listener).listener.onDateSelected(getItem(position), position);
                            }
                            // Redrawing every cell moves the selected styling from the old cell to
                            // the new one.
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    // With useToday true, an early tap is ignored without a message.
                    if (!useToday) {
                        Toast.makeText(getContext(), "Start date should be greater than end date ",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        return view;
    }
}
