/*
 * A static map from page name to its elapsedRealtime start links c and d; both check
 * AppConstants.statisticsEnabled, so disabling it between the calls suppresses the log.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.AppConstants;
import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计：c 记录页面开始，d 记录页面结束及停留时长（此机器上无统计服务，写入日志）
 */
public class StatisticsManager {
    private static final Map<String, Long> pageStarts = new HashMap<>();

    public static void c(Context context, String pageName) {
        if (AppConstants.statisticsEnabled) {
            pageStarts.put(pageName, SystemClock.elapsedRealtime());
        }
    }

    public static void d(Context context, String pageName) {
        // The start is removed even when disabled, so it is never reused; a start at 1000 ms and
        // an end at 2500 ms log 1500ms.
        Long start = pageStarts.remove(pageName);
        if (AppConstants.statisticsEnabled && start != null) {
            LogUtils.d("page " + pageName + " shown " + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}
