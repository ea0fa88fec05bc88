/*
 * Robolectric tests that pin the text from AppConstants.getAppInfo, the network labels from
 * CommonUtils.b and the zero check of AppConstants.isNonZeroValue, all on the application context.
 */
package com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.commonlib.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appInfoHasOneLabelledLinePerField() {
        // These static parts stay set for later tests in the same process; the info text must show
        // them comma-joined.
        CommonConstant.a = "A1";
        CommonConstant.b = "B2";
        CommonConstant.c = "C3";
        String domestic = AppConstants.getAppInfo(context, true);
        String overseas = AppConstants.getAppInfo(context, false);
        assertTrue(domestic.startsWith("应用名称：Belvavik\n"));
        assertTrue(domestic.contains("\n设备编号：A1,B2,C3\n"));
        assertTrue(domestic.contains("\n线上域名：https://api.shop.example\n"));
        assertTrue(domestic.contains("\n包名：com.belvavik.app\n"));
        // The overseas text (false) must equal the domestic one with only the online-domain line
        // removed.
        assertEquals(domestic.replace("线上域名：https://api.shop.example\n", ""), overseas);
        // Limit -1 keeps the trailing empty piece, so 13 pieces mean 12 newline-ended lines, each
        // with the full-width colon separator.
        String[] lines = domestic.split("\n", -1);
        assertEquals(13, lines.length);
        for (int i = 0; i < 12; i++) {
            assertTrue(lines[i], lines[i].contains("："));
        }
        assertEquals("", lines[12]);
    }

    @Test
    public void networkStatusTellsWifiMobileAndNone() {
        ShadowConnectivityManager manager = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        String[] expected = {"移动网络", "WIFI"};
        // TYPE_MOBILE is 0 and TYPE_WIFI is 1, so each type indexes its label, e.g. type 1 picks
        // WIFI.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            manager.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, type, 0, true, NetworkInfo.State.CONNECTED));
            assertEquals(expected[type], CommonUtils.b(context));
        }
        manager.setActiveNetworkInfo(null);
        assertEquals("无网络", CommonUtils.b(context));
    }

    @Test
    public void isNonZeroValueMatchesZeroTextOnly() {
        // Only these count as zero; "0.0" and "00" must count as non-zero, so a numeric comparison
        // would fail.
        for (String zero : new String[]{null, "", "0", " 0.00 "}) {
            assertFalse(zero, AppConstants.isNonZeroValue(zero));
        }
        for (String nonZero : new String[]{"0.0", "00", "5"}) {
            assertTrue(nonZero, AppConstants.isNonZeroValue(nonZero));
        }
    }
}
