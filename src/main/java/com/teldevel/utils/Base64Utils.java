/*
 * Decodes standard Base64 text with Android's DEFAULT flags, and malformed input throws
 * IllegalArgumentException.
 */
package com.teldevel.utils;

import android.util.Base64;

/**
 * Base64 编解码
 */
public class Base64Utils {

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }
}
