package com.zenteria.designer.common.widget.datapicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zenteria.designer.common.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date picker made of year / month / day wheels. The type chooses the columns:
 * {@link #TYPE_DATE} year-month-day, {@link #TYPE_YEAR} year only, {@link #TYPE_YEAR_MONTH}
 * year-month, {@link #TYPE_DATE_UNKNOWN_DAY} year-month-day where the day may also be "不详"
 * (unknown). Starts on today.
 */
public class DateTimePickerView extends PickerViewGroup {

    public static final int TYPE_DATE = 0;
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_YEAR_MONTH = 2;
    public static final int TYPE_DATE_UNKNOWN_DAY = 4;

    public static final String UNKNOWN_DAY = "不详";

    private static final int MIN_YEAR = 1970;
    private static final int YEARS_AHEAD = 10;

    private final PickerView yearView;
    private final PickerView monthView;
    private final PickerView dayView;
    private int type = TYPE_DATE;
    private int dayCount;

    /** A wheel row holding a number or the "unknown" label. */
    public static class Item implements PickerView.PickerItem {
        final String text;

        Item(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearView = new PickerView(context);
        monthView = new PickerView(context);
        dayView = new PickerView(context);
        Calendar now = Calendar.getInstance();
        List<Item> years = new ArrayList<>();
        for (int y = MIN_YEAR; y <= now.get(Calendar.YEAR) + YEARS_AHEAD; y++) {
            years.add(new Item(String.valueOf(y)));
        }
        List<Item> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(new Item(String.valueOf(m)));
        }
        yearView.setItems(years, item -> updateDays());
        monthView.setItems(months, item -> updateDays());
        yearView.setSelectedItemPosition(now.get(Calendar.YEAR) - MIN_YEAR);
        monthView.setSelectedItemPosition(now.get(Calendar.MONTH));
        int initialType = TYPE_DATE;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DateTimePickerView);
            initialType = a.getInt(R.styleable.DateTimePickerView_dtp_type, TYPE_DATE);
            a.recycle();
        }
        setType(initialType);
        dayView.setSelectedItemPosition(now.get(Calendar.DAY_OF_MONTH) - 1);
    }

    public void setType(int type) {
        this.type = type;
        removeAllViews();
        addPickerView(yearView, false);
        if (type != TYPE_YEAR) {
            addPickerView(monthView, false);
        }
        if (type == TYPE_DATE || type == TYPE_DATE_UNKNOWN_DAY) {
            addPickerView(dayView, false);
        }
        updateDays();
    }

    private int selectedYear() {
        return MIN_YEAR + yearView.getSelectedItemPosition();
    }

    private void updateDays() {
        int keep = dayView.getSelectedItemPosition();
        boolean wasUnknown = keep == dayCount;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selectedYear(), monthView.getSelectedItemPosition(), 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (type == TYPE_DATE_UNKNOWN_DAY && wasUnknown) {
            keep = max;
        } else {
            keep = Math.min(keep, max - 1);
        }
        dayCount = max;
        List<Item> days = new ArrayList<>();
        for (int d = 1; d <= max; d++) {
            days.add(new Item(String.valueOf(d)));
        }
        if (type == TYPE_DATE_UNKNOWN_DAY) {
            days.add(new Item(UNKNOWN_DAY));
        }
        dayView.setItems(days, null);
        dayView.setSelectedItemPosition(keep);
    }

    /** Texts of the shown columns, e.g. ["2024", "5", "12"] or ["2024", "5", "不详"]. */
    public List<String> getCurrentItems() {
        List<String> items = new ArrayList<>();
        items.add(yearView.getSelectedItem(Item.class).getText());
        if (type != TYPE_YEAR) {
            items.add(monthView.getSelectedItem(Item.class).getText());
        }
        if (type == TYPE_DATE || type == TYPE_DATE_UNKNOWN_DAY) {
            items.add(dayView.getSelectedItem(Item.class).getText());
        }
        return items;
    }

    /** The picked date; columns not shown (or an unknown day) count as the first month / day. */
    public Calendar getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int month = type == TYPE_YEAR ? 0 : monthView.getSelectedItemPosition();
        int day = 1;
        if (type == TYPE_DATE || type == TYPE_DATE_UNKNOWN_DAY) {
            String text = dayView.getSelectedItem(Item.class).getText();
            day = UNKNOWN_DAY.equals(text) ? 1 : Integer.parseInt(text);
        }
        c.set(selectedYear(), month, day);
        return c;
    }
}
