package com.syronex.app.k;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part in the sharing jobs: WeChat itself is not on this device, so the request that the
 * app hands to the served WeChat SDK is taken where the SDK would pass it to WeChat, and kept for the test.
 */
@Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
public class WeChatHost {
    static final List<BaseReq> received = new ArrayList<>();

    @Implementation
    protected boolean sendReq(BaseReq req) {
        received.add(req);
        return true;
    }
}
