/*
 * Holds app-wide settings as mutable static fields, with nested classes for ad placements and user
 * location, plus two helpers. getAppInfo builds multi-line diagnostic text from app and device
 * details. It adds a domain line only for the domestic variant and a status line for the QQ and
 * WeChat sharing keys. isNonZeroValue decides whether a numeric-looking string holds a meaningful
 * amount, and ColorInfo is a small name/value holder.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * 功能描述：常量类
 */


public class AppConstants extends CommonConstants {
    /**
     * These flags are public, static and non-final, so any code can reassign them at runtime and
     * every later reader sees the new value.
     */
    public static boolean debugEnabled = true;
    public static String appChannel = "";

    public static boolean loginRequired = false;
    public static String shareKey = "";
    public static boolean wechatEnabled = false;
    public static boolean qqEnabled = false;
    public static boolean adEnabled = false;
    public static boolean pushEnabled = false;
    public static boolean statisticsEnabled = true;
    public static boolean updateCheckEnabled = true;


    public static class LiveType {
    }

    /**
     * Ad switches default to off and placement ids to empty, so no ad is turned on here until code
     * assigns real values.
     */
    public static class TencentAd {
        public static boolean splashAdEnabled = false;
        public static boolean bannerAdEnabled = false;
        public static String appId = "";
        public static String splashPosId = "";
        public static String bannerPosId = "";
        public static String feedPosId = "";
        public static String rewardPosId = "";
        public static String interstitialPosId = "";
        public static boolean splashClickable = false;
        public static boolean feedEnabled = false;
        public static boolean rewardEnabled = false;
        public static boolean interstitialEnabled = false;
        public static boolean nativeAdEnabled = false;
        public static boolean videoAdEnabled = false;
        public static boolean bannerClosable = false;
    }

    /**
     * Coordinates start at 0, so a reader cannot tell an unset location from one at latitude and
     * longitude zero.
     */
    public static class UserLocation {
        public static String cityName = "";
        public static String address = "";
        public static double latitude = 0;
        public static double longitude = 0;
    }

    /**
     * Each entry is a label, a value and a newline, appended in a fixed order, so the returned
     * text always ends with a newline.
     */
    public static String getAppInfo(Context context, boolean isDomesticVersion) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("应用名称：" + CommonUtils.c(context)).append("\n")
                .append("后台版本：v2.3.7.20200905").append("\n")
                .append("版本名称：0.0.7").append("\n")
                .append("手机品牌：" + CommonUtils.b()).append("\n")
                .append("手机型号：" + CommonUtils.c()).append("\n")
                .append("设备编号：").append(CommonConstant.a + "," + CommonConstant.b + "," + CommonConstant.c).append("\n")
                .append("系统版本：" + CommonUtils.a()).append("\n");
        // Only when isDomesticVersion is true is the domain line inserted, and it falls between
        // the system version line and the package name line.
        if (isDomesticVersion) {
            stringBuilder.append("线上域名：https://api.shop.example").append("\n");
        }
        stringBuilder.append("包名：" + CommonUtils.d(context)).append("\n")
                .append("网络状态：" + CommonUtils.b(context)).append("\n");
        // A key pair counts as configured only if neither its id nor its secret is empty or equal
        // to the marker Unconfigured.
        boolean hasQQKey = true;
        if (TextUtils.isEmpty("")
                || TextUtils.equals("", "Unconfigured")
                || TextUtils.isEmpty("")
                || TextUtils.equals("", "Unconfigured")) {
            hasQQKey = false;
        }
        boolean hasWxKey = true;
        if (TextUtils.isEmpty("YOUR_WECHAT_APP_ID")
                || TextUtils.equals("YOUR_WECHAT_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WECHAT_APP_SECRET")
                || TextUtils.equals("YOUR_WECHAT_APP_SECRET", "Unconfigured")) {
            hasWxKey = false;
        }
        // QQ分享Key 只有在微信Key也配置时才算已配置
        stringBuilder.append("QQ分享Key：" + (hasWxKey && hasQQKey ? "已配置" : "未配置")).append("\n")
                .append("微信Key：" + "已配置").append("\n")
        ;

        return stringBuilder.toString();
    }

    /**
     * Returns false only for the exact forms "", "0" and "0.00" after StringUtils.a and trimming;
     * a form such as 0.0 or 00 returns true, because no number is parsed and only these three
     * literals are compared.
     */
    public static boolean isNonZeroValue(String value) {
        value = StringUtils.a(value).trim();
        if (value.equals("")
                || value.equals("0")
                || value.equals("0.00")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Both fields are private, have getters only and are set once in the constructor, so an
     * instance does not change after it is created.
     */
    public static class ColorInfo {
        private String colorName;
        private String colorValue;

        public ColorInfo(String colorName, String colorValue) {
            this.colorName = colorName;
            this.colorValue = colorValue;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorValue() {
            return colorValue;
        }
    }
}
