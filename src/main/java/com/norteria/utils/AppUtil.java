package com.norteria.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Device helpers of the customer screens: storage path, phone number check, network state and
 * installed map apps.
 */
public class AppUtil {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final String GAODE_MAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    private static volatile AppUtil instance;
    private final Context context;

    private AppUtil(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AppUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (AppUtil.class) {
                if (instance == null) {
                    instance = new AppUtil(context);
                }
            }
        }
        return instance;
    }

    /** The app's own folder on external storage (internal files folder when there is none). */
    public String getSDCardDirPath() {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** Whether a network is connected; with showToast, says so when it is not. */
    public boolean isNetworkAvailable(boolean showToast) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean available = info != null && info.isConnected();
        if (!available && showToast) {
            ToastUtil.longToast(context, "网络不可用，请检查网络设置");
        }
        return available;
    }

    public boolean isGdMapInstalled() {
        return isInstalled(GAODE_MAP_PACKAGE);
    }

    public boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_MAP_PACKAGE);
    }

    private boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
