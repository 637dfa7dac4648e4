package com.norteria.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that holds its owner weakly and hands each message to
 * {@link #handleMessage(Object, Message)} while the owner is still alive.
 */
public abstract class BaseHandler<T> extends Handler {
    private final WeakReference<T> owner;

    public BaseHandler(T owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        T t = owner.get();
        if (t != null) {
            handleMessage(t, msg);
        }
    }

    public abstract void handleMessage(@NonNull T t, @NonNull Message msg);
}
