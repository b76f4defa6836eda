/*
 * Receives WeChat's answer to a login request. onCreate and onNewIntent both hand the intent to
 * the shared WeChat API, which calls onResp, and the activity then finishes at once. An auth
 * response with ERR_OK passes its code to WXLoginUtils; anything else reports a cancelled login.
 */
package cn.selleren.xfyj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.selleren.xfyj.base.MyApplication;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调 (微信以 <包名>.wxapi.WXEntryActivity 返回授权结果): 把授权码交给 WXLoginUtils
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        MyApplication.getWxApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every result other than ERR_OK, and any response that is not an auth response, reports
        // 微信登录已取消.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WXLoginUtils.getNewWxLoginUtils().getAccessToken(((SendAuth.Resp) resp).code);
        } else {
            WXLoginUtils.getNewWxLoginUtils().error("微信登录已取消");
        }
    }
}
