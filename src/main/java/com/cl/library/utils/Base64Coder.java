/*
 * Converts strings to and from standard Base64 through UTF-8 bytes.
 */
package com.cl.library.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 字符串与 Base64（标准字母表、无换行、UTF-8）互转
 */
public class Base64Coder {

    public static String encodeString(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decodeString(String s) {
        // DEFAULT decoding also accepts line breaks. Malformed input throws
        // IllegalArgumentException.
        return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
