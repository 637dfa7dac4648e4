package com.norteria.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a date (and, with showSpecificTime, an hour and minute) between a start and an end time,
 * both given as "yyyy-MM-dd HH:mm". The picked time goes to the callback in the same form
 * ("yyyy-MM-dd" when only the date is shown).
 */
public class CustomDatePicker {

    public interface Callback {
        void handle(String time);
    }

    private static final String FORMAT_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    private final Context context;
    private final Callback callback;
    private final Calendar startTime = Calendar.getInstance();
    private final Calendar endTime = Calendar.getInstance();
    private boolean showTime;
    private boolean loop = true;

    public CustomDatePicker(Context context, Callback callback, String startDate, String endDate) {
        this.context = context;
        this.callback = callback;
        startTime.setTime(parse(startDate, new Date(0)));
        endTime.setTime(parse(endDate, new Date()));
    }

    /** Whether hour and minute are picked too. */
    public void showSpecificTime(boolean show) {
        this.showTime = show;
    }

    /** Whether the wheels wrap round; the platform pickers always stop at their ends. */
    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
    }

    /** Opens the picker on the given time (clamped to the range). */
    public void show(String time) {
        Calendar selected = Calendar.getInstance();
        selected.setTime(parse(time, new Date()));
        if (selected.before(startTime)) selected.setTime(startTime.getTime());
        if (selected.after(endTime)) selected.setTime(endTime.getTime());

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // No style, so both are spinners: a calendar and a clock together would push the dialog's buttons off a phone's screen.
        DatePicker datePicker = new DatePicker(context, null, 0);
        datePicker.setCalendarViewShown(false);
        datePicker.setMinDate(startTime.getTimeInMillis());
        datePicker.setMaxDate(endTime.getTimeInMillis());
        datePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                selected.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        TimePicker timePicker = new TimePicker(context, null, 0);
        timePicker.setIs24HourView(true);
        timePicker.setHour(selected.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(selected.get(Calendar.MINUTE));
        if (showTime) {
            layout.addView(timePicker);
        }

        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            showTime ? timePicker.getHour() : 0, showTime ? timePicker.getMinute() : 0, 0);
                    if (callback != null) {
                        callback.handle(new SimpleDateFormat(showTime ? FORMAT_TIME : FORMAT_DATE,
                                Locale.getDefault()).format(picked.getTime()));
                    }
                })
                .show();
    }

    private static Date parse(String text, Date fallback) {
        if (text == null) return fallback;
        for (String format : new String[]{FORMAT_TIME, FORMAT_DATE}) {
            try {
                return new SimpleDateFormat(format, Locale.getDefault()).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return fallback;
    }
}
