package com.norteria.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting of the customer screens.
 */
public class DateUtil {
    private static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    private static volatile DateUtil instance;

    private DateUtil() {
    }

    public static DateUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (DateUtil.class) {
                if (instance == null) {
                    instance = new DateUtil();
                }
            }
        }
        return instance;
    }

    /** The pattern of the appointment times the date picker shows, e.g. "2024-05-01 14:30". */
    public String getDateFormatByYYYYMMddHHmm() {
        return YYYY_MM_DD_HH_MM;
    }

    public String getStringByDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** Parses text in the given pattern; null when it does not match. */
    public Date getDateByString(String text, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
