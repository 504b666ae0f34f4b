/*
 * Turns a JSON string into an instance of the given class through one shared Gson.
 */
package com.syronex.app.util;

import com.google.gson.Gson;

public class ParseJsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T parseJsonToClass(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
