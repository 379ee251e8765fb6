/*
 * Static helpers that read values out of org.json objects and arrays without letting parsing
 * errors escape. Each getter checks for the key first and falls back to a default (empty string,
 * null, false or a caller-supplied value) when the key is absent or the value cannot be read as
 * the requested type. getJsonStatus and getJsonMsg parse a raw response string themselves, then
 * use getStr and getInt to decide success and pull out the message field.
 */
package com.teldevel.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParserTolls {
    public JsonParserTolls() {
    }

    /**
     * Returns true when the "code" field reads as the string "200" or as the integer 200, so a
     * response with code 200 passes whichever type it was sent as. Any parse failure, including a
     * null or malformed input string, is caught and yields false.
     */
    public static synchronized boolean getJsonStatus(String strJson) {
        boolean bRet = false;

        try {
            JSONObject jsonObj = new JSONObject(strJson);
            String strResult = getStr(jsonObj, "code");
            int code = getInt(jsonObj, "code", 0);
            if (strResult.equals("200") || code == 200) {
                bRet = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bRet;
    }

    public static String getJsonMsg(String strJson) {
        String msg = "";

        try {
            JSONObject jsonObj = new JSONObject(strJson);
            // A missing "msg" key yields "", and an unparsable input string also leaves msg as "".
            msg = getStr(jsonObj, "msg");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msg;
    }

    /**
     * Returns "" rather than null when json is null, the key is absent or the read throws, so
     * callers can call string methods on the result directly.
     */
    public static String getStr(JSONObject json, String key) {
        String ret = "";
        if (json != null && json.has(key)) {
            try {
                ret = json.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    public static String getStr(JSONObject json, String key, String def) {
        String ret = def;
        if (json != null && json.has(key)) {
            try {
                ret = json.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    public static JSONObject getJsonObj(JSONObject json, String key) {
        JSONObject ret = null;
        if (json != null && json.has(key)) {
            try {
                ret = json.getJSONObject(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    public static JSONArray getJsonArray(JSONObject json, String key) {
        JSONArray ret = null;
        if (json.has(key)) {
            try {
                ret = json.getJSONArray(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * An index outside the array or an element that is not an object makes getJSONObject throw;
     * the exception is printed and the result is null.
     */
    public static JSONObject getJsonObj(JSONArray json, int i) {
        JSONObject ret = null;

        try {
            ret = json.getJSONObject(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static int getInt(JSONObject json, String key, int def) {
        int ret = def;
        if (json.has(key)) {
            try {
                // A value that cannot be converted to int is swallowed without logging, and the
                // default is returned.
                ret = json.getInt(key);
            } catch (JSONException e) {
            }
        }

        return ret;
    }

    public static long getLong(JSONObject json, String key, long def) {
        long ret = def;
        if (json.has(key)) {
            try {
                ret = json.getLong(key);
            } catch (JSONException e) {
            }
        }

        return ret;
    }

    public static boolean getBoolean(JSONObject json, String key, boolean def) {
        boolean ret = def;
        if (json.has(key)) {
            try {
                ret = json.getBoolean(key);
            } catch (JSONException e) {
            }
        }

        return ret;
    }

    public static boolean getBoolean(JSONObject json, String key) {
        boolean ret = false;
        if (json.has(key)) {
            try {
                ret = json.getBoolean(key);
            } catch (JSONException e) {
            }
        }

        return ret;
    }
}
