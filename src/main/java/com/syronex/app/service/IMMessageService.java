/*
 * Listens for JMessage IM events only while the service exists: it registers itself in onCreate
 * and unregisters in onDestroy. For each incoming MessageEvent it logs the message as JSON and
 * posts an app MessageEvent of type updateMessageList on EventBus, so message lists can refresh.
 */
package com.syronex.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.google.gson.Gson;
import com.syronex.app.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class IMMessageService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is only usable when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JMessageClient.registerEventReceiver(this);
        LogUtil.e("IM消息接收服务启动");
    }

    @Override

    public void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        LogUtil.e("IM消息接收服务死亡");
        super.onDestroy();
    }

    //接收IM消息并通知刷新消息列表
    public void onEvent(MessageEvent event) {
        Message msg = event.getMessage();
        UserInfo userinfo = (UserInfo) msg.getTargetInfo();
        String targetId = userinfo.getUserName();
        LogUtil.e("收到全局消息：" + new Gson().toJson(msg));
        com.syronex.app.model.MessageEvent ev = new com.syronex.app.model.MessageEvent();
        ev.setType("updateMessageList");
        EventBus.getDefault().post(ev);
    }

}
