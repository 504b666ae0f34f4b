package com.syronex.app.k;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part in the sharing jobs: WeChat is not on this device, so the served SDK would drop what
 * the app hands it. Here the SDK handle the app asks for takes each request as WeChat would and keeps it
 * for the test; registering the app succeeds, as it does where WeChat is installed.
 */
@Implements(WXAPIFactory.class)
public class WeChatHost {
    static final List<BaseReq> received = new ArrayList<>();

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
            if (m.getName().equals("sendReq")) {
                received.add((BaseReq) args[0]);
            }
            return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
        });
    }
}
