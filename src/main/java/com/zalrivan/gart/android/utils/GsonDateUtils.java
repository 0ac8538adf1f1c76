/*
 * Builds OkHttp request bodies with the media type application/json;charset=UTF-8. The body comes
 * either from a map serialized by Gson or from a JSON string that is already formatted.
 */
package com.zalrivan.gart.android.utils;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GsonDateUtils {
    public static RequestBody getDate(Map<String, Object> map){
        Gson gson = new Gson(); //1. Map -》json字符串
        // Gson serializes each map entry as a JSON property; a fresh Gson with default settings is
        // made on every call.
        String infoStr = gson.toJson(map);
        RequestBody body = RequestBody
                .create(MediaType
                        .parse("application/json;charset=UTF-8"), infoStr);
        return body;
    }
    /**
     * parm is sent exactly as given; nothing here checks that it is valid JSON.
     */
    public static RequestBody setDateString(String parm){
        RequestBody body = RequestBody
                .create(MediaType
                        .parse("application/json;charset=UTF-8"), parm);
        return body;
    }
}
