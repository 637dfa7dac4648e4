/*
 * Holds push-channel credentials and business IDs as compile-time constants, one group per vendor
 * channel, with each business ID further down paired by prefix to the credential group of the same
 * channel.
 */
package com.zenteria.designer.im.utils;

public class PrivateConstants {
    /* 小米 */
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";
    /* 华为 */
    public static final String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";
    /* 魅族 */
    public static final String MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID";
    public static final String MZ_PUSH_APPKEY = "YOUR_MZ_PUSH_APPKEY";
    /* OPPO */
    public static final String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";
    /* VIVO */
    public static final String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";
    public static final String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY";
    /* GoogleFCM */
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;

    public static final String BUGLY_APPID = "";

    /**
     * Each prefix here matches one credential group above, so a new channel needs both an entry
     * here and its credentials; because these are static final primitives, callers inline them and
     * must be recompiled when a value changes.
     */
    public static final long XM_PUSH_BUZID = 13733;
    public static final long HW_PUSH_BUZID = 13737;
    public static final long MZ_PUSH_BUZID = 13756;
    public static final long OPPO_PUSH_BUZID = 13755;
    public static final long VIVO_PUSH_BUZID = 13754;
}
