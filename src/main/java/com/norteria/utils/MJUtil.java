package com.norteria.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the data the measuring SDK takes with a new survey.
 */
public class MJUtil {
    private static volatile MJUtil instance;

    private MJUtil() {
    }

    public static MJUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (MJUtil.class) {
                if (instance == null) {
                    instance = new MJUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The survey's base info as JSON ("createData", sent as baseInfo of create_house): the
     * community (village) and the building number.
     */
    public String createMeasure(String village, String buildingNo) {
        JSONObject baseInfo = new JSONObject();
        try {
            baseInfo.put("village", village == null ? "" : village);
            baseInfo.put("buildingNo", buildingNo == null ? "" : buildingNo);
        } catch (JSONException ignored) {
        }
        return baseInfo.toString();
    }
}
