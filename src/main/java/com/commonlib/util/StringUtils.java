/*
 * Maps null to an empty string and returns other strings unchanged.
 */
package com.commonlib.util;

public class StringUtils {

    public static String a(String str) {
        return str == null ? "" : str;
    }
}
