/*
 * Robolectric tests of WXPayEntryActivity driven by hand-built WeChat pay-result intents; the test
 * subscribes to the default EventBus to collect PayResultMsg events and checks code mapping, when
 * the screen finishes, and the page-time log.
 */
package com.belvavik.app.wxapi;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;

import com.AppConstants;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private final List<PayResultMsg> received = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        received.add(msg);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Unregistering keeps later tests from receiving events; the flag is reset because one
        // test turns statistics off.
        EventBus.getDefault().unregister(this);
        AppConstants.statisticsEnabled = true;
    }

    static ActivityController<WXPayEntryActivity> launch(int errCode) {
        // setup() takes the activity through create, start and resume with the given intent.
        return Robolectric.buildActivity(WXPayEntryActivity.class, payResult(errCode)).setup();
    }

    /** The intent WeChat sends back with a pay result. */
    static Intent payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // With errStr set to "err" plus the code, code -1 yields the message err-1 checked below.
        resp.errStr = "err" + errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://pay", appPackage = "com.tencent.mm";
        return new Intent().putExtras(bundle).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", appPackage)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, appPackage));
    }

    private void assertPosted(int errCode, int payResult, String msg) {
        // Cleared first so the size check counts only this launch's events.
        received.clear();
        assertTrue(launch(errCode).get().isFinishing());
        assertEquals(1, received.size());
        assertEquals(payResult, received.get(0).getPayResult());
        assertEquals(msg, received.get(0).getMsg());
    }

    @Test
    public void payResultIsRemappedPostedAndClosesScreen() {
        // Code 0 maps to 1 with fixed success text, -2 to -1 with fixed cancel text, -1 to 0 with
        // errStr.
        assertPosted(0, 1, "支付成功");
        assertPosted(-2, -1, "支付取消");
        assertPosted(-1, 0, "err-1");
    }

    @Test
    public void otherCodePostsNothingUntilNewIntentBringsResult() {
        // Code -3 posts nothing and leaves the screen open until a new intent brings code 0.
        ActivityController<WXPayEntryActivity> controller = launch(-3);
        assertTrue(received.isEmpty());
        assertFalse(controller.get().isFinishing());
        controller.newIntent(payResult(0));
        assertEquals(1, received.get(0).getPayResult());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void resumeThenPauseRecordsPageTimeUnlessDisabled() {
        ActivityController<WXPayEntryActivity> controller = launch(-3);
        // 1500 ms pass between resume and pause, so the log must say 1500–1599 ms; the pair after
        // disabling must add no second line.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        controller.pause();
        AppConstants.statisticsEnabled = false;
        controller.resume().pause();
        String logs = ShadowLog.getLogsForTag("LogUtils").toString();
        assertTrue(logs, logs.matches("(?s).*page WXPayEntryActivity shown 15\\d\\dms.*"));
        assertEquals(1, logs.split("page ").length - 1);
    }
}
