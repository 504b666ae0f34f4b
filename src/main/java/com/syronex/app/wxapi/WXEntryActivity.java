/*
 * WeChat's callback activity: the WeChat SDK starts it with the answer to LoginActivity's SendAuth
 * request. An accepted authorisation carries a code, which the app's server exchanges for the
 * WeChat access token and the WeChat profile (exchangeWxAccessToken). The answer is stored in
 * SpUtils under "accessToken" (access_token, expires_in, refresh_token, unionid), "userInfo"
 * (nickname, headimgurl, sex, province, country, city) and "openid"; LoginActivity.onResume reads
 * and clears them and logs in with them. Any other answer just closes this screen.
 */
package com.syronex.app.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.http.ApiClient;
import com.syronex.app.ui.activity.LoginActivity;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.SpUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginActivity.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        LoginActivity.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            exchangeCode(((SendAuth.Resp) resp).code);
        } else {
            LogUtil.e("微信授权失败：" + resp.errCode);
            finish();
        }
    }

    @SuppressLint("CheckResult")
    private void exchangeCode(String code) {
        ApiClient.createService(SyronexApi.class)
                .exchangeWxAccessToken(code)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() == 1) {
                        Gson gson = new Gson();
                        String json = gson.toJson(response.getData());
                        JsonObject data = gson.fromJson(json, JsonObject.class);
                        SpUtils.setParam(this, "openid", data.get("openid").getAsString());
                        SpUtils.setParam(this, "accessToken", json);
                        SpUtils.setParam(this, "userInfo", json);
                    } else {
                        LogUtil.e("微信登录失败：" + response.getMessage());
                    }
                    finish();
                }, throwable -> {
                    LogUtil.e("微信登录失败：" + throwable.getMessage());
                    finish();
                });
    }
}
