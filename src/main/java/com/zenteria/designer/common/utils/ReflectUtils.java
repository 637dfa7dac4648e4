/*
 * Reads a declared field or calls a declared method by name through reflection, turning off access
 * checks so private members work. Each has one overload that logs failures and returns null, and
 * one that can rethrow them wrapped in RuntimeException. A null result can therefore mean failure
 * or a genuine null.
 */
package com.zenteria.designer.common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {

    public static Object getDeclaredField(Class<?> clazz, Object object, String fieldName) {
        return getDeclaredField(false, clazz, object, fieldName);
    }


    public static Object getDeclaredField(boolean throwException, Class<?> clazz, Object object, String fieldName) {
        try {
            // Only members declared on clazz itself are found, not inherited ones. object may be
            // null for a static field.
            Field declaredField = clazz.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            return declaredField.get(object);
        } catch (Exception e) {
            if (throwException) {
                throw new RuntimeException(e);
            } else {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Object invoke(Class<?> clazz, String method, Class<?>[] classes, Object object, Object... objects) {
        return invoke(false, clazz, method, classes, object, objects);
    }

    public static Object invoke(boolean throwException, Class<?> clazz, String method, Class<?>[] classes, Object object, Object... objects) {
        try {
            // classes must match the declared parameter types exactly. An exception thrown inside
            // the method arrives wrapped in InvocationTargetException. A void method returns null.
            Method declaredMethod = clazz.getDeclaredMethod(method, classes);
            declaredMethod.setAccessible(true);
            return declaredMethod.invoke(object, objects);
        } catch (Exception e) {
            if (throwException) {
                throw new RuntimeException(e);
            } else {
                e.printStackTrace();
            }
        }
        return null;
    }

}
