/*
 * Holds three device-number parts as mutable statics, empty until set.
 */
package com;

/**
 * 功能描述：设备编号的三个部分，由程序设置
 */
public class CommonConstant {
    public static String a = "";
    public static String b = "";
    public static String c = "";
}
