package com.jalreza.utils;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Helpers that treat null as empty. The Collection overload also counts null elements as absent,
 * without changing the collection it is given.
 */
public class EmptyUtils {
    /**
     * Holds exactly one null element, so removeAll(NULL_LIST) removes every null entry.
     */
    public static final List<Object> NULL_LIST = new ArrayList<Object>(){{add(null);}};

    public static <T> void removeEmpty(Collection<T> array) {
        if (array != null) {
            array.removeAll(NULL_LIST);
        }
    }

    /**
     * A collection holding only nulls counts as empty and returns true; it is left as it is.
     */
    public static <T> boolean isEmpty(Collection<T> array) {
        return null == array || NULL_LIST.containsAll(array);
    }

    public static boolean isEmpty(Map map) {
        return null == map || map.isEmpty();
    }

    public static boolean isEmpty(SparseArray sparseArray) {
        return null == sparseArray || sparseArray.size() == 0;
    }

    public static boolean isEmpty(CharSequence cs) {
        return TextUtils.isEmpty(cs);
    }

    public static boolean isEmpty(TextView cs) {
        return null == cs || isEmpty(cs.getText());
    }

    /**
     * Zero counts as empty, the same as null.
     */
    public static boolean isEmpty(Integer i) {
        return null == i || i == 0;
    }

    public static boolean isEmpty(Object... o) {
        return null == o || o.length <= 0;
    }
}
