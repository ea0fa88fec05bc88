/*
 * Receives WeChat Pay results through the WeChat open SDK and turns them into app events. onCreate
 * builds the IWXAPI with PayManager.a and hands the launching intent to handleIntent, which calls
 * back onResp. onResp posts a PayResultMsg through EventBusManager and closes the screen. onResume
 * and onPause report the screen name to StatisticsManager.
 */
package com.belvavik.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

/**
 * 功能描述：微信支付回调Activity
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        wxApi = WXAPIFactory.createWXAPI(this, PayManager.a);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery; wxApi must already exist
        // from onCreate.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests sent from WeChat to the app are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String errStr = baseResp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + errStr + ",," + baseResp.transaction + ",," + baseResp.errCode);
        // Only pay responses are handled. The codes map to -1 for cancel, 0 for an error carrying
        // WeChat's error text, and 1 for success; any other code posts nothing and leaves the
        // activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int errCode = baseResp.errCode;
            if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                //支付取消
                EventBusManager.a().a(new PayResultMsg(-1, "支付取消"));
                finish();
            } else if (errCode == BaseResp.ErrCode.ERR_COMM) {
                //发生错误
                EventBusManager.a().a(new PayResultMsg(0, errStr));
                finish();
            } else if (errCode == BaseResp.ErrCode.ERR_OK) {
                //微信支付成功
                EventBusManager.a().a(new PayResultMsg(1, "支付成功"));
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.c(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.d(this, "WXPayEntryActivity");
    }
}
