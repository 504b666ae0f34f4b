/*
 * Shares a web page, an image or text through the WeChat Open SDK. Each public method builds a
 * WXMediaMessage around one media object. send then registers the app id, wraps the message in a
 * request for the timeline or session scene and sends it. Only whether the request was handed over
 * gets logged.
 */
package com.syronex.app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：isTimeline 为 true 时分享到朋友圈，否则分享给好友
 */
public class WxShareUtils {
    /**
     * Side length in pixels of the square thumbnail attached to web and image shares.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 分享网页
     */
    public static void shareWeb(boolean isTimeline, Context context, String appId, String webUrl,
                                String title, String content, Bitmap bitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        if (bitmap != null) {
            // The thumbnail is optional for web pages; without a bitmap, none is attached.
            msg.thumbData = thumbData(bitmap);
        }
        send(context, appId, "webpage", msg, isTimeline);
    }

    /**
     * 分享图片
     */
    public static void sharePictureToWX(Context context, String appId, Bitmap bitmap, boolean isTimeline) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        msg.thumbData = thumbData(bitmap);
        send(context, appId, "img", msg, isTimeline);
    }

    /**
     * 分享文字给好友
     */
    public static void shareTextToWx(Context context, String appId, String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = text;
        // Text always goes to a chat session, never to the timeline.
        send(context, appId, "text", msg, false);
    }

    private static void send(Context context, String appId, String type, WXMediaMessage msg, boolean isTimeline) {
        // The API object is created again on each share, with signature checking turned on, and
        // registerApp runs before the request.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Type plus the current time in milliseconds labels the request, for example "img"
        // followed by the timestamp.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        boolean sent = api.sendReq(req);
        LogUtil.e("微信分享 " + type + "：" + sent);
    }

    private static byte[] thumbData(Bitmap bitmap) {
        // Scaled to 150x150 whatever the aspect ratio of the source.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 keeps the thumbnail bytes small.
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
