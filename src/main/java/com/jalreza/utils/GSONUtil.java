package com.jalreza.utils;

import com.google.gson.Gson;

/**
 * The one Gson the photo classes share.
 */
public class GSONUtil {
    public static final Gson gson = new Gson();
}
